/*
 * Holds a flag for hiding the breakdown card and an optional breakdown outcome.
 */
package io.jalvolia.core.main_menu.ui.insights

data class BreakDownDataWrapper(
    val hideCard: Boolean,
    val breakdownResult: BreakdownResult?
)
