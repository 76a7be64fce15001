/*
 * Shows the weather on the home fragment when the outcome succeeds, and removes the weather field
 * for any other outcome.
 */
package io.jalvolia.core.main_menu.ui.home

import io.jalvolia.core.ui_components.Outcome
import io.jalvolia.core.weather.domain.model.Weather

internal class WeatherOutcomeHandler(
    private val homeFragment: HomeFragment
) {

    operator fun invoke(outcome: Outcome<Weather>) {
        if (outcome is Outcome.Success) {
            homeFragment.updateWeatherField(weather = outcome.data)
        } else {
            homeFragment.removeWeatherField()
        }
    }
}
