/*
 * Contract for loading budget data for a location, called like a function.
 */
package io.jalvolia.core.main_menu.budget.domain.usecase

import io.jalvolia.eliqmodels.location.Location

interface FetchBudgetUseCase {
    suspend operator fun invoke(location: Location)
}
