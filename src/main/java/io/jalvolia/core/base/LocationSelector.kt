/*
 * Shows a card with the current location's name that, when tapped, toggles a popup list of all
 * locations; choosing an entry records an analytics event and launches a coroutine that calls
 * selectLocation. The public LocationSelector collects all locations and the current location from
 * flows and composes nothing until both are available. It then hands them to a private overload
 * that holds the expanded flag and the card's measured size. The private DropdownMenu animates
 * scale and alpha through a transition state, and it keeps the popup composed while the closing
 * animation runs. LocationItem draws one entry of the list.
 */
package io.jalvolia.core.base

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.toSize
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties

import io.jalvolia.analytics.TrackEventUseCase
import io.jalvolia.analytics.events.SwitchLocation
import io.jalvolia.core.R
import io.jalvolia.core.consumption.domain.usecase.GetLocationUseCase
import io.jalvolia.core.login.domain.usecase.RefreshDataUseCase
import io.jalvolia.core.ui_components.compose.ComposeTextView
import io.jalvolia.core.ui_components.compose.regularBoldTextStyle
import io.jalvolia.core.ui_components.compose.regularTextStyle
import io.jalvolia.core.utilities.extensions.fuelIcon
import io.jalvolia.eliqmodels.location.Location

import kotlinx.coroutines.launch
import kotlin.math.roundToInt

@Composable
fun LocationSelector(
    getLocationUseCase: GetLocationUseCase,
    refreshDataUseCase: RefreshDataUseCase,
    trackEventUseCase: TrackEventUseCase,
    showIcons: Boolean
) {
    // Starts as an empty array, so nothing is shown until the flow emits at least one location.
    val locations by getLocationUseCase.getAllLocationsFlow().collectAsState(emptyArray())
    // Null until the flow emits; both values are needed before the selector is composed.
    val currentLocation by getLocationUseCase.getCurrentLocationFlow().collectAsState(null)
    if (locations.isNotEmpty() && currentLocation != null) {
        // The scope belongs to this composition, so coroutines launched from it are cancelled when
        // the selector leaves the composition.
        val lifecycleScope = rememberCoroutineScope()
        LocationSelector(
            currentLocation!!,
            locations,
            { index ->
                trackEventUseCase(SwitchLocation())
                // The tracking call runs straight away on click. The selection itself runs in a
                // coroutine, and the list index is passed as locationId.
                lifecycleScope.launch {
                    selectLocation(
                        refreshDataUseCase = refreshDataUseCase,
                        getLocationUseCase = getLocationUseCase,
                        locationId = index
                    )
                }
            },
            showIcons
        )
    }
}

@Composable
private fun LocationSelector(
    location: Location,
    locations: Array<Location>,
    onLocationSelect: (Int) -> Unit,
    showIcons: Boolean
) {
    // Holds the size of the whole box in pixels. It stays Size.Zero until the first layout pass,
    // and the dropdown offset below depends on it.
    val boxSize = remember { mutableStateOf(Size.Zero) }
    Box(
        Modifier.onGloballyPositioned { boxSize.value = it.size.toSize() }
    ) {
        // Remembered inside the box, so the menu's open or closed state survives recomposition.
        // The card click toggles it, while dismissing the menu or picking an entry sets it to
        // false.
        val expanded = remember { mutableStateOf(false) }
        Card(
            modifier = Modifier
                .padding(horizontal = dimensionResource(id = R.dimen.margin_short))
                .fillMaxWidth(),
            onClick = {
                expanded.value = !expanded.value
            },
            shape = RoundedCornerShape(dimensionResource(id = R.dimen.radius)),
            elevation = dimensionResource(id = R.dimen.cardElevation)
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = dimensionResource(id = R.dimen.margin_short)),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Spacer(
                    Modifier.width(dimensionResource(id = R.dimen.margin_large)),
                )
                Spacer(
                    Modifier.width(dimensionResource(id = R.dimen.margin_short)),
                )
                // A weight of 1f makes the name fill the remaining row width, which pushes the
                // arrow to the end of the card.
                ComposeTextView(
                    text = location.name,
                    style = regularTextStyle(1),
                    modifier = Modifier.weight(1f),
                    textAlign = TextAlign.Start,
                )
                Spacer(
                    Modifier.width(dimensionResource(id = R.dimen.margin_large)),
                )
                // The arrow direction follows the same flag that opens the menu.
                Icon(
                    painter = painterResource(
                        id = if (expanded.value)
                            R.drawable.arrow_up
                        else
                            R.drawable.arrow_down
                    ),
                    contentDescription = null,
                )
                Spacer(
                    Modifier
                        .width(dimensionResource(id = R.dimen.margin_standard)),
                )
            }
        }
        val density = LocalDensity.current
        // Converts an 8dp gap into whole pixels. For example, at density 2.75 this gives 22 px, so
        // a box 150.4 px tall yields an offset of 150 + 22 = 172 px.
        val toRoundPx = with(density) { 8.dp.roundToPx() }
        // The menu opens just below the selector card
        DropdownMenu(
            expanded = expanded.value,
            onDismissRequest = { expanded.value = false },
            offset = IntOffset(0, boxSize.value.height.roundToInt() + toRoundPx)
        ) {
            // An entry is marked selected by comparing ids with the current location, while the
            // callback receives the entry's position in the array.
            locations.forEachIndexed { index, t ->
                DropdownMenuItem(
                    onClick = {
                        onLocationSelect(index)
                        expanded.value = false
                    },
                    content = {
                        LocationItem(
                            location = t,
                            t.id == location.id,
                            showIcons
                        )
                    }
                )
                // Draws dividers only between entries, never after the last one.
                if (index < locations.lastIndex) Divider()
            }
        }
    }
}

