/*
 * Forwards user attributes, screen visits and events to the Apptentive SDK. setCurrentScreen
 * stores the Activity as currentContext, and trackEvent needs it, so events sent before any screen
 * is set are not sent.
 */
package io.jalvolia.analytics.trackers

import android.app.Activity
import android.content.Context
import android.os.Bundle
import com.apptentive.android.sdk.Apptentive

class ApptentiveTrackerImpl : AnalyticsTracker{

    var currentContext: Context? = null


    override fun setUserValues(userId: String, languageCode: String) {
        Apptentive.addCustomPersonData("user_id", userId)
        Apptentive.addCustomPersonData("language_code", languageCode)
    }

    override fun clearUserValues() {
        // Removes the same two keys that setUserValues adds.
        Apptentive.removeCustomPersonData("user_id")
        Apptentive.removeCustomPersonData("language_code")
    }

    override fun trackEvent(eventName: String, bundle: Bundle) {

        currentContext?.let {
            val keys = bundle.keySet()
            // Builds a map from the Bundle's keys, with each value read through Bundle.get, so an
            // empty Bundle gives an empty map.
            val dataMap =  keys.associateWith { bundle.get(it) }


            Apptentive.engage(it, eventName, dataMap)
        }
    }

    override fun setCurrentScreen(screen: Activity, screenName: String, screenClass: String) {
        currentContext = screen
        Apptentive.engage(screen, screenName)
    }
}
