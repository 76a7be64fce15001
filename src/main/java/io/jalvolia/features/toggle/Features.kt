package io.jalvolia.features.toggle

import android.content.Context
import kotlinx.coroutines.flow.MutableStateFlow

/** Switches for parts of the app that can be turned on while it runs; each starts from its stored value. */
class Features(context: Context) {

    private val prefs = context.getSharedPreferences("features", Context.MODE_PRIVATE)

    /** Show the map on the home profile's location screen. */
    val showHomeProfileMaps = MutableStateFlow(prefs.getBoolean("show_home_profile_maps", false))
}
