/*
 * Declares the suspend calls that read a location's budgets for a fuel type and unit, and store
 * one budget item at a given resolution, each returned as an ApiResult.
 */
package io.jalvolia.core.main_menu.budget.domain

import io.jalvolia.eliqmodels.budget.Budgets
import io.jalvolia.eliqmodels.budget.BudgetsItem
import io.jalvolia.eliqmodels.budget.PutBudget
import io.jalvolia.eliqmodels.fuel.FuelType
import io.jalvolia.network.service.ApiResult

interface BudgetDataSource {
    suspend fun getBudget(
        location_id: Int,
        fuel: FuelType,
        unit: String
    ): ApiResult<Budgets>

    suspend fun putBudget(
        location_id: Int,
        fuel: FuelType,
        unit: String,
        resolution: String,
        putItem: PutBudget
    ): ApiResult<BudgetsItem>
}
