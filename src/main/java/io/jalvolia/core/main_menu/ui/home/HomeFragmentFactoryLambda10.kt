/*
 * Supplies a ViewModel factory for a lazily resolved store owner. It uses the owner's own default
 * factory when the owner has one, and otherwise the fragment's default factory.
 */
package io.jalvolia.core.main_menu.ui.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.Lazy

class HomeFragmentFactoryLambda10(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        // Reading ownerDelegate here resolves the lazy owner, so that work waits until this invoke
        // runs.
        val owner = ownerDelegate.value
        val view: HasDefaultViewModelProviderFactory? = if (owner is HasDefaultViewModelProviderFactory) owner else null
        val provider = view?.defaultViewModelProviderFactory
        return provider ?: fragment.defaultViewModelProviderFactory
    }
}
