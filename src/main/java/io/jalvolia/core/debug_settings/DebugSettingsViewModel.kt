package io.jalvolia.core.debug_settings

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import io.jalvolia.features.toggle.Features
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow

/** The app's run-time feature switches, by name, for the hidden debug screen. */
@HiltViewModel
class DebugSettingsViewModel @Inject constructor(features: Features) : ViewModel() {

    val featureSwitches: List<Pair<String, MutableStateFlow<Boolean>>> =
        listOf("show_home_profile_maps" to features.showHomeProfileMaps)
}
