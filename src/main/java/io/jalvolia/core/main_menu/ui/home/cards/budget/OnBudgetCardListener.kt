package io.jalvolia.core.main_menu.ui.home.cards.budget

import io.jalvolia.eliqmodels.budget.Budgets
import io.jalvolia.eliqmodels.budget.BudgetsItem

/**
 * Receives the budget card's taps: a budget row opens that budget, the create button or the
 * no-data view starts a new one.
 */
interface OnBudgetCardListener {
    fun navigateToViewBudget(item: BudgetsItem)
    fun navigateToCreateBudget(budgets: Budgets)
}
