/*
 * Holds a period's result, value and forecast along with a nullable action; being Serializable
 * lets a BudgetsItem that holds it serialize as well.
 */
package io.jalvolia.eliqmodels.budget

import java.io.Serializable

data class Status(
    val code: String,
    val action: Action?,
    val data_until: String,
    val forecast: Double,
    val period_start: String,
    val period_end: String,
    val result: String,
    val value: Double
) : Serializable