@Composable
private fun DropdownMenu(
    expanded: Boolean,
    onDismissRequest: () -> Unit,
    offset: IntOffset,
    content: @Composable ColumnScope.() -> Unit
) {
    // The transition state is created once, and on every recomposition its target is updated to
    // the latest expanded value.
    val expandedState = remember { MutableTransitionState(false) }
        .apply { targetState = expanded }
    // After the menu closes, currentState stays true until the exit animation ends, so the popup
    // remains while it shrinks and fades. When both states are false, the popup is removed.
    if (expandedState.currentState || expandedState.targetState) {
        val transition = updateTransition(expandedState, "DropDownMenu")

        // Scales from 0.8 when closed to 1 when open over 150 ms, in both directions.
        val scale by transition.animateFloat(
            transitionSpec = {
                tween(durationMillis = 150)
            },
            label = "FloatAnimation"
        ) { expandedValue ->
            if (expandedValue) 1f else 0.8f
        }

        // Fades from fully transparent to opaque over the same 150 ms as the scale.
        val alpha by transition.animateFloat(
            transitionSpec = {
                tween(durationMillis = 150)
            },
            label = "FloatAnimation"
        ) { expandedValue ->
            if (expandedValue) 1f else 0f
        }

        Popup(
            offset = offset,
            onDismissRequest = onDismissRequest,
            properties = PopupProperties(focusable = true)
        ) {
            Card(
                modifier = Modifier
                    .padding(horizontal = dimensionResource(id = R.dimen.margin_standard))
                    .graphicsLayer {
                        // The animated values are read inside the graphicsLayer block, so they are
                        // applied to the layer during drawing.
                        scaleX = scale
                        scaleY = scale
                        this.alpha = alpha
                    },
                elevation = dimensionResource(id = R.dimen.cardElevation)
            ) { Column { content() } }
        }
    }
}

@Composable
internal fun LocationItem(location: Location, selected: Boolean, showIcon: Boolean) {
    Box(
        Modifier
            .fillMaxWidth()
            .padding(vertical = 16.dp),
    ) {
        // A location may have no fuel icon, and the icon is drawn only when it exists and showIcon
        // is true.
        val fuelIcon = location.fuelIcon
        if (showIcon && fuelIcon != null) {
            Icon(
                painter = painterResource(id = fuelIcon),
                null,
            )
        }
        // The name is centred in the full-width box regardless of the icon, which sits at the
        // box's default top-start position. Bold text marks the selected entry.
        ComposeTextView(
            text = location.name,
            style = if (selected) regularBoldTextStyle(1) else regularTextStyle(1),
            modifier = Modifier.align(Alignment.Center),
        )
    }
}
