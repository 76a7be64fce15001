package io.jalvolia.core.main_menu.ui.settings

import android.os.Bundle
import android.widget.LinearLayout
import androidx.lifecycle.lifecycleScope
import io.jalvolia.core.R
import io.jalvolia.core.base.BaseActivity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * A settings screen that lists values, a heading over each text, as its view model gives them;
 * layout has the top bar and the llData list.
 */
abstract class SettingsValuesActivity(private val layout: Int) : BaseActivity() {

    protected abstract val screenTitle: String

    /** The rows as heading and text; each emission replaces the list. */
    protected abstract fun values(): Flow<List<Pair<String, String>>>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(layout)
        setTitle(screenTitle)
        setBackArrow()

        val data = findViewById<LinearLayout>(R.id.llData)
        lifecycleScope.launch {
            values().collectLatest { data.showSettingsValues(it) }
        }
    }
}
