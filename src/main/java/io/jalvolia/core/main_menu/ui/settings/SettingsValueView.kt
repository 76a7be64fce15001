package io.jalvolia.core.main_menu.ui.settings

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import io.jalvolia.core.R

/** One settings value: a small heading over its text. */
class SettingsValueView(context: Context) : LinearLayout(context) {

    init {
        orientation = VERTICAL
        val padding = (16 * resources.displayMetrics.density).toInt()
        setPadding(padding, padding / 2, padding, padding / 2)
        LayoutInflater.from(context).inflate(R.layout.settings_value_view, this)
    }

    fun setHeader(text: String) {
        findViewById<AppCompatTextView>(R.id.tvHeading).text = text
    }

    fun setText(text: String) {
        findViewById<AppCompatTextView>(R.id.tvValue).text = text
    }
}
