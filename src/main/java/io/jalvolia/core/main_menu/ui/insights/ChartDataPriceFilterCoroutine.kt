/*
 * Merges price filter data into the chart state, passing prices on only while the filter is on and
 * always turning animation off.
 */
package io.jalvolia.core.main_menu.ui.insights

import androidx.lifecycle.MediatorLiveData

class ChartDataPriceFilterCoroutine(
    private val result: MediatorLiveData<ChartUsageDataWrapper>,
    private val viewModel: UsageViewModel,
    private val priceFilterData: FilterData
) {
    suspend operator fun invoke() {
        result.value = result.value?.copy(
            filter = viewModel.filterGraph.value,
            price = if (priceFilterData.filterOn) priceFilterData.data else emptyList(),
            animateOnChange = false,
            // true when at least one entry has a non-zero consumption
            hasFilterData = priceFilterData.data.all {
                // hasFilterData ignores filterOn: an empty list makes all() true, so it is false,
                // while entries 0.0 and 2.5 make it true.
                it.consumption == 0.0
            }.not()
        )
    }
}
