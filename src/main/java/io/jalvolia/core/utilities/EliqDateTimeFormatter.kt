/*
 * Formats and parses dates for display and API exchange. Numeric forms use the device locale, and
 * month and day names use longDatesLocale. String inputs are first parsed as yyyy-MM-dd'T'HH:mm:ss
 * by getFormattedDateObject, and the string overloads return the input unchanged when that parse
 * fails. Each formatter property is a getter that builds a new instance on every access, so no
 * SimpleDateFormat is shared between calls, and a reassigned longDatesLocale takes effect on the
 * next call.
 */
package io.jalvolia.core.utilities

import android.os.Build
import io.jalvolia.core.utilities.extensions.isNotNullAndEmpty
import java.text.DateFormat
import java.text.DateFormatSymbols
import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Date
import java.util.Locale

object EliqDateTimeFormatter {
    /**
     * Shared by the legacy and java.time day-month-year formatters so both render the same layout,
     * e.g. 04 April 2020.
     */
    private const val dayMonthYearNameFullPattern = "dd MMMM yyyy"

    // Current devices locale
    private val locale = Locale.getDefault()

    // Should be in language-country format
    private val translationLocale = "en-GB".split("-")

    /**
     * The split gives ["en", "GB"], and both parts are non-blank, so the result is Locale("en",
     * "GB"). A blank language or country part falls back to the device locale. Because this is a
     * var, it can be reassigned, and later formatter accesses use the new value.
     */
    var longDatesLocale = translationLocale.firstOrNull()
        .takeUnless { it.isNullOrBlank() }
        ?.takeIf { translationLocale.lastOrNull().isNullOrBlank().not() }
        ?.let { Locale(translationLocale.first(), translationLocale.last()) }
        ?: locale

