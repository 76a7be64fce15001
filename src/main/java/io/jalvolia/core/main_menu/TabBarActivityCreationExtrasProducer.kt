/*
 * Falls back to the activity's default ViewModel creation extras when no extras producer is given
 * or it is null.
 */
package io.jalvolia.core.main_menu

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

internal class TabBarActivityCreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity,
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
