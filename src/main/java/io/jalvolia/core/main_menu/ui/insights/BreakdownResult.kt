/*
 * Represents a breakdown outcome as exactly one of a response or an error, so a when over it must
 * cover both cases.
 */
package io.jalvolia.core.main_menu.ui.insights

import io.jalvolia.eliqmodels.breakdown.BreakdownError
import io.jalvolia.eliqmodels.breakdown.BreakdownResponse

sealed class BreakdownResult {
    data class Success(val data: BreakdownResponse) : BreakdownResult()
    data class Error(val error: BreakdownError) : BreakdownResult()
}
