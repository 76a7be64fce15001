/*
 * Draws two Compose loading indicators: a row of five bars driven by a single infinite transition,
 * and a linear progress bar that eases toward a given fraction. WaveLoading builds five float
 * animations that differ only in start offset and feeds each one to one bar's aspect ratio, so the
 * bars move out of phase. LinearLoadingIndicator animates the shown progress to each new value
 * instead of jumping. Two previews wrap each indicator in the app theme.
 */
package io.jalvolia.core.ui_components.compose

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import io.jalvolia.core.R
import io.jalvolia.core.ui_components.compose.theme.EliqComposeTheme

/**
 * Bar and gap sizes scale with size: at the default 40.dp each bar is 40*10/75 ≈ 5.33dp and each
 * gap ≈ 2.67dp, so six gaps and five bars span about 42.7dp. Timing uses whole milliseconds: with
 * durationMillis 1200 each bar animation is given 240ms and the offsets are 0, 100, 200, 300 and
 * 400ms.
 */
@Composable
fun WaveLoading(
    modifier: Modifier = Modifier,
    durationMillis: Int = 1200,
    delayMillis: Int = 400,
    size: Dp = 40.dp,
    color: Color = colorResource(id = R.color.loading),
    shape: Shape = RectangleShape
) {
    // One transition drives all five values, so they share a clock and keep their relative
    // offsets.
    val infiniteTransition = rememberInfiniteTransition()

    // Each bar starts a twelfth of the duration later than the previous one
    val loadRatio1 = infiniteTransition.fractionTransition(
        0.25f,
        0.1f,
        durationMillis = durationMillis / 5,
        delayMillis = delayMillis,
        repeatMode = RepeatMode.Reverse,
        easing = EaseInOut
    )

    // The offset divides before multiplying, so a duration not divisible by 12 truncates: 1000
    // gives 83, then 166, 249 and 332ms for the later bars.
    val loadRatio2 = infiniteTransition.fractionTransition(
        0.25f,
        0.1f,
        durationMillis = durationMillis / 5,
        delayMillis = delayMillis,
        startOffset = durationMillis / 12,
        repeatMode = RepeatMode.Reverse,
        easing = EaseInOut
    )

    val loadRatio3 = infiniteTransition.fractionTransition(
        0.25f,
        0.1f,
        durationMillis = durationMillis / 5,
        delayMillis = delayMillis,
        startOffset = durationMillis / 12 * 2,
        repeatMode = RepeatMode.Reverse,
        easing = EaseInOut
    )

    val loadRatio4 = infiniteTransition.fractionTransition(
        0.25f,
        0.1f,
        durationMillis = durationMillis / 5,
        delayMillis = delayMillis,
        startOffset = durationMillis / 12 * 3,
        repeatMode = RepeatMode.Reverse,
        easing = EaseInOut
    )

    val loadRatio5 = infiniteTransition.fractionTransition(
        0.25f,
        0.1f,
        durationMillis = durationMillis / 5,
        delayMillis = delayMillis,
        startOffset = durationMillis / 12 * 4,
        repeatMode = RepeatMode.Reverse,
        easing = EaseInOut
    )

    // The box always fills the available space and centers the row, while the caller's modifier
    // applies to the row, not the box.
    Box(
        Modifier
            .fillMaxSize()
            .background(Color.Transparent), contentAlignment = Alignment.Center
    ) {
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {

            // A single modifier is shared by all six spacers, placing a gap before, between and
            // after the five bars.
            val width = Modifier.width(size * 5 / 75)

            Spacer(width)
            // The animated value becomes this bar's aspect ratio; the four bars below differ only
            // in which value they read.
            Surface(
                Modifier
                    .size(size * 10 / 75)
                    .aspectRatio(loadRatio1.value),
                shape = shape,
                color = color
            ) {}
            Spacer(width)
            Surface(
                modifier = Modifier
                    .size(size * 10 / 75)
                    .aspectRatio(loadRatio2.value),
                shape = shape,
                color = color
            ) {}
            Spacer(width)
            Surface(
                modifier = Modifier
                    .size(size * 10 / 75)
                    .aspectRatio(loadRatio3.value),
                shape = shape,
                color = color
            ) {}
            Spacer(width)
            Surface(
                modifier = Modifier
                    .size(size * 10 / 75)
                    .aspectRatio(loadRatio4.value),
                shape = shape,
                color = color
            ) {}
            Spacer(width)
            Surface(
                modifier = Modifier
                    .size(size * 10 / 75)
                    .aspectRatio(loadRatio5.value),
                shape = shape,
                color = color
            ) {}
            Spacer(width)
        }
    }
}

@Composable
fun LinearLoadingIndicator(indicatorProgress: Float) {
    val backEnabled = remember {
        mutableStateOf(0f)
    }
    // Each time indicatorProgress changes, the value animates over 500ms from where it currently
    // is, so a change mid-animation continues smoothly; it settles once within 0.001 of the
    // target.
    val animatedProgress by animateFloatAsState(
        targetValue = indicatorProgress,
        animationSpec = tween(
            durationMillis = 500,
            delayMillis = 0,
            easing = FastOutSlowInEasing
        ),
        visibilityThreshold = 0.001f
    )
    // The indicator is given the animated value rather than the argument, so a step from 0.2 to
    // 0.8 is drawn as a 500ms sweep; the clip rounds the ends of the full-width track.
    LinearProgressIndicator(
        progress = animatedProgress,
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(10.dp)),
        color = colorResource(id = R.color.progressBarActive),
        trackColor = colorResource(id = R.color.progressBarBackground)
    )
    LaunchedEffect(indicatorProgress) {
        backEnabled.value = indicatorProgress
    }
}

/**
 * Renders the wave with every default on a white background.
 */
@Preview(showBackground = true, backgroundColor = 0xFFFFFF)
@Composable
fun WaveLoadingPreview() {
    EliqComposeTheme {
        WaveLoading()
    }
}

/**
 * On first composition animateFloatAsState starts at its target, so this preview shows 0.6 at once
 * with no sweep.
 */
@Preview(showBackground = true, backgroundColor = 0xFFFFFF)
@Composable
fun LinearLoadingPreview() {
    EliqComposeTheme {
        LinearLoadingIndicator(0.6f)
    }
}
