/*
 * Callback that copies the chart state with its loading flag set to the passed boolean, leaving a
 * null state null.
 */
package io.jalvolia.core.main_menu.ui.insights

import androidx.lifecycle.MediatorLiveData

class ChartDataSetter(private val result: MediatorLiveData<ChartUsageDataWrapper>) :
    (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        result.value = result.value?.copy(loading = it)
    }
}