    /**
     * On Android N and later, XXX renders the offset as +02:00. Earlier versions use the Z form,
     * which renders it as +0200.
     */
    private fun getTimeZoneFormatter(): SimpleDateFormat {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", locale)
        } else {
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZ", locale)
        }
    }

    private val fullDateTimeFormatter: SimpleDateFormat
        get() = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", locale)
    /**
     * These java.time counterparts of the yyyy-MM-dd'T'HH:mm:ss and yyyy-MM-dd patterns are used
     * for LocalDateTime and LocalDate values.
     */
    private val apiDateTimeFormatter: DateTimeFormatter
        get() = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")
    private val apiDateFormatter: DateTimeFormatter
        get() = DateTimeFormatter.ofPattern("yyyy-MM-dd")
    private val monthNameFullFormatter: SimpleDateFormat
        get() = SimpleDateFormat("MMMM", longDatesLocale)
    private val monthNameShortFormatter: SimpleDateFormat
        get() = SimpleDateFormat("MMM", longDatesLocale)
    private val yearFormatter: SimpleDateFormat
        get() = SimpleDateFormat("yyyy", longDatesLocale)
    private val monthYearNameFullFormatter: SimpleDateFormat
        get() = SimpleDateFormat("MMMM yyyy", longDatesLocale)
    /**
     * w is the week of the year and YYYY is the week-based year, which can differ from the
     * calendar year near New Year; under en-GB week rules, 30 Dec 2024 formats as 1 2025.
     */
    private val weekYearNameFullFormatter: SimpleDateFormat
        get() = SimpleDateFormat("w YYYY", longDatesLocale)
    private val dayNameShortFormatter: SimpleDateFormat
        get() = SimpleDateFormat("EEE", longDatesLocale)
    private val dayNumberShortFormatter: SimpleDateFormat
        get() = SimpleDateFormat("dd", longDatesLocale)
    private val dayMonthNameShortFormatter: SimpleDateFormat
        get() = SimpleDateFormat("dd MMM", longDatesLocale)
    private val dayMonthNameFormatter: SimpleDateFormat
        get() = SimpleDateFormat("dd MMMM", longDatesLocale)

    private val dayMonthYearNameFullFormatterSimple: SimpleDateFormat
        get() = SimpleDateFormat(dayMonthYearNameFullPattern, longDatesLocale)

    private val weekdayDayMonthFormatter: SimpleDateFormat
        get() = SimpleDateFormat("EEEE, d MMMM", longDatesLocale)
    /**
     * Numeric layouts such as this one use the device locale rather than longDatesLocale.
     */
    private val fullDateFormatter: SimpleDateFormat
        get() = SimpleDateFormat("dd/MM/yyyy", locale)
    private val hourMinuteFormatter: SimpleDateFormat
        get() = SimpleDateFormat("HH:mm", locale)
    /**
     * The layout of this short date style is chosen by the device locale; getShortDate uses it
     * when no pattern is given.
     */
    private val dateShortLocaleDependent: java.text.DateFormat
        get() = java.text.DateFormat.getDateInstance(DateFormat.SHORT, locale)
    private val dayMonthYearNameFullFormatter: DateTimeFormatter
        get() = DateTimeFormatter.ofPattern(dayMonthYearNameFullPattern, longDatesLocale)

    /**
     * Gives the current instant with the default time zone offset, e.g. 2020-04-04T13:05:00+02:00
     * on N and later.
     */
    val currentDateTimeZone: String
        get() = getTimeZoneFormatter().format(Calendar.getInstance().time)

    fun getMonthName(dateValue: Date): String {
        return monthNameFullFormatter.format(dateValue)
    }

    fun getHourMinute(dateValue: Date): String {
        return hourMinuteFormatter.format(dateValue)
    }

    /**
     * This private string variant serves getShortDateTime and returns the raw string when it does
     * not parse.
     */
    private fun getHourMinute(dateValue: String): String {
        val date = getFormattedDateObject(dateValue)
        return if (date != null) {
            hourMinuteFormatter.format(date)
        } else {
            dateValue
        }
    }

    fun getShortMonthName(dateValue: Date): String {
        return monthNameShortFormatter.format(dateValue)
    }

    @Synchronized
    fun getYearName(dateValue: Date): String {
        return yearFormatter.format(dateValue)
    }

    fun getYearName(date: String): String {
        val dateObject = getFormattedDateObject(date)
        return if (dateObject != null) {
            yearFormatter.format(dateObject)
        } else {
            date
        }
    }

    fun getMonthYearName(date: Date): String {
        return monthYearNameFullFormatter.format(date)
    }

    /**
     * Parses date String in yyyy-MM-ddTHH:mm:ss format to Date object
     */
    fun getFormattedDateObject(dateString: String): Date? {
        // The ParsePosition overload returns null instead of throwing on a bad string, and it
        // ignores text after the seconds, so 2020-04-04T13:05:00.123 parses as 13:05:00.
        return fullDateTimeFormatter.parse(dateString, ParsePosition(0))
    }

    /**
     * Parses Date object to a Date object with format yyyy-MM-ddTHH:mm:ss format.
     * Returns same date in another format
     */
    fun getFormattedDateObject(dateObject: Date): Date? {
        // Formatting and then parsing drops everything below whole seconds, so 13:05:00.789 comes
        // back as 13:05:00.000.
        return fullDateTimeFormatter.parse(fullDateTimeFormatter.format(dateObject))
    }

    /**
     * Parses Date object to a Date String in yyyy-MM-ddTHH:mm:ss format.
     */
    fun getFormattedDateTime(date: Date): String {
        return fullDateTimeFormatter.format(date)
    }

    fun getFormattedDateTime(date: LocalDateTime): String {
        return date.format(apiDateTimeFormatter)
    }

    fun getFormattedDate(date: LocalDate): String {
        return date.format(apiDateFormatter)
    }

    /**
     * Normalises a string by parsing it and formatting it again; because trailing text is ignored,
     * 2020-04-04T13:05:00Z returns 2020-04-04T13:05:00.
     */
    fun getFormattedDateTime(date: String): String {
        val dateObject = getFormattedDateObject(date)
        return if (dateObject != null) {
            fullDateTimeFormatter.format(dateObject)
        } else {
            date
        }
    }

    fun getNotificationDate(date: String, isTitle: Boolean = false): String {
        // Unparseable input is kept as it is; for example, 2020-04-04T13:05:00 becomes Saturday, 4
        // April under en-GB.
        val notificationDate =
            getFormattedDateObject(date)?.let { weekdayDayMonthFormatter.format(it) } ?: date

        // For titles, only the first character is title-cased in the device locale, so a lowercase
        // weekday name gets a capital letter; the empty check keeps index 0 valid.
        return if (isTitle && notificationDate.isNotEmpty()) {
            notificationDate[0].let {
                if (it.isLowerCase()) it.titlecase(locale) else it.toString()
            } + notificationDate.substring(1)
        } else {
            notificationDate
        }
    }

    @Synchronized
    fun getFormattedDate(date: Date): String {
        return fullDateFormatter.format(date)
    }

    fun getFormattedDate(date: String): String {
        val dateObject = getFormattedDateObject(date)
        return if (dateObject != null) {
            fullDateFormatter.format(dateObject)
        } else {
            date
        }
    }

    /**
     * Formats Date object to short day name (e.g. Пн, Вт)
     * according to localization
     */
    fun getFormattedShortDayName(date: Date): String {
        return dayNameShortFormatter.format(date)
    }

    fun getFormattedDayMonthYear(date: Date): String {
        return dayMonthYearNameFullFormatterSimple.format(date)
    }

    fun getFormattedDayMonthYear(date: LocalDateTime): String {
        return date.format(dayMonthYearNameFullFormatter)
    }

    /**
     * Parses date String in yyyy-MM-ddTHH:mm:ss format to full day, month and year (e.g. 04 апреля 2020)
     * according to localization
     */
    fun getFormattedDayMonthYear(date: String): String {
        val dateObject = getFormattedDateObject(date)
        return if (dateObject != null) {
            dayMonthYearNameFullFormatterSimple.format(dateObject)
        } else {
            date
        }
    }

    /**
     * Parses date String in yyyy-MM-ddTHH:mm:ss format to short day and month in local representation (e.g. 04 Мар, 04 мар)
     * according to localization
     */
    fun getFormattedShortDayMonth(date: String): String {
        val dateObject = getFormattedDateObject(date)
        return if (dateObject != null) {
            dayMonthNameShortFormatter.format(dateObject)
        } else {
            date
        }
    }

    fun getFormattedShortDayMonth(date: Date): String {
        return dayMonthNameShortFormatter.format(date)
    }


    fun getFormattedDayNumber(date: Date): String {
        return dayNumberShortFormatter.format(date)
    }

    fun getFormattedDayMonth(date: Date): String {
        return dayMonthNameFormatter.format(date)
    }

    fun getShortMonthsList(): List<String> {
        // shortMonths can hold a thirteenth entry for thirteen-month calendars, so the list may be
        // longer than twelve.
        return DateFormatSymbols(longDatesLocale).shortMonths.toList()
    }

    fun getWeekNumberYear(date: Date): String {
        return weekYearNameFullFormatter.format(date)
    }

    fun getShortDate(dateStr: String, dateFormat: String?): String {
        val date = getFormattedDateObject(dateStr)

        // A non-empty pattern is applied with the device locale; otherwise the locale's short date
        // style is used. When dateStr does not parse, the elvis returns it unchanged from either
        // branch.
        return if (dateFormat.isNotNullAndEmpty()) {
            date?.let { SimpleDateFormat(dateFormat, locale).format(it) }
        } else {
            date?.let { dateShortLocaleDependent.format(it) }
        } ?: dateStr
    }

    fun getShortDateTime(dateStr: String, dateFormat: String?): String {
        // A pattern containing hh or HH already shows hours, so no time is appended. Otherwise
        // HH:mm is added; for example, the pattern dd.MM gives 04.04 13:05 for
        // 2020-04-04T13:05:00.
        return if (dateFormat?.contains("hh", true) == true) {
            getShortDate(dateStr, dateFormat)
        } else {
            "${getShortDate(dateStr, dateFormat)} ${getHourMinute(dateStr)}"
        }
    }
}
