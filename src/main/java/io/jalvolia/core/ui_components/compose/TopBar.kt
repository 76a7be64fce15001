/*
 * Builds the app's Compose top bars: a nested-screen bar with a back arrow and an optional text
 * action, and a main-screen bar whose title can turn into a location selector and whose two side
 * slots can hold round buttons. Both bars build the same vertical gradient background, container
 * color and enter-always scroll behavior before handing them to CenterAlignedTopAppBar. Taps on
 * the main-screen buttons go through navigateToScreen, which picks an activity from the
 * NavigationBarType and, for contact, from which settings items GetSettingsItemsUseCase returns. A
 * preview renders the nested bar.
 */
package io.jalvolia.core.ui_components.compose

import android.content.Context
import android.content.Intent

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.SmallFloatingActionButton
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import io.jalvolia.analytics.TrackEventUseCase
import io.jalvolia.appstructure.domain.model.SettingsType
import io.jalvolia.appstructure.domain.usecase.GetLocationIconFlagUseCase
import io.jalvolia.appstructure.domain.usecase.GetSettingsItemsUseCase
import io.jalvolia.core.R
import io.jalvolia.core.base.LocationSelector
import io.jalvolia.core.consumption.domain.usecase.GetLocationUseCase
import io.jalvolia.core.login.domain.usecase.RefreshDataUseCase
import io.jalvolia.core.main_menu.ui.settings.contact_us.contact.ContactUsActivity
import io.jalvolia.core.main_menu.ui.settings.contact_us.contact_form.ContactFormActivity
import io.jalvolia.core.notifications.NotificationsActivity
import io.jalvolia.eliqmodels.dep.NavigationBar
import io.jalvolia.eliqmodels.dep.NavigationBarType

/**
 * Top bar for nested screens: the back arrow is always shown and calls onBackCallback, while the
 * text action appears only when actionText is non-null and actionEnabled is true. A disabled
 * action is removed entirely rather than shown greyed out, so actionText "Save" with actionEnabled
 * false leaves the actions slot empty.
 */
@Composable
fun TopBarNestedScreen(
        title: String,
        actionText: String? = null,
        actionEnabled: Boolean = true,
        onBackCallback: () -> Unit,
        actionCallback: () -> Unit = { }) {
    // The gradient runs top to bottom, from navbarGradientStart to navbarGradientEnd, and is
    // applied as the bar's background modifier.
    val modifier = Modifier.background(
            brush = Brush.verticalGradient(
                    listOf(
                            colorResource(id = R.color.navbarGradientStart),
                            colorResource(id = R.color.navbarGradientEnd)
                    )
            )
    )
    val colors = TopAppBarDefaults.mediumTopAppBarColors(
            containerColor = colorResource(id = R.color.appBackground)
    )
    // The enter-always behavior lets the bar reappear as soon as the user scrolls back up. It can
    // only react if the bar's scroll state is driven by scrolling content.
    val openingBehavior = TopAppBarDefaults.enterAlwaysScrollBehavior()

    CenterAlignedTopAppBar(
            modifier = modifier,
            title = { ComposeTextView(text = title, style = topBarTextStyle()) },
            navigationIcon = {
                IconButton(
                        onClick = onBackCallback,
                        content = {
                            Icon(
                                    painter = painterResource(R.drawable.arrow_left),
                                    contentDescription = stringResource(R.string.not_implemented)
                            )
                        }
                )
            },
            actions = {
                if (actionText != null && actionEnabled) {
                    // The click is wrapped in a lambda so actionCallback is called at tap time,
                    // not during composition.
                    ComposeClickableText(
                            modifier = Modifier.padding(end = dimensionResource(R.dimen.margin_standard)),
                            text = actionText,
                            onClick = {
                                actionCallback()
                            }
                    )
                }
            },
            colors = colors,
            scrollBehavior = openingBehavior
    )
}


/**
 * Top bar for main screens that takes use cases rather than ready-made state, so it reads the
 * location data and settings itself. A side slot whose NavigationBarType is NAVIGATION_ITEM_NONE
 * is left empty, and any other type gets a round badge button that opens a screen through
 * navigateToScreen.
 */
