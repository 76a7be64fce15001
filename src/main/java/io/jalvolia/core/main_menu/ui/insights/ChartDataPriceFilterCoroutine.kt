package io.jalvolia.core.main_menu.ui.insights

import androidx.lifecycle.MediatorLiveData

class ChartDataPriceFilterCoroutine(
    private val result: MediatorLiveData<ChartUsageDataWrapper>,
    private val viewModel: UsageViewModel,
    private val priceFilterData: FilterData
) {
    /**
     * Turning the filter off clears priceFilterData, but hasPriceData is still computed from the
     * data; an empty list gives false.
     */
    suspend operator fun invoke() {
        result.value = result.value?.copy(
            graph = viewModel.filterGraph.value,
            priceFilterData = if (priceFilterData.filterOn) priceFilterData.data else emptyList(),
            shouldAnimate = false,
            // true when at least one entry has a non-zero consumption
            hasPriceData = priceFilterData.data.all {
                it.consumption == 0.0
            }.not()
        )
    }
}
