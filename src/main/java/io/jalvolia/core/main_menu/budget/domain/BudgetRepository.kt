/*
 * Describes the budget store the use cases rely on: fetchBudget loads a location's budgets,
 * getBudgetData exposes them as observable LiveData, and the other calls clear, send, add or
 * remove items.
 */
package io.jalvolia.core.main_menu.budget.domain

import androidx.lifecycle.LiveData
import io.jalvolia.core.main_menu.budget.domain.model.BudgetsUI
import io.jalvolia.eliqmodels.budget.BudgetsItem
import io.jalvolia.eliqmodels.budget.PutBudget

interface BudgetRepository {
    fun clearData()
    fun getBudgetData(): LiveData<BudgetsUI>
    suspend fun putBudget(resolution: String, putItem: PutBudget): BudgetsItem?
    suspend fun fetchBudget(locationId: Int)
    fun addData(item: BudgetsItem)
    fun deleteData(item: BudgetsItem)
}
