/*
 * Adapts the API service to BudgetDataSource: each method forwards its arguments to the matching
 * EliqApi call, passing the fuel as its remoteName, and lets getResult, inherited from
 * BaseDataSource, turn the call into an ApiResult. The unit and resolution strings go through
 * unchanged, so their valid values are set by the API.
 */
package io.jalvolia.core.main_menu.budget.data

import io.jalvolia.core.main_menu.budget.domain.BudgetDataSource
import io.jalvolia.eliqmodels.budget.Budgets
import io.jalvolia.eliqmodels.budget.BudgetsItem
import io.jalvolia.eliqmodels.budget.PutBudget
import io.jalvolia.eliqmodels.fuel.FuelType
import io.jalvolia.network.service.ApiResult
import io.jalvolia.network.service.BaseDataSource
import io.jalvolia.network.service.EliqApi

import javax.inject.Inject

internal class BudgetDataSourceImpl @Inject constructor(
    private val service: EliqApi,
) : BaseDataSource(), BudgetDataSource {
    override suspend fun getBudget(location_id: Int, fuel: FuelType, unit: String): ApiResult<Budgets> {
        return getResult {
            service.getBudget(location_id, fuel.remoteName, unit)
        }
    }

    override suspend fun putBudget(
        location_id: Int,
        fuel: FuelType,
        unit: String,
        resolution: String,
        putItem: PutBudget,
    ): ApiResult<BudgetsItem> {
        return getResult {
            service.putBudget(location_id, fuel.remoteName, unit, resolution, putItem)
        }
    }
}
