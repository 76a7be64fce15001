/*
 * Stores the wrapper unchanged in _comparisonData, replacing any earlier value without merging.
 */
package io.jalvolia.core.main_menu.ui.insights

internal suspend fun UsageViewModel.updateDataStep3CollectInner(it: ComparisonDataWrapper) {
    _comparisonData.value = it
}
