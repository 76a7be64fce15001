package io.jalvolia.core.ui_components.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Keeping the lambda in an object means one instance is built and reused on every access.
 */
object ComposableSingletonsTopBar {

    // Wraps the compiled top bar lambda in a keyed composable lambda instance
    @Suppress("UNCHECKED_CAST")
    val lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -209120189,
        false,
        `ComposableSingletons$TopBarKt$1`.INSTANCE
    ) as Function2<Composer, Int, Unit>

}
