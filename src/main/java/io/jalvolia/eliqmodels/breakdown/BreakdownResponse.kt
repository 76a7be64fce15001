/*
 * Bundles breakdown entries with their from/to range, total value and unit; the breakdown list can
 * be replaced, and date defaults to null when omitted.
 */
package io.jalvolia.eliqmodels.breakdown

import java.time.LocalDateTime

data class BreakdownResponse(
    val accuracy: String,
    var breakdown: List<Breakdown>,
    val from: String,
    val to: String,
    val total_value: Double,
    val unit: String,
    val date: LocalDateTime? = null
)
