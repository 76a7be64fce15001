/*
 * Checks that EliqDateTimeFormatter reads an API timestamp into a Date, checked here through a
 * Calendar. It also checks that unparseable text gives null from getFormattedDateObject and comes
 * back unchanged from getYearName.
 */
package io.jalvolia.core.utilities

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class EliqDateTimeFormatterTest {

    @Test
    fun parsesApiDateTimesAndIgnoresTrailingText() {
        val date = EliqDateTimeFormatter.getFormattedDateObject("2020-04-04T10:30:00.123Z")!!
        val calendar = Calendar.getInstance().apply { time = date }
        // Calendar months count from zero, so Calendar.APRIL is what the 04 of the input must come
        // out as.
        assertEquals(listOf(2020, Calendar.APRIL, 4, 10, 30), listOf(calendar[Calendar.YEAR], calendar[Calendar.MONTH],
            calendar[Calendar.DAY_OF_MONTH], calendar[Calendar.HOUR_OF_DAY], calendar[Calendar.MINUTE]))
    }

    @Test
    fun unparseableTextGivesNullAndFormattersFallBackToTheInput() {
        assertNull(EliqDateTimeFormatter.getFormattedDateObject("not a date"))
        assertEquals("soon", EliqDateTimeFormatter.getYearName("soon"))
    }
}
