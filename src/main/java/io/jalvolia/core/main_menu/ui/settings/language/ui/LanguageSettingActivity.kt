package io.jalvolia.core.main_menu.ui.settings.language.ui

import androidx.compose.runtime.Composable
import io.jalvolia.core.ui_components.compose.theme.EliqComposeTheme

/**
 * The theme gets empty content, so no child composables are placed inside it.
 */
@Composable
fun DefaultPreview(){ EliqComposeTheme { } }
