package io.jalvolia.core.ui_components

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatTextView
import io.jalvolia.core.R

/** A value shown large and bold, or as plain regular text when there is none (such as "not available"). */
class LargeRegularTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {

    fun setBold(value: String) {
        text = value
        setTypeface(null, Typeface.BOLD)
        setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.tvHeading3Size))
    }

    fun setNormal(value: String) {
        text = value
        setTypeface(null, Typeface.NORMAL)
        setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.tvBodyRegularSize))
    }

    /** The callers hand over a resolved colour. */
    fun setTextColorRes(@ColorInt color: Int) {
        setTextColor(color)
    }
}
