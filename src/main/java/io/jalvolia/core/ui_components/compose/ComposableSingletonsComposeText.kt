/*
 * Keeps one shared composable lambda per text style, each drawing a fixed sample string through
 * ComposeTextView with the matching style function, plus one through ComposeClickableText. As vals
 * on an object, every lambda is built once and the same instance is handed to each caller.
 */
package io.jalvolia.core.ui_components.compose

import androidx.compose.runtime.Composable

object ComposableSingletonsComposeText {

    val regularText: @Composable () -> Unit = {
        ComposeTextView(
            "Regular text",
            regularTextStyle()
        )
    }

    val regularBoldText: @Composable () -> Unit = {
        ComposeTextView(
            "Regular bold text",
            regularBoldTextStyle()
        )
    }

    val smallText: @Composable () -> Unit = {
        ComposeTextView(
            "Small text",
            smallTextStyle()
        )
    }

    val cardHeadingText: @Composable () -> Unit = {
        ComposeTextView(
            "Card heading text",
            cardHeadingTextStyle()
        )
    }

    val mediumCardHeadingText: @Composable () -> Unit = {
        ComposeTextView(
            "Medium card heading text",
            mediumCardHeadingTextStyle()
        )
    }

    val topBarText: @Composable () -> Unit = {
        ComposeTextView(
            "Topbar text",
            topBarTextStyle()
        )
    }

    /**
     * The click handler is empty, so tapping this sample does nothing.
     */
    val clickableText: @Composable () -> Unit = {
        ComposeClickableText(
            text = "Clickable text",
            onClick = { }
        )
    }

    /**
     * The string holds an anchor tag; whether it shows as a link rests on ComposeTextView.
     */
    val htmlText: @Composable () -> Unit = {
        ComposeTextView(
            "<a href=\"https://vendor.example/\">Click here</a> HTML text",
            regularTextStyle()
        )
    }

}
