/*
 * Shows an onboarding carousel that swipes horizontally through a list of welcome pages.
 * OnBoardScreen owns the pager state and lets a pager and a dot indicator share it. Each item is
 * drawn by PageUI, which looks up its image by drawable name at runtime and then lays out the
 * image over a header and body text on a vertical gradient. The page count is simply the list
 * size, so an empty list gives an empty pager.
 */
package io.jalvolia.core.login.ui.onboarding

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.HorizontalPagerIndicator
import com.google.accompanist.pager.rememberPagerState
import io.jalvolia.core.R
import io.jalvolia.core.ui_components.compose.ComposeTextView
import io.jalvolia.core.ui_components.compose.regularBoldTextStyle
import io.jalvolia.core.ui_components.compose.regularTextStyle
import io.jalvolia.eliqmodels.dep.WelcomeFont
import io.jalvolia.eliqmodels.dep.WelcomeScreen

@Composable
fun OnBoardScreen(onBoardItem: List<WelcomeScreen>, modifier: Modifier = Modifier) {
    // One state object drives both the pager and the indicator, so the dots follow the page being
    // swiped and the position survives recomposition.
    val state = rememberPagerState()

    Box(modifier = modifier.fillMaxWidth()) {
        // The page index passed to the lambda indexes straight into onBoardItem, which stays in
        // bounds because count is that list's size.
        HorizontalPager(
            count = onBoardItem.size,
            Modifier.fillMaxSize(),
            state = state
        ) { page ->
            onBoardItem[page].apply { PageUI(page = this) }
        }

        // A single dot carries no information, so the indicator appears only for two or more pages
        // and never for an empty list.
        if (onBoardItem.size > 1) {
            HorizontalPagerIndicator(
                activeColor = colorResource(id = R.color.pagerIndicator),
                pagerState = state,
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(16.dp),
            )
        }
    }
}

@Composable
fun PageUI(page: WelcomeScreen) {
    // The context supplies both the app's resources and the package name that the drawable lookup
    // needs.
    val context = LocalContext.current

    // Resolve the drawable id from its resource name
    val imageId = remember(page.image) {
        // getIdentifier returns 0 when no drawable with that name exists, so a page whose image
        // name has no match yields 0 instead of an error.
        context
            .resources
            .getIdentifier(page.image, "drawable", context.packageName)
    }

    val welcomeTextColor = colorResource(id = R.color.welcomeText)

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(
                Brush.verticalGradient(
                    listOf(
                        colorResource(id = R.color.welcomeGradientStart),
                        colorResource(id = R.color.welcomeGradientEnd)
                    )
                )
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // This column takes the top 30% of the page height and pins the image to its bottom edge,
        // so the image sits just above the text block.
        Column(
            modifier = Modifier.fillMaxHeight(0.3f),
            verticalArrangement = Arrangement.Bottom,
            horizontalAlignment = Alignment.CenterHorizontally

        ) {
            // painterResource needs a real resource id, so the image is dropped entirely when the
            // lookup returned 0.
            if (imageId != 0) {
                Image(modifier = Modifier, painter = painterResource(imageId), contentDescription = null)
            }
        }
        // This column fills the remaining height, and centring its children places the header and
        // body in the middle of that space.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = dimensionResource(id = R.dimen.margin_standard)),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            ComposeTextView(
                text = page.header,
                style = regularBoldTextStyle(
                    maxLines = 3,
                    color = welcomeTextColor,
                    fontSize = dimensionResource(id = R.dimen.welcomeHeaderSize)
                )
            )

            ComposeTextView(
                text = page.body,
                style = regularTextStyle(
                    maxLines = 10,
                    color = welcomeTextColor
                ),
                modifier = Modifier.padding(vertical = dimensionResource(id = R.dimen.margin_standard))
            )
            // The 12dp spacer is part of the centred group, so it lifts the header and body
            // slightly above the true centre.
            Spacer(modifier = Modifier.height(12.dp))
        }
    }
}

@Preview
@Composable
fun Preview() {
    // With only one page, this preview shows the pager without the indicator.
    OnBoardScreen(
        listOf(
            WelcomeScreen(
                header = "header",
                body = "Body",
                image = "logo",
                background = "",
                fontFamily = WelcomeFont.NORMAL,
                fontTextColor = ""
            )
        )
    )
}
