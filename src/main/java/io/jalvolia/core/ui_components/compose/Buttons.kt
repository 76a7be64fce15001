/*
 * Defines two button looks and two full-width, pill-shaped buttons that draw them. A style bundles
 * the fill, an optional border and the text style. roundButtonStyle and outlineButtonStyle read
 * colours from resources, so they can only be called inside composition. EliqButton is disabled
 * through the button's enabled flag, while EliqLoadingButton stays enabled and ignores taps itself
 * while loading.
 */
package io.jalvolia.core.ui_components.compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import io.jalvolia.core.R

/** A button's look: its fill, its border (none on a filled button) and its text. */
data class EliqButtonStyle(
    val background: Color,
    val border: Color?,
    val textStyle: TextStyle,
)

/** The filled, main button. */
@Composable
fun roundButtonStyle() = EliqButtonStyle(
    background = colorResource(id = R.color.primaryButtonGradientStart),
    border = null,
    textStyle = regularBoldTextStyle(color = colorResource(id = R.color.primaryButtonText)).textStyle,
)

/** The outlined, second button. */
@Composable
fun outlineButtonStyle() = EliqButtonStyle(
    background = Color.Transparent,
    border = colorResource(id = R.color.secondaryBorder),
    textStyle = regularBoldTextStyle(color = colorResource(id = R.color.secondaryButtonText)).textStyle,
)

/** A full-width, rounded button; a disabled one is faded and takes no clicks. */
@Composable
fun EliqButton(
    text: String,
    style: EliqButtonStyle,
    isEnabled: Boolean = true,
    buttonClickListener: () -> Unit,
) {
    /**
     * Half-height corners make both ends round at any height; the disabled fill keeps the colour
     * at 40% of its alpha, e.g. an opaque fill (alpha 1) becomes 0.4, and the transparent outline
     * fill stays at 0.
     */
    Button(
        onClick = buttonClickListener,
        enabled = isEnabled,
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(percent = 50),
        colors = ButtonDefaults.buttonColors(
            containerColor = style.background,
            disabledContainerColor = style.background.copy(alpha = style.background.alpha * 0.4f),
        ),
        border = style.border?.let { BorderStroke(1.dp, it) },
    ) {
        // The text colour comes from the style, so the label is not faded along with a disabled
        // container.
        Text(text = text, style = style.textStyle)
    }
}

/** An EliqButton that shows a spinner instead of its text while isLoading, and takes no clicks then. */
@Composable
fun EliqLoadingButton(
    text: String,
    style: EliqButtonStyle,
    isLoading: Boolean,
    buttonClickListener: () -> Unit,
) {
    // There is no enabled flag, so the fill does not change while loading; the lambda drops taps
    // instead.
    Button(
        onClick = { if (!isLoading) buttonClickListener() },
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(percent = 50),
        colors = ButtonDefaults.buttonColors(containerColor = style.background),
        border = style.border?.let { BorderStroke(1.dp, it) },
    ) {
        if (isLoading) {
            // The spinner takes the style's text colour, so it stands out against the fill in the
            // same way the label does.
            CircularProgressIndicator(modifier = Modifier.size(20.dp), color = style.textStyle.color, strokeWidth = 2.dp)
        } else {
            Text(text = text, style = style.textStyle)
        }
    }
}
