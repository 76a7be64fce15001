/*
 * Renders the similar-homes comparison card: a centred heading, a sentence whose wording depends
 * on whether comparison data exists and why it might not, and, when data exists, a two-bar chart
 * of the user's consumption against similar homes. SimilarHomesView picks the text and decides
 * which sections appear, then hands the two consumption values and their unit to BarsView.
 * BarsView sizes each bar relative to the larger value and prints each formatted value under its
 * bar. The preview feeds fixed numbers through the same path.
 */
package io.jalvolia.core.main_menu.ui.insights.fragments.common.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import io.jalvolia.core.R
import io.jalvolia.core.consumption.model.SimilarHomesErrorStatus
import io.jalvolia.core.main_menu.ui.insights.ComparisonDataWrapper
import io.jalvolia.core.ui_components.compose.ComposeClickableText
import io.jalvolia.core.ui_components.compose.ComposeTextView
import io.jalvolia.core.ui_components.compose.mediumCardHeadingTextStyle
import io.jalvolia.core.ui_components.compose.regularBoldTextStyle
import io.jalvolia.core.ui_components.compose.regularTextStyle
import io.jalvolia.core.ui_components.compose.smallTextStyle
import io.jalvolia.core.utilities.Utilities
import io.jalvolia.eliqmodels.consumption.ConsumptionUnit
import io.jalvolia.eliqmodels.translation.InsightsComparisonSimilarHomes
import io.jalvolia.eliqmodels.translation.getComparisonTranslation
import kotlin.math.max

/**
 * Takes a ComparisonDataWrapper that is either Data (consumption values) or NoData (an error
 * status), so every branch below tests which one it got. The translation supplies all visible
 * strings, and periodName is used only in the not-enough-contributors text.
 */
@Composable
fun SimilarHomesView(data: ComparisonDataWrapper, translation: InsightsComparisonSimilarHomes, periodName: String) {
    // Read once during composition and captured by the onClick lambda further down, because a
    // composition local can't be read inside a click callback.
    val context = LocalContext.current
    Column(
        modifier = Modifier
            .wrapContentSize()
            .padding(dimensionResource(id = R.dimen.margin_standard)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Card Heading
        ComposeTextView(
            text = translation.comparison_with_similar_homes,
            style = mediumCardHeadingTextStyle(),
            modifier = Modifier
                .fillMaxWidth(),
            textAlign = TextAlign.Center
        )

        Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.margin_standard)))
        // Comparison percentage text
        val text: String = when (data) {
            is ComparisonDataWrapper.Data -> {
                // The result of Utilities.getPercentChange, called with the comparison value first
                // and the user's value second, becomes the percentageDifference that chooses and
                // fills the comparison sentence.
                getComparisonTranslation(
                    comparisonTranslation = translation,
                    percentageDifference = Utilities.getPercentChange(data.comparisonConsumption, data.consumption)
                )
            }
            is ComparisonDataWrapper.NoData -> {
                // Because this `when` is used as an expression over an enum, it must cover every
                // SimilarHomesErrorStatus value, so adding a status without handling it here fails
                // to compile.
                when (data.errorStatus) {
                    SimilarHomesErrorStatus.HOME_PROFILE_INSUFFICIENT -> translation.sh_home_profile_insufficent
                    SimilarHomesErrorStatus.NO_ERROR, SimilarHomesErrorStatus.NOT_ENOUGH_CONTRIBUTORS, SimilarHomesErrorStatus.NO_MATCHING_GROUP -> {
                        // NO_ERROR, NOT_ENOUGH_CONTRIBUTORS and NO_MATCHING_GROUP all share one
                        // message, with its {{period}} placeholder replaced by periodName.
                        translation.sh_not_enough_contributers.replace("{{period}}", periodName)
                    }
                }
            }
        }

        ComposeTextView(
            text = text,
            style = regularTextStyle(),
            modifier = Modifier
                .fillMaxWidth(),
            textAlign = TextAlign.Center
        )

        Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.margin_standard)))
        // Bar chart showing the consumptions
        if (data is ComparisonDataWrapper.Data) {
            // The chart needs both consumption values, so only Data draws it, and NoData goes
            // straight to the divider check or ends the card.
            BarsView(translation, data.consumption, data.comparisonConsumption, data.unit)
        }

        // The divider and home-profile link appear for Data and for NoData with
        // HOME_PROFILE_INSUFFICIENT, while the other three NoData statuses show only the heading
        // and message. The link says "update" when data exists and "add" when the profile is
        // insufficient, and both open the same home-profile screen.
        if (data is ComparisonDataWrapper.Data || ((data as? ComparisonDataWrapper.NoData)?.errorStatus == SimilarHomesErrorStatus.HOME_PROFILE_INSUFFICIENT)) {
            Divider(
                modifier = Modifier,
                thickness = 1.dp,
                color = colorResource(id = R.color.horizontalSeparator)
            )
            Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.margin_standard)))

            // Open home profile
            ComposeClickableText(text = if (data is ComparisonDataWrapper.Data) translation.update_home_profile else translation.add_home_profile, onClick = {
                Utilities.openHomeProfile(context)
            })
            Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.margin_standard)))
        } // If data found or the home profile is insufficient

    } // Container
}

