/*
 * Passes a comparison wrapper to updateDataStep3CollectInner, running that call inside onMain.
 */
package io.jalvolia.core.main_menu.ui.insights

import io.jalvolia.core.utilities.extensions.onMain

suspend fun UsageViewModel.updateDataStep3Collect(it: ComparisonDataWrapper) {
    onMain {
        updateDataStep3CollectInner(it)
    }
}
