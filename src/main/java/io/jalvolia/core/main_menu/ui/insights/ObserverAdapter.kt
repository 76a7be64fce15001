package io.jalvolia.core.main_menu.ui.insights

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Wraps a function as a LiveData observer; adapters wrapping the same function are equal.
 */
internal class ObserverAdapter(
    private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {
    override val functionDelegate: Function<*>
        get() = function

    override fun onChanged(value: Any?) = function(value)
    /**
     * Equality goes by the wrapped function, so a new adapter around the same function matches an
     * already registered one.
     */
    override fun equals(other: Any?) = (other is Observer<*>)
            && (other is FunctionAdapter)
            && functionDelegate == other.functionDelegate

    /**
     * Hashes the same delegate that equals compares, keeping equal adapters in the same bucket.
     */
    override fun hashCode() = functionDelegate.hashCode()
}
