/*
 * Chooses a ViewModel factory: the default factory of the lazily resolved owner when it has one,
 * else the fragment's.
 */
package io.jalvolia.core.main_menu.ui.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.Lazy

class HomeFragmentFactoryLambda5(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        val owner: ViewModelStoreOwner? = ownerDelegate.value
        // The as? cast gives null for an owner without a default factory, so the elvis falls back
        // to the fragment's factory.
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
