/*
 * Renders two Compose versions of an advisor tip card: one that shows a tip's heading, icon, title
 * and body, and one shown when no tip is available. Both take every label from the passed
 * translation map through getOrKey. Both report taps only through
 * AdvisorCardListener.onAdvisorClicked, so acting on a tap is left to the caller. The two preview
 * functions wrap each version in the app theme, give it a small literal map and use a listener
 * that ignores clicks.
 */
package io.jalvolia.core.advisor.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Divider
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import io.jalvolia.core.R
import io.jalvolia.core.advisor.listener.AdvisorCardListener
import io.jalvolia.core.ui_components.compose.ComposeClickableText
import io.jalvolia.core.ui_components.compose.ComposeTextView
import io.jalvolia.core.ui_components.compose.cardHeadingTextStyle
import io.jalvolia.core.ui_components.compose.regularBoldTextStyle
import io.jalvolia.core.ui_components.compose.regularTextStyle
import io.jalvolia.core.ui_components.compose.theme.EliqComposeTheme
import io.jalvolia.core.utilities.extensions.getOrKey

/**
 * Shows one tip whose title is looked up from the key, while the body arrives already resolved as
 * content; for key "tip2" the title is read from the map entry "tip2_title".
 */
@Composable
fun AdvisorView(
    itemTranslation: LinkedHashMap<String, String>,
    key: String,
    content: String,
    advisorCardListener: AdvisorCardListener
) {
    // Stacks the heading, tip row, divider and link from the top-left, inset by the standard
    // margin on every side.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(dimensionResource(id = R.dimen.margin_standard)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        ComposeTextView(
            text = itemTranslation.getOrKey("new_tips_for_you"),
            style = cardHeadingTextStyle(),
        )
        // The icon and text sit side by side, top-aligned, so a long title or body grows downward
        // beside the icon.
        Row(
            modifier = Modifier.padding(top = dimensionResource(id = R.dimen.margin_standard)),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Image(
                painter = painterResource(id = R.drawable.energy_tips),
                contentDescription = "tip"
            )
            // The text column is separated from the icon by the short margin.
            Column(
                modifier = Modifier.padding(start = dimensionResource(id = R.dimen.margin_short)),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The title is capped at three lines, while the body below uses the regular style
                // with its default settings.
                ComposeTextView(
                    text = itemTranslation.getOrKey("${key}_title"),
                    style = regularBoldTextStyle(maxLines = 3),
                    textAlign = TextAlign.Start
                )

                ComposeTextView(
                    text = content,
                    style = regularTextStyle(),
                    textAlign = TextAlign.Start,
                    modifier = Modifier.padding(top = dimensionResource(id = R.dimen.margin_extra_short))
                )
            }
        }
        // The divider has the standard margin both above and below, which separates the link from
        // the tip text.
        Divider(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    top = dimensionResource(id = R.dimen.margin_standard),
                    bottom = dimensionResource(id = R.dimen.margin_standard)
                ),
            thickness = 1.dp,
            color = colorResource(id = R.color.horizontalSeparator)
        )
        // In this version only the link calls the listener, because the surrounding Column has no
        // click modifier.
        ComposeClickableText(
            text = itemTranslation.getOrKey("view_new_tips"),
            onClick = { advisorCardListener.onAdvisorClicked() })
    }
}

/**
 * Shown when no tip is available, and it reuses the "view_new_tips" label for its link.
 */
@Composable
fun AdvisorNoDataView(
    itemTranslation: LinkedHashMap<String, String>,
    advisorCardListener: AdvisorCardListener
) {
    // The transparent Surface makes the whole card width clickable without painting a background
    // over the parent.
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .clickable {
                advisorCardListener.onAdvisorClicked()
            },
        color = Color.Transparent
    ) {
        // The same standard inset as the tip version keeps both cards aligned when shown in the
        // same place.
        Column(
            modifier = Modifier.fillMaxSize().padding(dimensionResource(id = R.dimen.margin_standard)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            ComposeTextView(
                text = itemTranslation.getOrKey("no_tips_available"),
                style = cardHeadingTextStyle()
            )
            // Allows up to ten lines so the longer explanatory message has room before it is cut
            // off.
            ComposeTextView(
                text = itemTranslation.getOrKey("no_tips_available_check_back_later"),
                style = regularTextStyle(maxLines = 10),
                textAlign = TextAlign.Start,
                modifier = Modifier.padding(
                    top = dimensionResource(id = R.dimen.margin_standard),
                    bottom = dimensionResource(id = R.dimen.margin_standard)
                )
            )
            // This divider has only bottom padding, since the text above already adds the standard
            // margin below itself.
            Divider(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = dimensionResource(id = R.dimen.margin_standard)),
                thickness = 1.dp,
                color = colorResource(id = R.color.horizontalSeparator)
            )
            // The link calls the same listener method as the card-wide click.
            ComposeClickableText(
                text = itemTranslation.getOrKey("view_new_tips"),
                onClick = { advisorCardListener.onAdvisorClicked() })
        }
    }
}

// Preview Function
@Preview(showBackground = false, showSystemUi = false)
@Composable
fun AdvisorPreview() {
    EliqComposeTheme {
        // The preview map has only the heading and "tip2_title", so with key "tip2" the title
        // shows "Don’t heat the street!".
        AdvisorView(
            itemTranslation = mapOf(
                Pair("new_tips_for_you", "Here are some tips"),
                Pair("tip2_title", "Don’t heat the street!")
            ) as LinkedHashMap<String, String>,
            key = "tip2",
            content = "Did you know that your heating is a major source of energy consumption? Consider setting your thermostat at the lowest comfortable setting and experiment if lowering the temperature by a few degrees works for you.",
            advisorCardListener = object : AdvisorCardListener {
                override fun onAdvisorClicked() {
                    //do nothing
                }
            }
        )
    }
}

// Preview Function
@Preview(showBackground = false, showSystemUi = false)
@Composable
fun NoDataPreview() {
    EliqComposeTheme {
        // The preview passes a two-entry map and a listener that ignores clicks.
        AdvisorNoDataView(
            itemTranslation = mapOf(
                Pair("new_tips_for_you", "Here are some tips"),
                Pair("view_new_tips", "View next tips")
            ) as LinkedHashMap<String, String>,
            advisorCardListener = object : AdvisorCardListener {
                override fun onAdvisorClicked() {
                    //do nothing
                }
            }
        )
    }
}
