/*
 * Holds the budget state as LiveData of BudgetsUI. fetchBudget replaces the whole state with
 * Success or Error, addData and deleteData edit the loaded list by resolution, and clearData
 * resets it. putBudget sends a change but leaves the state untouched; every request uses
 * electricity and cost.
 */
package io.jalvolia.core.main_menu.budget.data

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import io.jalvolia.core.consumption.domain.repository.LocationRepository
import io.jalvolia.core.consumption.domain.usecase.toRemote
import io.jalvolia.core.consumption.model.FuelType
import io.jalvolia.core.main_menu.budget.domain.BudgetDataSource
import io.jalvolia.core.main_menu.budget.domain.BudgetRepository
import io.jalvolia.core.main_menu.budget.domain.model.BudgetsUI
import io.jalvolia.eliqmodels.budget.Budgets
import io.jalvolia.eliqmodels.budget.BudgetsItem
import io.jalvolia.eliqmodels.budget.PutBudget
import io.jalvolia.eliqmodels.consumption.ConsumptionUnit
import io.jalvolia.network.service.ApiResult

import javax.inject.Inject

internal class BudgetRepositoryImpl @Inject constructor(
    private val budgetDataSource: BudgetDataSource,
    private val locationRepository: LocationRepository,
) : BudgetRepository {
    /**
     * Starts as RemoveCard so observers get a value before any fetch; clearData returns to this
     * same state.
     */
    private val _budgetData = MutableLiveData<BudgetsUI>().apply { value = BudgetsUI.RemoveCard }

    override fun getBudgetData(): LiveData<BudgetsUI> = _budgetData

    /**
     * Uses the given locationId as is, unlike putBudget, which reads it from LocationRepository;
     * any non-Success result becomes Error.
     */
    override suspend fun fetchBudget(locationId: Int) {
        val response = budgetDataSource.getBudget(locationId, fuel.toRemote(), unit = ConsumptionUnit.COST.remoteName)
        if (response is ApiResult.Success) {
            _budgetData.postValue(BudgetsUI.Success(response.data))
        } else {
            _budgetData.postValue(BudgetsUI.Error)
        }
    }

    override suspend fun putBudget(resolution: String, putItem: PutBudget): BudgetsItem? {
        // With no stored location the request is skipped and null returned, the same as a failed
        // call.
        val locationId = locationId ?: return null
        val response = budgetDataSource.putBudget(locationId, fuel.toRemote(),
            ConsumptionUnit.COST.remoteName, resolution, putItem)
        return if (response is ApiResult.Success) {
            response.data
        } else {
            null
        }
    }

    override fun clearData() {
        _budgetData.postValue(BudgetsUI.RemoveCard)
    }

    override fun addData(item: BudgetsItem) {
        // Falls back to an empty Budgets when the state is RemoveCard or Error, so adding always
        // ends in Success.
        val list = _budgetData.value.let {
            if (it is BudgetsUI.Success && it.data != null) {
                it.data
            } else {
                Budgets()
            }
        }

        // With items A then B loaded, adding a new A removes the old one at index 0 and appends,
        // giving B then new A.
        val indexOfExistingItem = list.indexOfFirst { budgetsItem ->
            budgetsItem.resolution == item.resolution
        }
        if (indexOfExistingItem > -1) {
            list.removeAt(indexOfExistingItem)
        }
        list.add(item)
        _budgetData.postValue(BudgetsUI.Success(list))
    }

    // Removes the item with the same resolution as the given one
    override fun deleteData(item: BudgetsItem) {
        val list = _budgetData.value.let {
            if (it is BudgetsUI.Success && it.data != null) {
                it.data
            } else {
                Budgets()
            }
        }

        // Even when nothing matches the list is posted, turning Error or RemoveCard into an empty
        // Success.
        val indexOfExistingItem = list.indexOfFirst { budgetsItem ->
            budgetsItem.resolution == item.resolution
        }
        if (indexOfExistingItem > -1) {
            list.removeAt(indexOfExistingItem)
        }

        _budgetData.postValue(BudgetsUI.Success(list))
    }

    /**
     * Read afresh on each access, so putBudget uses the location current at call time.
     */
    private val locationId: Int?
        get() = locationRepository.getLocation()?.id
    private val fuel: FuelType
        get() = FuelType.ELECTRICITY
}