/**
 * Draws two bars side by side, the user's on the left and similar homes on the right, then a
 * second row with each formatted value and its label. Both rows use the same horizontal padding,
 * weights and spacer width, so each label sits under its bar.
 */
@Composable
fun BarsView(translation: InsightsComparisonSimilarHomes, yourHomeConsumption: Double, similarHomeConsumption: Double, unit: ConsumptionUnit) {

    val barHeight = dimensionResource(id = R.dimen.comparisonBarHeight)
    val density = LocalDensity.current.density
    // Divides the dimension's dp value by screen density, then doubles it. For example, a 100dp
    // dimension at density 2.0 gives 100 / 2 * 2 = 100, which is later used directly as a dp
    // height.
    val maxBarHeight = (barHeight.value / density) * 2

    // When both values are equal, both checks below match and both bars get the full height. Two
    // zero values also give two full-height bars.
    val maxConsumption = max(yourHomeConsumption, similarHomeConsumption)
    var homeBarHeight = 0.0
    var averageBarHeight = 0.0

    // The larger consumption gets the full bar height
    if (maxConsumption == yourHomeConsumption) {
        homeBarHeight = maxBarHeight.toDouble()
    }
    if (maxConsumption == similarHomeConsumption) {
        averageBarHeight = maxBarHeight.toDouble()
    }
    // The smaller one is scaled relative to it
    if (yourHomeConsumption < maxConsumption) {
        // Only reached for the smaller value. For example, with 279 for the user and 270 for
        // similar homes and a max height of 100, the similar-homes bar is 100 / (279 / 270) ≈
        // 96.8. A zero value makes the ratio infinite, so its bar height becomes 0.
        homeBarHeight = maxBarHeight / (maxConsumption / yourHomeConsumption)
    }
    if (similarHomeConsumption < maxConsumption) {
        averageBarHeight = maxBarHeight / (maxConsumption / similarHomeConsumption)
    }

    // Bottom alignment makes the bars of different heights share a baseline, so they grow upward
    // from the same line.
    Row(
        modifier = Modifier
            .padding(horizontal = dimensionResource(id = R.dimen.margin_large))
            .padding(top = dimensionResource(id = R.dimen.margin_standard)),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Bottom
    ) {
        // The gradient runs over a fixed 500 pixels rather than the bar's own height, so a bar
        // shorter than that shows only the start end of its colour range. Only the top corners are
        // rounded.
        Box(
            modifier = Modifier
                .weight(weight = 1f)
                .height(height = (homeBarHeight).toFloat().dp)
                .fillMaxWidth()
                .background(
                    brush = Brush.verticalGradient(
                        listOf(
                            colorResource(id = R.color.centerComparisonGradientStart),
                            colorResource(id = R.color.centerComparisonGradientEnd)
                        ),
                        startY = 0f,
                        endY = 500f
                    ), shape = RoundedCornerShape(
                        topStart = dimensionResource(id = R.dimen.toggle_corner_radius),
                        topEnd = dimensionResource(
                            id = R.dimen.toggle_corner_radius
                        )
                    )
                ))
        // This spacer must match the one in the label row below, or the labels drift out from
        // under their bars.
        Spacer(modifier = Modifier.width(dimensionResource(id = R.dimen.margin_large)))
        // This wrapper holds both the bar and the home icon, so the icon can be aligned to the
        // top-right corner of the similar-homes bar's area.
        BoxWithConstraints(
            modifier = Modifier
                .weight(weight = 1f)
        ) {
            Box(
                Modifier
                    .height((averageBarHeight).toFloat().dp)
                    .fillMaxWidth()
                    .background(
                        brush = Brush.verticalGradient(
                            listOf(
                                colorResource(id = R.color.leftComparisonGradientStart),
                                colorResource(id = R.color.leftComparisonGradientEnd)
                            ),
                            startY = 0f,
                            endY = 500f
                        ), shape = RoundedCornerShape(
                            topStart = dimensionResource(id = R.dimen.toggle_corner_radius),
                            topEnd = dimensionResource(
                                id = R.dimen.toggle_corner_radius
                            )
                        )
                    )
            )

            // The offset moves the icon 12dp right and 12dp up from the top-right corner so it
            // sits over the bar's edge, and the white circle and padding give it a badge
            // background.
            Image(painter = painterResource(id = R.drawable.home_similar_homes), contentDescription = "similarHomesBarIcon",
                modifier = Modifier
                    .offset(x = 12.dp, y = -12.dp)
                    .scale(1F)
                    .align(Alignment.TopEnd)
                    .background(color = Color.White, shape = CircleShape)
                    .padding(5.dp))
        }
    }
    // Same horizontal padding, weights and spacer as the bar row, so each value and label pair
    // lines up with its bar.
    Row(
        modifier = Modifier
            .padding(horizontal = dimensionResource(id = R.dimen.margin_large))
            .padding(
                top = dimensionResource(id = R.dimen.margin_extra_short),
                bottom = dimensionResource(id = R.dimen.margin_standard)
            ),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        Column(
            modifier = Modifier
                .weight(weight = 1f)
                .background(Color.Transparent),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.Start
        ) {
            val context = LocalContext.current
            // Utilities.getFormattedValue turns the raw double and the unit into display text
            // using the context's resources, and the right column repeats this for the
            // similar-homes value.
            val homeConsumptionFormatted = Utilities.getFormattedValue(yourHomeConsumption, unit, context.resources)
            ComposeTextView(text = homeConsumptionFormatted, style = regularBoldTextStyle(), modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(top = dimensionResource(id = R.dimen.margin_short)), textAlign = TextAlign.Center)
            ComposeTextView(
                text = translation.your_home,
                style = smallTextStyle(),
                modifier = Modifier
                    .align(Alignment.CenterHorizontally),
                textAlign = TextAlign.Center
            )
        } // Column 1, Usage & unit

        Spacer(modifier = Modifier.width(dimensionResource(id = R.dimen.margin_large)))

        Column(
            modifier = Modifier
                .weight(weight = 1f)
                .background(Color.Transparent),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.Start
        ) {
            val context = LocalContext.current
            // Uses the same unit as the left column, since both values come from the same Data
            // instance.
            val averageComparisonConsumptionFormatted = Utilities.getFormattedValue(similarHomeConsumption, unit, context.resources)
            ComposeTextView(text = averageComparisonConsumptionFormatted, style = regularBoldTextStyle(), modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(top = dimensionResource(id = R.dimen.margin_short)), textAlign = TextAlign.Center)
            ComposeTextView(
                text = translation.similar_homes,
                style = smallTextStyle(),
                modifier = Modifier
                    .align(Alignment.CenterHorizontally),
                textAlign = TextAlign.Center
            )
        } // Column 2, Usage & unit
    }
}

/**
 * Exercises the Data path with 279.0 and 270.0 and a zero value, so the preview shows the user's
 * bar at full height and the similar-homes bar slightly shorter. The translation uses
 * {{percentage}} placeholders for the less-than and more-than sentences.
 */
@Preview(showBackground = true)
@Composable
fun SimilarHomePreview() {
    val consumptionUnit = ConsumptionUnit.ENERGY
    val homeComparisonConsumption = 279.0
    val averageComparisonConsumption = 270.0

    SimilarHomesView(
        data = ComparisonDataWrapper.Data(consumptionUnit, false, null, homeComparisonConsumption, averageComparisonConsumption, 0.0),
        translation = InsightsComparisonSimilarHomes(
            "Comparison with similar homes",
            "You consumed {{percentage}} less than similar homes.",
            "You consumed {{percentage}} more than similar homes.",
            "You",
            "Similar homes",
            update_home_profile = "Update home profile",
            add_home_profile = "Add home profile",
            same_as_similar_homes = "You consumed same compared to similar homes."
        ),
        "January 2023"
    )
}
