/*
 * Exposes budget data as LiveData through a function-style call.
 */
package io.jalvolia.core.main_menu.budget.domain.usecase

import androidx.lifecycle.LiveData
import io.jalvolia.core.main_menu.budget.domain.model.BudgetsUI

interface GetBudgetUseCase {
    operator fun invoke(): LiveData<BudgetsUI>
}
