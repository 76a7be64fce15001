/*
 * Lists the languages as radio rows and lets the user pick one, then save it from the top bar's
 * action. The pick is held in local Compose state and is only sent to the view model when that
 * action is tapped. The activity collects the view model's patch results. On success it restarts
 * the main tab screen in a fresh task and closes itself; any other result shows an error toast.
 */
package io.jalvolia.core.main_menu.ui.settings.language.ui

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.RadioButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.lifecycleScope
import io.jalvolia.analytics.events.Screen
import io.jalvolia.core.base.BaseComponentActivity
import io.jalvolia.core.main_menu.TabBarActivity
import io.jalvolia.core.translation.domain.model.PatchLanguageCodeResult
import io.jalvolia.core.ui_components.compose.ComposeTextView
import io.jalvolia.core.ui_components.compose.TopBarNestedScreen
import io.jalvolia.core.ui_components.compose.regularTextStyle
import io.jalvolia.core.ui_components.compose.theme.EliqComposeTheme
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * The languages there are texts for, the user's one chosen; saving another stores it for the user
 * and loads its texts, then the main screen opens anew.
 */
class LanguageSettingActivity : BaseComponentActivity() {

    override val trackableScreen = Screen.ACCOUNT_LANGUAGE
    private val languageSettingViewModel: LanguageSettingViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The translation is read once here, so the title, OK label and error toast keep the
        // language that was active when this screen was created.
        val translation = getTranslationUseCase()
        // This runs on every onCreate, including recreation after a configuration change, while
        // the view model instance is kept.
        languageSettingViewModel.fetchLanguages()
        setContent {
            EliqComposeTheme {
                // Until the flow emits, the list is empty and no rows are drawn.
                val languages by languageSettingViewModel.languages.collectAsState(emptyList<Pair<String, String>>())
                val current by languageSettingViewModel.selectedLanguageCode.collectAsState("")
                // A null value means nothing has been tapped yet. The value lives only in this
                // composition.
                var chosen by remember { mutableStateOf<String?>(null) }
                Column {
                    // OK is enabled only for a pick that differs from the current language. For
                    // example, with current "en", tapping "sv" enables it and tapping "en" again
                    // disables it.
                    TopBarNestedScreen(
                        title = translation.settings_menu_options.language,
                        actionText = translation.common.ok,
                        actionEnabled = chosen != null && chosen != current,
                        onBackCallback = { onBackPressedDispatcher.onBackPressed() },
                        actionCallback = { chosen?.let(languageSettingViewModel::selectLanguage) }
                    )
                    // A pending pick overrides the stored language when the radio mark is placed.
                    languages.forEach { (code, name) ->
                        LanguageRow(name, selected = code == (chosen ?: current)) { chosen = code }
                    }
                }
            }
        }
        lifecycleScope.launch {
            // Each emitted result is handled. Every result other than Success, whatever its kind,
            // ends in the toast.
            languageSettingViewModel.patchResult.collectLatest { result ->
                if (result is PatchLanguageCodeResult.Success) {
                    // The main screen opens anew, so every screen shows the chosen language.
                    startActivity(Intent(this@LanguageSettingActivity, TabBarActivity::class.java)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
                    finish()
                } else Toast.makeText(this@LanguageSettingActivity, translation.common.error, Toast.LENGTH_SHORT).show()
            }
        }
    }
}

@Composable
private fun LanguageRow(name: String, selected: Boolean, onClick: () -> Unit) {
    // Both the row and its radio button call onClick, so tapping either one selects the language.
    Row(Modifier.clickable(onClick = onClick), verticalAlignment = Alignment.CenterVertically) {
        RadioButton(selected = selected, onClick = onClick)
        ComposeTextView(text = name, style = regularTextStyle())
    }
}

@Composable
fun DefaultPreview(){ EliqComposeTheme { } }
