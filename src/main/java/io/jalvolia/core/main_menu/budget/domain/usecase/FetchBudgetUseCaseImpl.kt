/*
 * Resets the repository's budget data, then fetches a location's budgets only when that location
 * has day-resolution consumption.
 */
package io.jalvolia.core.main_menu.budget.domain.usecase

import io.jalvolia.core.main_menu.budget.domain.BudgetRepository
import io.jalvolia.core.utilities.extensions.hasConsumptionRes
import io.jalvolia.eliqmodels.insights.Resolution
import io.jalvolia.eliqmodels.location.Location
import javax.inject.Inject

class FetchBudgetUseCaseImpl @Inject constructor(
    val budgetRepository: BudgetRepository
) : FetchBudgetUseCase {

    override suspend operator fun invoke(location: Location) {
        // Clearing first means a location without day data leaves observers with no budgets from a
        // previous location.
        budgetRepository.clearData()
        if (location.hasConsumptionRes(Resolution.DAY))
            budgetRepository.fetchBudget(location.id)
    }
}
