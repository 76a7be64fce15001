package io.jalvolia.core.ui_components

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

/**
 * A view that is its own LifecycleOwner: resumed while attached to a window and back to created
 * when detached (a view may be attached again), so what it observes only runs while it shows.
 */
open class LifecycleView(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs), LifecycleOwner {

    private val registry = LifecycleRegistry(this).apply { currentState = Lifecycle.State.CREATED }

    override val lifecycle: Lifecycle
        get() = registry

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        registry.currentState = Lifecycle.State.RESUMED
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        registry.currentState = Lifecycle.State.CREATED
    }
}
