package io.jalvolia.core.main_menu.ui.settings

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SwitchCompat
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

/** Replaces this layout's rows with one SettingsValueView per heading and text, in order. */
fun LinearLayout.showSettingsValues(values: List<Pair<String, String>>): List<SettingsValueView> {
    removeAllViews()
    return values.map { (header, text) ->
        SettingsValueView(context).apply {
            setHeader(header)
            setText(text)
        }.also(::addView)
    }
}

/**
 * Replaces this layout's rows with one switch per text and state, in order; onChange gets the
 * row's index and its new state when the user flips it.
 */
fun LinearLayout.showSettingsSwitches(switches: List<Pair<String, Boolean>>, onChange: (Int, Boolean) -> Unit) {
    removeAllViews()
    val padding = (16 * resources.displayMetrics.density).toInt()
    switches.forEachIndexed { index, (text, on) ->
        addView(SwitchCompat(context).apply {
            setPadding(padding, padding / 2, padding, padding / 2)
            this.text = text
            isChecked = on
            setOnCheckedChangeListener { _, checked -> onChange(index, checked) }
        })
    }
}
