/*
 * Holds one category's value and percentage; value stays mutable after construction.
 */
package io.jalvolia.eliqmodels.breakdown

data class Breakdown(
    val category: String,
    var value: Double,
    val percentage: Double
)
