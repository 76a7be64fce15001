/*
 * Hands budgets straight to the home cards view model, with no filtering or conversion.
 */
package io.jalvolia.core.main_menu.ui.home

import io.jalvolia.core.main_menu.budget.domain.model.BudgetsUI

internal class BudgetDataAdder(
    private val homeCardsViewModel: HomeCardsViewModel
) {

    operator fun invoke(budgets: BudgetsUI) {
        homeCardsViewModel.addBudgetData(budgets)
    }
}
