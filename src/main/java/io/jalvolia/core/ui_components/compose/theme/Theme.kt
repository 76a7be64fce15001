package io.jalvolia.core.ui_components.compose.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontFamily
import io.jalvolia.core.R

/** The app's font in Compose texts: the platform's default sans-serif face. */
val eliqFontFamily: FontFamily = FontFamily.Default

/** Material 3 theme in the app's colours, for Compose screens and previews. */
@Composable
fun EliqComposeTheme(content: @Composable () -> Unit) {
    MaterialTheme(
        colorScheme = lightColorScheme(
            primary = colorResource(R.color.actionBarBackground),
            background = colorResource(R.color.appBackground),
            surface = colorResource(R.color.appBackground),
        ),
        content = content,
    )
}
