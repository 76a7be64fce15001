/*
 * Returns, for a location, a list of date-times together with an index into it.
 */
package io.jalvolia.core.main_menu.ui.insights

import io.jalvolia.eliqmodels.location.Location

import java.time.LocalDateTime

import kotlin.Pair

interface GetInsightsDayDatesUseCase {
    operator fun invoke(loc: Location) : Pair<List<LocalDateTime>, Int>
}
