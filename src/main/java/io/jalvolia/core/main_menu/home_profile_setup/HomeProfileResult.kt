package io.jalvolia.core.main_menu.home_profile_setup

/** What a fetched or changed home profile means for the app. */
sealed class HomeProfileResult(val hasHeatPump: Boolean) {
    /** isCompleted: every required question is answered. */
    class ProgressCompleted(
        val isCompleted: Boolean,
        val needsAnnualConsumption: Boolean,
        hasHeatPump: Boolean,
    ) : HomeProfileResult(hasHeatPump)

    /** A profile fetched or changed; only the wizard's end reports progress (ProgressCompleted). */
    class Loaded(hasHeatPump: Boolean) : HomeProfileResult(hasHeatPump)
}
