/*
 * Fans each analytics call out to every tracker it was given, in list order; with an empty list
 * each call does nothing.
 */
package io.jalvolia.analytics

import android.app.Activity
import io.jalvolia.analytics.events.AnalyticsEvent
import io.jalvolia.analytics.trackers.AnalyticsTracker

/** Sends screens, events and the signed-in user's values to every tracker. */
class AnalyticsRepository(private val trackers: List<AnalyticsTracker>) {

    fun setCurrentScreen(activity: Activity, screenName: String, screenClass: String) =
        trackers.forEach { it.setCurrentScreen(activity, screenName, screenClass) }

    /**
     * toBundle runs once per tracker, so each tracker gets its own Bundle.
     */
    fun track(event: AnalyticsEvent) = trackers.forEach { it.trackEvent(event.name, event.toBundle()) }

    fun setUserValues(userId: String, selectedLocale: String) =
        trackers.forEach { it.setUserValues(userId, selectedLocale) }

    fun clearUserValues() = trackers.forEach { it.clearUserValues() }
}
