package io.jalvolia.analytics.trackers

import android.app.Activity
import android.os.Bundle

/** One analytics backend; AnalyticsRepository forwards every call to each tracker. */
interface AnalyticsTracker {
    fun setUserValues(userId: String, languageCode: String)
    fun clearUserValues()
    fun trackEvent(eventName: String, bundle: Bundle)
    fun setCurrentScreen(screen: Activity, screenName: String, screenClass: String)
}
