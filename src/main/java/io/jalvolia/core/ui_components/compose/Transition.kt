/*
 * Builds a looping float animation on an InfiniteTransition, with keyframes that split the path
 * from start to target into up to four evenly timed steps sharing one easing. The keyframe spec is
 * remembered against its inputs and then wrapped in an infinitely repeating spec with the given
 * repeat mode and start offset.
 */
package io.jalvolia.core.ui_components.compose

import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.StartOffset
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.keyframes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember

/**
 * A cubic curve with control points (0.42, 0) and (0.58, 1), slow at both ends, which callers may
 * pass as easing.
 */
val EaseInOut = CubicBezierEasing(0.42f, 0f, 0.58f, 1f)

/**
 * Repeatedly animates a float from [initialValue] to [targetValue], split into
 * [fraction] equal keyframe steps (1 to 4).
 */
@Composable
fun InfiniteTransition.fractionTransition(
    initialValue: Float,
    targetValue: Float,
    fraction: Int = 1,
    durationMillis: Int,
    delayMillis: Int = 0,
    startOffset: Int = 0,
    repeatMode: RepeatMode = RepeatMode.Restart,
    easing: Easing = FastOutSlowInEasing
): State<Float> {
    // The spec is rebuilt only when one of these six inputs changes; repeatMode and startOffset
    // are used only in the call below, so they are not keys.
    val spec= remember(durationMillis, delayMillis, initialValue, easing, fraction, targetValue) {
        keyframes {
            this.durationMillis = durationMillis
            // This delay belongs to the keyframe spec, so every repeat waits for it again, while
            // startOffset below shifts only the first iteration.
            this.delayMillis = delayMillis
            // In keyframes, the easing attached to a keyframe shapes the segment that starts at
            // it.
            initialValue at 0 with easing
            // Steps split the span from initialValue to targetValue. For example, 0 to 100
            // over 1000 ms with fraction 4 gives 25 at 250, 50 at 500 and 75 at 750. Times use
            // integer division, so fraction 3 puts steps at 333 and 666. Any other fraction adds
            // no keyframe after the start.
            when (fraction) {
                1 -> {
                    targetValue at durationMillis with easing
                }
                2 -> {
                    (initialValue + (targetValue - initialValue) / fraction) at (durationMillis / fraction) with easing
                    targetValue at durationMillis with easing
                }
                3 -> {
                    (initialValue + (targetValue - initialValue) / fraction) at (durationMillis / fraction) with easing
                    (initialValue + ((targetValue - initialValue) / fraction) * 2) at ((durationMillis / fraction) * 2) with easing
                    targetValue at durationMillis with easing
                }
                4 -> {
                    (initialValue + (targetValue - initialValue) / fraction) at (durationMillis / fraction) with easing
                    (initialValue + ((targetValue - initialValue) / fraction) * 2) at ((durationMillis / fraction) * 2) with easing
                    (initialValue + ((targetValue - initialValue) / fraction) * 3) at ((durationMillis / fraction) * 3) with easing
                    targetValue at durationMillis with easing
                }
            }
        }
    }

    // With Restart, each loop jumps back to initialValue; with Reverse, alternate loops play the
    // keyframes backwards.
    return animateFloat(initialValue, targetValue, animationSpec = infiniteRepeatable(
        animation = spec,
        repeatMode = repeatMode,
        initialStartOffset = StartOffset(startOffset)
    ))
}
