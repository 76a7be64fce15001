/*
 * Passes a similar-homes wrapper to updateDataStep4CollectInner, running that call inside onMain.
 */
package io.jalvolia.core.main_menu.ui.insights

import io.jalvolia.core.utilities.extensions.onMain

suspend fun UsageViewModel.updateDataStep4Collect(it: ComparisonDataWrapper) {
    onMain {
        updateDataStep4CollectInner(it)
    }
}
