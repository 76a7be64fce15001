package io.jalvolia.analytics.trackers

import android.app.Activity
import android.os.Bundle

/**
 * One analytics back end. The analytics repository passes each user change, event and screen view
 * to every tracker it holds.
 */
interface AnalyticsTracker {

    fun setUserValues(userId: String, languageCode: String)

    fun clearUserValues()

    fun trackEvent(eventName: String, bundle: Bundle)

    fun setCurrentScreen(screen: Activity, screenName: String, screenClass: String)
}
