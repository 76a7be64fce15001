/*
 * Draws the login screen backdrop: a full-size box filled with a top-to-bottom gradient between
 * two color resources, with a thinner gradient band laid over its top edge and another over its
 * bottom edge. The preview function renders it at a fixed size for the design tool.
 */
package io.jalvolia.core.login.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import io.jalvolia.core.R

@Composable
fun LoginBackground() {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight()
            .background(
                brush = Brush.verticalGradient(
                    listOf(
                        colorResource(id = R.color.loginGradientStart),
                        colorResource(id = R.color.loginGradientEnd)
                    )
                )
            ),
        contentAlignment = Alignment.Center
    ) {
        // fillMaxHeight(.12f) takes 12% of the parent's height, for example about 38.4dp in the
        // 320dp preview. align pins the band to the top edge regardless of the parent's centered
        // content alignment.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight(.12f)
                .align(Alignment.TopCenter)
                .background(
                    brush = Brush.verticalGradient(
                        listOf(
                            colorResource(id = R.color.navLoginGradientStart),
                            colorResource(id = R.color.navLoginGradientEnd)
                        )
                    )
                )
        )
        // The bottom band matches the top one in size but uses its own pair of gradient colors.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight(.12f)
                .align(Alignment.BottomCenter)
                .background(
                    brush = Brush.verticalGradient(
                        listOf(
                            colorResource(id = R.color.tabLoginGradientStart),
                            colorResource(id = R.color.tabLoginGradientEnd)
                        )
                    )
                )
        )
    }
}

@Preview(widthDp = 320, heightDp = 320)
@Composable
fun BackgroundPreview() {
    LoginBackground()
}
