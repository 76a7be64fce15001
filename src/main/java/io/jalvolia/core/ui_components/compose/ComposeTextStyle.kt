package io.jalvolia.core.ui_components.compose

import androidx.compose.ui.text.TextStyle

/** A text style and the number of lines the text may take before it is cut with an ellipsis. */
data class ComposeTextStyle(
    val textStyle: TextStyle,
    val maxLines: Int = 1,
)
