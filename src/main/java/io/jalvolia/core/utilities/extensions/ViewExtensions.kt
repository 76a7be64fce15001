package io.jalvolia.core.utilities.extensions

import android.view.View
import android.widget.TextView
import androidx.annotation.StyleRes
import androidx.appcompat.widget.AppCompatSpinner
import androidx.core.widget.TextViewCompat

/** Hidden but still taking its place in the layout. */
fun View.hide() {
    visibility = View.INVISIBLE
}

/** Gone: hidden and taking no place. */
fun View.remove() {
    visibility = View.GONE
}

/** Shown when the condition holds, else gone. */
fun View.visibleIf(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

/** Applies a text appearance style resource. */
fun TextView.style(@StyleRes styleRes: Int) {
    TextViewCompat.setTextAppearance(this, styleRes)
}

/** Lets the spinner take focus, also in touch mode, so it can be reached and opened by focus. */
fun AppCompatSpinner.setSpinnerFocusable() {
    isFocusable = true
    isFocusableInTouchMode = true
}
