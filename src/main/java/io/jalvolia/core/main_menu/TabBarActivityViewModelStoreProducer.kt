/*
 * Returns the activity's ViewModelStore on each call, so ViewModels are scoped to that activity.
 */
package io.jalvolia.core.main_menu

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class TabBarActivityViewModelStoreProducer(
    private val activity: ComponentActivity,
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