@Composable
fun TopBarMainScreen(
        title: String,
        navigationBar: NavigationBar,
        getSettingsItemsUseCase: GetSettingsItemsUseCase,
        getLocationUseCase: GetLocationUseCase,
        refreshDataUseCase: RefreshDataUseCase,
        trackEventUseCase: TrackEventUseCase,
        getLocationIconFlagUseCase: GetLocationIconFlagUseCase,
        showLocationSelector: Boolean
) {
    // The context is captured during composition because the onClick lambdas run outside
    // composition, where LocalContext can't be read.
    val context = LocalContext.current
    val modifier = Modifier.background(
            brush = Brush.verticalGradient(
                    listOf(
                            colorResource(id = R.color.navbarGradientStart),
                            colorResource(id = R.color.navbarGradientEnd)
                    )
            )
    )
    val colors = TopAppBarDefaults.mediumTopAppBarColors(
            containerColor = colorResource(id = R.color.appBackground)
    )
    val openingBehavior = TopAppBarDefaults.enterAlwaysScrollBehavior()

    // The title collects hasMultipleLocationsFlow starting from false, so the plain title text
    // shows until the flow emits true. The location selector replaces the title only when
    // showLocationSelector is also true; with showLocationSelector false the title stays plain
    // text whatever the flow emits.
    CenterAlignedTopAppBar(
            modifier = modifier,
            title = {
                val hasMultipleLocations by getLocationUseCase.hasMultipleLocationsFlow.collectAsState(initial = false)
                if (showLocationSelector && hasMultipleLocations)
                    LocationSelector(
                        getLocationUseCase = getLocationUseCase,
                        refreshDataUseCase = refreshDataUseCase,
                        trackEventUseCase = trackEventUseCase,
                        showIcons = getLocationIconFlagUseCase.invoke(),
                    )
                else ComposeTextView(text = title, style = topBarTextStyle())

            },
            navigationIcon = {
                if (navigationBar.leftItem != NavigationBarType.NAVIGATION_ITEM_NONE) {
                    // In the left slot, only CONTACT_ITEM shows the chat icon, and any other type
                    // that isn't NONE falls back to the notification icon. The right slot below
                    // uses the opposite fallback, so the same non-NONE type can draw different
                    // icons depending on its side.
                    SmallFloatingActionButton(
                            onClick = {
                                navigateToScreen(
                                        context = context,
                                        navigationBarType = navigationBar.leftItem,
                                        getSettingsItemsUseCase = getSettingsItemsUseCase
                                )
                            },
                            modifier = Modifier.padding(start = dimensionResource(R.dimen.margin_short)),
                            content = {
                                Icon(
                                        painter = painterResource(if (navigationBar.leftItem == NavigationBarType.CONTACT_ITEM) R.drawable.chat else R.drawable.notification_center),
                                        contentDescription = stringResource(R.string.not_implemented),
                                        tint = colorResource(id = R.color.badgeIconTint)
                                )
                            },
                            shape = RoundedCornerShape(50.dp),
                            containerColor = colorResource(id = R.color.badgeBackground)
                    )
                }
            },
            actions = {
                if (navigationBar.rightItem != NavigationBarType.NAVIGATION_ITEM_NONE) {
                    // In the right slot, only NOTIFICATION_ITEM shows the notification icon, and
                    // any other type that isn't NONE gets the chat icon.
                    SmallFloatingActionButton(
                            onClick = {
                                navigateToScreen(
                                        context = context,
                                        navigationBarType = navigationBar.rightItem,
                                        getSettingsItemsUseCase = getSettingsItemsUseCase
                                )
                            },
                            modifier = Modifier.padding(end = dimensionResource(R.dimen.margin_short)),
                            content = {
                                Icon(
                                        painter = painterResource(if (navigationBar.rightItem == NavigationBarType.NOTIFICATION_ITEM) R.drawable.notification_center else R.drawable.chat),
                                        contentDescription = stringResource(R.string.not_implemented),
                                        tint = colorResource(id = R.color.badgeIconTint)
                                )
                            },
                            shape = RoundedCornerShape(50.dp),
                            containerColor = colorResource(id = R.color.badgeBackground)
                    )
                }
            },
            colors = colors,
            scrollBehavior = openingBehavior
    )
}

/**
 * Opens the screen for a tapped bar item. For contact it prefers ContactFormActivity when a
 * CONTACT_FORM setting item exists, otherwise ContactUsActivity when a CONTACT item exists, and
 * otherwise nothing. A notification item always starts NotificationsActivity, and every other type
 * does nothing.
 */
fun navigateToScreen(
        context: Context, navigationBarType: NavigationBarType, getSettingsItemsUseCase: GetSettingsItemsUseCase
) {
    if (navigationBarType == NavigationBarType.CONTACT_ITEM) {
        // Only whether each setting item is null matters here; the returned item's contents are
        // never read.
        val intent = getSettingsItemsUseCase.getSettingItem(SettingsType.CONTACT_FORM)?.let {
            Intent(context, ContactFormActivity::class.java)
        } ?: run {
            getSettingsItemsUseCase.getSettingItem(SettingsType.CONTACT)?.let {
                Intent(
                        context, ContactUsActivity::class.java
                )
            }
        }

        // If neither contact setting exists the intent is null and no activity starts, so the tap
        // has no visible effect.
        intent?.let {
            context.startActivity(it)
        }
    } else if (navigationBarType == NavigationBarType.NOTIFICATION_ITEM) {
        context.startActivity(
                Intent(context, NotificationsActivity::class.java)
        )
    }
}

/**
 * Preview of the nested bar titled "Language". actionEnabled keeps its default of true, so the
 * "Save" action is drawn.
 */
@Composable
@Preview
fun DefaultPreview() = TopBarNestedScreen("Language", "Save", onBackCallback = {}, actionCallback = {})
