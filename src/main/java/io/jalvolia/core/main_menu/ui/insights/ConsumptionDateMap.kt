/*
 * Holds one dated consumption value with a mutable position index, and exposes it as an Energy and
 * as a LocalDate.
 */
package io.jalvolia.core.main_menu.ui.insights

import io.jalvolia.core.Energy
import io.jalvolia.core.utilities.extensions.toLocalDate

import java.io.Serializable
import java.time.LocalDate
import java.util.Date

data class ConsumptionDateMap(val consumption: Double, val date: Date, var index: Int = 0) :
    Serializable {
    fun energy(): Energy = Energy(consumption)
    val localDate: LocalDate get() = date.toLocalDate()
}
