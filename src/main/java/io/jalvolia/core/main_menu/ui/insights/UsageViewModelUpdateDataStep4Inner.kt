/*
 * Stores the wrapper unchanged in _similarHomesData, replacing any earlier value without merging.
 */
package io.jalvolia.core.main_menu.ui.insights

internal suspend fun UsageViewModel.updateDataStep4CollectInner(it: ComparisonDataWrapper) {
    _similarHomesData.value = it
}
