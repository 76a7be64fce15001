/*
 * Describes one budget's fuel, type, limits, unit and nullable status; implementing Serializable
 * lets instances be written with Java serialization.
 */
package io.jalvolia.eliqmodels.budget

import java.io.Serializable

data class BudgetsItem(
    val enabled: Boolean,
    val fuel: String,
    val limit: Double,
    val suggested_limit: Double,
    val resolution: String,
    val status: Status?,
    val type: String,
    val unit: String
) : Serializable
