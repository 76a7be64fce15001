package io.jalvolia.core.main_menu.budget.ui

/** Sends the budget again, as the create button does, from the error dialog's retry. */
internal fun retryCreateBudget(activity: CreateBudgetActivity) {
    activity.binding.btnCreateBudget.performClick()
}
