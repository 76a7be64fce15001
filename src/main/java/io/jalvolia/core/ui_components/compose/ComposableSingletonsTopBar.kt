package io.jalvolia.core.ui_components.compose

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import io.jalvolia.core.R

/**
 * Keeping the lambda in an object means one instance is built and reused on every access.
 */
object ComposableSingletonsTopBar {

    // Wraps the compiled top bar lambda in a keyed composable lambda instance
    @Suppress("UNCHECKED_CAST")
    val lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -209120189,
        false,
        // The compiler's own class for TopBarNestedScreen's back icon can't be named in
        // source; the same composable lambda stands in its place.
        @Composable { Icon(painterResource(R.drawable.arrow_left), stringResource(R.string.not_implemented)) }
    ) as Function2<Composer, Int, Unit>

}
