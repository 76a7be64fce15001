package io.jalvolia.core

import com.apptentive.android.sdk.Apptentive
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp
class EliqApplication : Hilt_EliqApplication() {
    override fun onCreate() {
        super.onCreate()
        // Key and signature come from the manifest's apptentive_key / apptentive_signature (strings.xml).
        Apptentive.register(this)
    }
}
