package io.jalvolia.eliqmodels

import java.util.Calendar
import java.util.Date

/**
 * A year, one of its months (zero-based, like Calendar.MONTH) or one day of that month: the
 * period an insights page shows.
 */
data class DatePoint(val year: Int, val month: Int?, val day: Int?) {

    /** Whether date, in the device's time zone, falls in the period. */
    fun contains(date: Date): Boolean {
        val calendar = Calendar.getInstance().apply { time = date }
        return calendar[Calendar.YEAR] == year &&
            (month == null || calendar[Calendar.MONTH] == month) &&
            (day == null || calendar[Calendar.DAY_OF_MONTH] == day)
    }

    companion object {
        fun from(year: Int, month: Int?, day: Int?) = DatePoint(year, month, day)
    }
}
