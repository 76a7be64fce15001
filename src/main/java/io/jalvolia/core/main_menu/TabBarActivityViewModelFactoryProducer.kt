/*
 * Supplies the activity's default ViewModelProvider.Factory each time it is invoked, as a
 * lambda-shaped factory producer.
 */
package io.jalvolia.core.main_menu

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class TabBarActivityViewModelFactoryProducer(
    private val activity: ComponentActivity,
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
