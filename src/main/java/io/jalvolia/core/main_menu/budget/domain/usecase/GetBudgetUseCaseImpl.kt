/*
 * Hands back the repository's budget LiveData as is, so observers see whatever fetchBudget and the
 * add or delete calls put there.
 */
package io.jalvolia.core.main_menu.budget.domain.usecase

import androidx.lifecycle.LiveData
import io.jalvolia.core.main_menu.budget.domain.BudgetRepository
import io.jalvolia.core.main_menu.budget.domain.model.BudgetsUI
import javax.inject.Inject

class GetBudgetUseCaseImpl @Inject constructor(
    private val budgetRepository: BudgetRepository
) : GetBudgetUseCase {

    override operator fun invoke() = budgetRepository.getBudgetData()

}
