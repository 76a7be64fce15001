/*
 * Renders a card showing a location's meter connection state, with heading and description text
 * picked from a translation bundle by status. ConnectMeterView first works out a nullable link
 * label. That one value both enables the card's click and decides whether a text link is drawn,
 * and both call the same listener method. The two translation functions map each status to a
 * string and give empty text for LOADING and ERROR. A preview draws the OK state with literal
 * strings and a listener that only logs.
 */
package io.jalvolia.core.connect_meter.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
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
import io.jalvolia.core.R
import io.jalvolia.core.connect_meter.domain.model.LocationConnectionStatus
import io.jalvolia.core.ui_components.compose.ComposeClickableText
import io.jalvolia.core.ui_components.compose.ComposeTextView
import io.jalvolia.core.ui_components.compose.cardHeadingTextStyle
import io.jalvolia.core.ui_components.compose.regularTextStyle
import io.jalvolia.eliqmodels.translation.ConnectMeter
import timber.log.Timber

@Composable
fun ConnectMeterView(
    status: LocationConnectionStatus,
    translation: ConnectMeter,
    connectMeterCardListener: ConnectMeterCardListener,
) {
    // Only states that need user action get a clickable card and link
    val connectButton = when (status) {
        // NOT_CONNECTED takes its label from the button text, while ACTION_REQUIRED uses the link
        // text.
        LocationConnectionStatus.NOT_CONNECTED -> translation.connect_button
        LocationConnectionStatus.ACTION_REQUIRED -> translation.link_action_required
        // The remaining values are listed by name instead of an else branch, so this when stays
        // exhaustive and a new enum value will not compile until it is placed here.
        LocationConnectionStatus.LOADING,
        LocationConnectionStatus.ERROR,
        LocationConnectionStatus.OK,
        LocationConnectionStatus.AWAITING_CONFIRMATION,
        LocationConnectionStatus.AWAITING_FIRST_DATA_SYNC,
        -> null
    }

    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(
                enabled = connectButton != null,
                onClickLabel = connectButton,
                onClick = connectMeterCardListener::onConnectMeterCardClicked,
            ),
        color = Color.Transparent,
    ) {
        Column(
            modifier = Modifier.padding(dimensionResource(id = R.dimen.margin_standard)),
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // weight(1f) gives the text column all the width the image leaves. Long titles
                // therefore wrap instead of pushing the image out of the row.
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .padding(end = dimensionResource(id = R.dimen.margin_extra_short)),
                    horizontalAlignment = Alignment.Start,
                ) {
                    ComposeTextView(
                        text = getHeaderTranslation(status, translation),
                        style = cardHeadingTextStyle(2),
                        textAlign = TextAlign.Start,
                    )
                    Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.margin_standard)))
                    ComposeTextView(
                        text = getDescriptionTranslation(status, translation),
                        // The description is the text colour at half its opacity.
                        style = regularTextStyle(color = colorResource(id = R.color.darkPrimaryText).copy(alpha = 0.5f)),
                        textAlign = TextAlign.Start,
                    )
                }
                // A null contentDescription makes accessibility services treat the picture as
                // decorative and skip it.
                Image(
                    painter = painterResource(id = R.drawable.connect_meter),
                    contentDescription = null,
                )
            }
            // This spacer is drawn whether or not a link follows, so cards without an action still
            // keep the same bottom gap.
            Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.margin_standard)))

            // connectButton is a local val, so inside let it is already smart-cast to String. The
            // link calls the same listener method as the card itself.
            connectButton?.let {
                ComposeClickableText(
                    text = connectButton,
                    onClick = { connectMeterCardListener.onConnectMeterCardClicked() },
                )
            }
        }
    }
}

/**
 * Each status maps to one description. LOADING and ERROR return an empty string, so the text view
 * and the spacer above it still take up their place with nothing visible.
 */
fun getDescriptionTranslation(status: LocationConnectionStatus, translation: ConnectMeter): String {
    return when (status) {
        LocationConnectionStatus.LOADING,
        LocationConnectionStatus.ERROR,
        -> ""
        LocationConnectionStatus.NOT_CONNECTED -> translation.description_not_connected
        LocationConnectionStatus.ACTION_REQUIRED -> translation.description_action_required
        LocationConnectionStatus.AWAITING_CONFIRMATION -> translation.description_awaiting_confirmation
        LocationConnectionStatus.AWAITING_FIRST_DATA_SYNC -> translation.description_first_data_sync
        LocationConnectionStatus.OK -> translation.description_ok
    }
}

/**
 * Builds the heading the same way as the description. LOADING and ERROR again yield an empty
 * string, leaving only spacing and the image.
 */
fun getHeaderTranslation(status: LocationConnectionStatus, translation: ConnectMeter): String {
    return when (status) {
        LocationConnectionStatus.LOADING,
        LocationConnectionStatus.ERROR,
        -> ""
        LocationConnectionStatus.NOT_CONNECTED -> translation.title_not_connected
        LocationConnectionStatus.ACTION_REQUIRED -> translation.title_action_required
        LocationConnectionStatus.AWAITING_CONFIRMATION -> translation.title_awaiting_confirmation
        LocationConnectionStatus.AWAITING_FIRST_DATA_SYNC -> translation.title_awaiting_confirmation
        LocationConnectionStatus.OK -> translation.title_ok
    }
}

@Preview
@Composable
fun ConnectMeterPreview() {
    // Shows the OK state, so the card is not clickable and no link is drawn.
    ConnectMeterView(
        status = LocationConnectionStatus.OK,
        connectMeterCardListener = object : ConnectMeterCardListener {
            // Only writes a debug log line, so taps in the preview have no other effect.
            override fun onConnectMeterCardClicked() {
                Timber.d("onConnectMeterCardClicked")
            }
        },
        translation = ConnectMeter(
            "Smart meter connected!",
            "Do you have a digital meter?",
            "Connect digital meter",
            "Awaiting confirmation",
            "First data sync",
            "You have connected your smart meter please wait for your data to load.",
            "All is good.",
            "Not connected",
            "Action required",
            "Awainting confirmation",
            "First data sync",
            "You have connected your smart meter please wait for your data to load.",
            "Connect digital meter",
        ),
    )
}
