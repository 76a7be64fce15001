/*
 * Gathers stateless helpers in one object: week, month and year boundary calculations,
 * locale-aware number, currency, energy and CO2 formatting, and launchers that hand URLs, PDFs,
 * phone numbers and mail addresses to activities or other apps. Date boundaries are built by
 * adjusting a fresh Calendar and then passing it through EliqDateTimeFormatter, so their strings
 * and parsing follow that formatter. Formatting starts from a ConsumptionUnit and goes to a
 * per-unit formatter, which picks a fraction count from the value's size when none is given.
 * Launchers try the most specific handler first, fall back to a web view, custom tab or plain
 * browser intent, and turn failures into dialogs or toasts.
 */
package io.jalvolia.core.utilities

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.os.Build
import android.text.format.DateUtils
import android.view.View
import android.webkit.URLUtil
import android.widget.Toast
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import io.jalvolia.appstructure.domain.repository.AppStructureRepository
import io.jalvolia.core.Cost
import io.jalvolia.core.Energy
import io.jalvolia.core.R
import io.jalvolia.core.main_menu.ui.settings.home_profile.HomeProfileActivity
import io.jalvolia.core.ui_components.web.ui.WebViewActivity
import io.jalvolia.core.utilities.dialog.DialogFactory
import io.jalvolia.core.utilities.extensions.isNotNullAndEmpty
import io.jalvolia.eliqmodels.TargetType
import io.jalvolia.eliqmodels.consumption.ConsumptionUnit
import io.jalvolia.utils.getPackageInfoCompat
import io.jalvolia.utils.queryIntentActivitiesCompat
import java.io.File
import java.io.InputStream
import java.text.NumberFormat
import java.time.LocalDate
import java.time.LocalDateTime
import java.util.Calendar
import java.util.Currency
import java.util.Date
import java.util.Locale
import java.util.regex.Pattern
import kotlin.math.abs

object Utilities {
    const val USER_AGENT =
        "Mozilla/5.0 (Linux; Android 4.1.1; Galaxy Nexus Build/JRO03C) AppleWebKit/535.19 (KHTML, like Gecko) Chrome/18.0.1025.166 Mobile Safari/535.19"

    /**
     * Looks up a child with the progressBar id inside the given view; if there is none, nothing
     * happens. hideProgress mirrors this with GONE, so the bar also stops taking up layout space.
     */
    fun showProgress(view: View) {
        view.findViewById<View?>(R.id.progressBar)?.visibility = View.VISIBLE
    }

    fun hideProgress(view: View) {
        view.findViewById<View?>(R.id.progressBar)?.visibility = View.GONE
    }

    /**
     * Compares the date's day of month with the largest day its month can have, so leap years
     * count. For example, day 29 of February in a leap year returns true, and day 28 returns
     * false.
     */
    fun isLastDayOfMonth(date: Date): Boolean {
        val c = Calendar.getInstance()
        c.time = date
        val maxDay = c.getActualMaximum(Calendar.DAY_OF_MONTH)
        val currentDay = c.get(Calendar.DAY_OF_MONTH)
        return maxDay == currentDay
    }

    /**
     * Setting DAY_OF_WEEK moves the calendar inside its current week, and that week begins on the
     * default locale's first day.
     */
    fun isDateInCurrentWeek(date: Date): Boolean {
        val currentCalendar = Calendar.getInstance()
        currentCalendar.time = date
        // Both calendars move to Monday of their own week and those dates are compared. The week
        // follows the default locale's week rules.
        currentCalendar[Calendar.DAY_OF_WEEK] = Calendar.MONDAY
        val targetCalendar = Calendar.getInstance()
        targetCalendar[Calendar.DAY_OF_WEEK] = Calendar.MONDAY
        return currentCalendar[Calendar.YEAR] == targetCalendar[Calendar.YEAR] &&
            currentCalendar[Calendar.DAY_OF_YEAR] == targetCalendar[Calendar.DAY_OF_YEAR]
    }

    /**
     * Blank text or text the formatter cannot parse gives false. Otherwise the check matches the
     * Date overload above.
     */
    fun isDateInCurrentWeek(dateString: String): Boolean {
        if (dateString.isBlank()) {
            return false
        }
        val date = EliqDateTimeFormatter.getFormattedDateObject(dateString)
            ?: return false

        val currentCalendar = Calendar.getInstance()
        currentCalendar.time = date
        currentCalendar[Calendar.DAY_OF_WEEK] = Calendar.MONDAY
        val targetCalendar = Calendar.getInstance()
        targetCalendar[Calendar.DAY_OF_WEEK] = Calendar.MONDAY
        return currentCalendar[Calendar.YEAR] == targetCalendar[Calendar.YEAR] &&
            currentCalendar[Calendar.DAY_OF_YEAR] == targetCalendar[Calendar.DAY_OF_YEAR]
    }

    /**
     * True only when both the month and the year of the parsed date equal those of now. Blank or
     * unparseable input gives false.
     */
    fun isDateInCurrentMonth(dateString: String): Boolean {
        if (dateString.isBlank()) {
            return false
        }
        val date = EliqDateTimeFormatter.getFormattedDateObject(dateString)
        if (date != null) {
            val currentCalendar = Calendar.getInstance()
            currentCalendar.time = date
            val targetCalendar = Calendar.getInstance()
            if (currentCalendar[Calendar.MONTH] == targetCalendar[Calendar.MONTH] &&
                currentCalendar[Calendar.YEAR] == targetCalendar[Calendar.YEAR]
            ) {
                return true
            }
        }
        return false
    }

    fun isDateInCurrentMonth(date: Date): Boolean {
        val currentCalendar = Calendar.getInstance()
        currentCalendar.time = date
        val targetCalendar = Calendar.getInstance()
        return currentCalendar[Calendar.MONTH] == targetCalendar[Calendar.MONTH] &&
            currentCalendar[Calendar.YEAR] == targetCalendar[Calendar.YEAR]
    }

    /**
     * Only the year is compared, so any parseable date from this calendar year counts, whether
     * past or future.
     */
    fun isDateInCurrentYear(dateString: String): Boolean {
        if (dateString.isBlank()) {
            return false
        }
        val date = EliqDateTimeFormatter.getFormattedDateObject(dateString)
        if (date != null) {
            val currentCalendar = Calendar.getInstance()
            currentCalendar.time = date
            val targetCalendar = Calendar.getInstance()
            if (currentCalendar[Calendar.YEAR] == targetCalendar[Calendar.YEAR]
            ) {
                return true
            }
        }
        return false
    }

    /**
     * The caller's calendar is changed in place. Only the day moves to 1; the time of day is kept.
     */
    fun getCurrentStartDate(calendar: Calendar): String {
        // Move to the first day of the calendar's month
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMinimum(Calendar.DAY_OF_MONTH))

        return EliqDateTimeFormatter.getFormattedDateTime(calendar.time)
    }

    fun getCurrentStartWeekDate(): String {
        // HOUR is cleared as well as HOUR_OF_DAY. HOUR_OF_DAY is set last and wins, so the result
        // is midnight even when the current time is PM.
        val monday: Calendar = Calendar.getInstance().apply {
            //set Monday
            set(Calendar.DAY_OF_WEEK, Calendar.MONDAY)
            set(Calendar.MILLISECOND, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.HOUR, 0)
            set(Calendar.HOUR_OF_DAY, 0)

        }
        return EliqDateTimeFormatter.getFormattedDateTime(monday.time)
    }

    /**
     * The addDay shift is applied after moving to Monday at midnight; for example, 7 gives next
     * week's Monday. If the formatter returns null, the current instant is returned.
     */
    fun getCurrentStartWeekDate(addDay: Int = 0): Date {
        val monday: Calendar = Calendar.getInstance().apply {
            set(Calendar.DAY_OF_WEEK, Calendar.MONDAY)
            set(Calendar.MILLISECOND, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.HOUR, 0)
            set(Calendar.HOUR_OF_DAY, 0)
            add(Calendar.DAY_OF_YEAR, addDay)
        }
        return EliqDateTimeFormatter.getFormattedDateObject(monday.time) ?: Date()
    }

    /**
     * SUNDAY is resolved inside the locale's week, so where weeks start on Sunday this is the day
     * before Monday, not the week's last day. The time is cleared to midnight before addDay is
     * applied.
     */
    fun getCurrentEndWeekDate(addDay: Int = 0): String {
        val sunday: Calendar = Calendar.getInstance().apply {
            //set Sunday
            set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY)
            set(Calendar.MILLISECOND, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.HOUR, 0)
            set(Calendar.HOUR_OF_DAY, 0)
            add(Calendar.DAY_OF_YEAR, addDay)

        }
        return EliqDateTimeFormatter.getFormattedDateTime(sunday.time)
    }

    /**
     * Same as getCurrentEndWeekDate, but the week is the one containing the given date rather than
     * the current week.
     */
    fun getEndWeekDate(date: Date, addDay: Int = 0): String {
        val sunday: Calendar = Calendar.getInstance().apply {
            time = date
            //set Sunday
            set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY)
            set(Calendar.MILLISECOND, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.HOUR, 0)
            set(Calendar.HOUR_OF_DAY, 0)
            add(Calendar.DAY_OF_YEAR, addDay)

        }
        return EliqDateTimeFormatter.getFormattedDateTime(sunday.time)
    }

    /**
     * Gives midnight on January 1 of the date's year. MONTH is zero-based, so 0 is January.
     */
    fun getStartYearDate(date: Date): String {
        val calendar = Calendar.getInstance().apply {
            time = date
            set(Calendar.MONTH, 0)
            set(Calendar.DAY_OF_MONTH, 1)
            set(Calendar.MILLISECOND, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.HOUR, 0)
            set(Calendar.HOUR_OF_DAY, 0)
        }
        return EliqDateTimeFormatter.getFormattedDateTime(calendar.time)
    }

    fun getStartMonthDate(date: Date): String {
        val calendar = Calendar.getInstance().apply {
            time = date
            set(Calendar.DAY_OF_MONTH, 1)
            set(Calendar.MILLISECOND, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.HOUR, 0)
            set(Calendar.HOUR_OF_DAY, 0)
        }
        return EliqDateTimeFormatter.getFormattedDateTime(calendar.time)
    }

    /**
     * Gives the same instant as getStartMonthDate, but returns the Date directly without passing
     * it through EliqDateTimeFormatter.
     */
    fun getStartMonthDateObject(date: Date): Date {
        return Calendar.getInstance().apply {
            time = date
            set(Calendar.DAY_OF_MONTH, 1)
            set(Calendar.MILLISECOND, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.HOUR, 0)
            set(Calendar.HOUR_OF_DAY, 0)
        }.time
    }

    fun getCurrentStartMonthDate(): LocalDateTime {
        return LocalDate.now().withDayOfMonth(1).atStartOfDay()
    }

    /**
     * Gives 00:00 of the last day, not the end of that day. For a 30-day month the result is day
     * 30 at midnight.
     */
    fun getCurrentEndMonthDate(): LocalDateTime {
        val today = LocalDate.now()
        return today.withDayOfMonth(today.lengthOfMonth()).atStartOfDay()
    }

    /**
     * Computes the percentage change from [startValue] to [endValue], rounded to a whole number.
     *
     * @return The rounded percentage change, or 0 if it cannot be computed.
     */

    fun getPercentChange(startValue: Double, endValue: Double): Long {
        // Worked cases: start 200 and end 250 gives diff 50 and 25. Start 0 and end 5 takes the
        // else branch and gives 100, as does start -10 with end 5. Start 0 and end 0 gives 0.
        val diff = endValue - startValue
        var change = when {
            startValue > 0 -> (diff / startValue) * 100
            endValue <= 0 -> 0.0
            else -> 100.0
        }
        // A start value of NaN, or an overflow to infinity, would otherwise reach the Long
        // conversion; both are forced to 0 instead.
        if (change.isNaN() || change.isInfinite())
            change = 0.0
        change = Math.round(change).toDouble()
        return change.toLong()
    }

    /**
     * For COST, the currency symbol comes from the repository. CO2 goes through plain number
     * formatting, so no unit is appended, and with no fractions given it shows no decimals.
     */
    fun getFormattedValue(
        appStructureRepository: AppStructureRepository,
        value: Double,
        unit: ConsumptionUnit,
        res: Resources,
        fractions: Int? = null,
    ): String {
        return when (unit) {
            ConsumptionUnit.COST -> getCurrencyFormattedValue(appStructureRepository, value, fractions)
            ConsumptionUnit.ENERGY -> getEnergyFormattedValue(value, fractions, res)
            ConsumptionUnit.CO2 -> getFormattedValue(value, fractions)
        }
    }

    fun getFormattedValue(
        value: Double,
        unit: ConsumptionUnit,
        res: Resources,
        fractions: Int? = null,
    ): String {
        return when (unit) {
            ConsumptionUnit.COST -> getCurrencyFormattedValue(value, fractions)
            ConsumptionUnit.ENERGY -> getEnergyFormattedValue(value, fractions, res)
            ConsumptionUnit.CO2 -> getFormattedValue(value, fractions)
        }
    }

    /**
     * The named currencySymbol argument selects the private overload, which swaps the locale's
     * currency symbol for the one held by the Cost.
     */
    fun getCurrencyFormattedValue(cost: Cost): String {
        return getCurrencyFormattedValue(
            cost.amount,
            currencySymbol = cost.currencySymbol,
        )
    }

    fun getCurrencyFormattedValue(
        value: Double,
        fractions: Int? = null,
        locale: Locale = Locale.getDefault(),
    ): String {
        // Values of 100 and above show no decimals, and smaller values show up to two. For
        // example, 1234.56 becomes 1,235 in an English locale, because NumberFormat rounds
        // half-even.
        val maxFractions: Int = fractions ?: if (value >= 100) 0 else 2
        val costFormat = NumberFormat.getCurrencyInstance(locale)
        costFormat.maximumFractionDigits = maxFractions
        return costFormat.format(value)
    }

    fun getCurrencyFormattedValue(
        appStructureRepository: AppStructureRepository,
        value: Double,
        fractions: Int? = null,
        locale: Locale = Locale.getDefault(),
    ): String {
        // Needs the repository to return a currency unit; a null value throws NullPointerException
        // here.
        val currencySymbol = appStructureRepository.getCurrencyUnit()!!
        return getCurrencyFormattedValue(value, fractions, locale, currencySymbol)
    }

    private fun getCurrencyFormattedValue(
        value: Double,
        fractions: Int? = null,
        locale: Locale = Locale.getDefault(),
        currencySymbol: String,
    ): String {
        val formatted = getCurrencyFormattedValue(value, fractions, locale)
        // The number is formatted with the locale's own currency, and that currency's symbol text
        // is then replaced with the given one.
        val localCurrencySymbol = Currency.getInstance(locale).symbol
        return formatted.replace(localCurrencySymbol, currencySymbol)
    }

    fun getEnergyFormattedValue(
        value: Energy,
        fractions: Int? = null,
        res: Resources,
        locale: Locale = Locale.getDefault(),
    ): String {
        return getEnergyFormattedValue(value.kWh, fractions, res, locale)
    }

    fun getEnergyFormattedValue(
        value: Double,
        fractions: Int? = null,
        res: Resources,
        locale: Locale = Locale.getDefault(),
    ): String {
        val energyFormat = NumberFormat.getInstance(locale)
        energyFormat.maximumFractionDigits =
            fractions ?: if (value < 10) 2 else if (value < 100) 1 else 0
        return energyFormat.format(value) + " " + res.getString(R.string.energyUnit)
    }

    fun getCO2FormattedValue(
        value: Double,
        fractions: Int? = null,
        locale: Locale = Locale.getDefault(),
    ): String {
        val co2Format = NumberFormat.getInstance(locale)
        // Same magnitude rule as energy, with a fixed kg suffix instead of a resource string.
        co2Format.maximumFractionDigits =
            fractions ?: if (value < 10) 2 else if (value < 100) 1 else 0
        return co2Format.format(value) + " kg"
    }

    fun getFormattedValue(
        value: Double,
        fractions: Int? = null,
        locale: Locale = Locale.getDefault(),
    ): String {
        val format = NumberFormat.getInstance(locale)
        format.maximumFractionDigits = fractions ?: 0
        // A given fraction count is used as both the minimum and the maximum, so 3.1 with 2
        // becomes 3.10. With no fraction count, values round to whole numbers.
        if (fractions != null)
            format.minimumFractionDigits = fractions
        return format.format(value)
    }

    fun getFormattedValue(
        value: Double,
        fractions: Int? = null,
        unit: ConsumptionUnit,
        locale: Locale = Locale.getDefault(),
    ): String {
        val val2 = NumberFormat.getInstance(locale)
        val2.maximumFractionDigits = fractions ?: getFractions(value, unit)
        return val2.format(value)
    }

    /**
     * COST shows 0 decimals at an absolute value of 100 or more and 2 below that. Other units show
     * 0 decimals from 100, 2 for nonzero values under 0.1 (for example 0.05), and 1 otherwise,
     * zero included. The sign is ignored, so -250 gets 0.
     */
    fun getFractions(value: Double, unit: ConsumptionUnit): Int {
        val absVal = abs(value)
        return when {
            unit == ConsumptionUnit.COST -> {
                if (absVal >= 100) 0 else 2
            }
            absVal >= 100 -> 0
            absVal < 0.1 && absVal > 0 -> 2
            else -> 1
        }
    }

    fun openWeb(context: Context, url: String, title: String, shareUrl: String? = null, fileName: String? = null) {
        // The in-app viewer is used only for a .pdf URL that begins with the pdfPreview template
        // filled with an empty argument, which is the form openPdf builds. Every other URL goes to
        // the browser path.
        if (url.endsWith(".pdf", true) && url.startsWith(context.getString(R.string.pdfPreview, ""))) {
            val web = Intent(context, WebViewActivity::class.java).apply {
                putExtra("url", url)
                shareUrl?.let {
                    putExtra("shareUrl", it)
                }
                putExtra("title", title)
                putExtra("fileName", fileName)
            }
            context.startActivity(web)
        } else {
            openWebBrowser(context, url)
        }
    }

    fun openPdf(context: Context, urlToOpen: String, fileName: String? = null, screenTitle: String) {
        var url = urlToOpen
        if (url.endsWith(".pdf", true)) {
            // The PDF URL is wrapped in the preview template so that openWeb's check passes. The
            // original URL is passed on as the share URL, so sharing uses the direct link and not
            // the preview wrapper.
            url = context.getString(R.string.pdfPreview, url)
        }
        openWeb(context, url, screenTitle, urlToOpen, fileName)
    }

    /**
     * Copies the whole stream into path/fileName and replaces any earlier file of that name. use
     * closes both streams even when the copy throws.
     */
    private fun InputStream.saveToFile(path: String, fileName: String): File = this.use { stream ->
        val file = File(path, fileName)
        file.outputStream().use { stream.copyTo(it) }
        stream.close()
        return@use file
    }

    fun openPDFContent(context: Context, inputStream: InputStream, fileName: String) {
        // The external cache is preferred, and internal cache is used when external storage is
        // unavailable. With a fixed name per title, repeated opens overwrite the same cached file.
        val path = context.externalCacheDir?.absolutePath ?: context.cacheDir.absolutePath
        val fileNameString = if (fileName.isNotNullAndEmpty()) fileName else context.getString(R.string.app_name)
        val mFile = inputStream.saveToFile(path, "$fileNameString.pdf")
        // The authority has to match a FileProvider declared in the manifest, with paths that
        // cover the cache directory. Otherwise getUriForFile throws IllegalArgumentException.
        val authority = "io.jalvolia.rebel.provider"
        val myIntent = Intent(Intent.ACTION_VIEW)
        // NEW_TASK lets a non-activity context start the chooser, and the read grant lets the
        // chosen viewer open the content URI.
        myIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        myIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        val uri = FileProvider.getUriForFile(context, authority, mFile)
        myIntent.setDataAndType(uri, "application/pdf")
        context.startActivity(Intent.createChooser(myIntent, ""))
    }

    private fun sharePdf(context: Context, pathToFile: String, fileName: String) {
        val intent = Intent()
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        intent.action = Intent.ACTION_SEND
        val pdfFile = File(pathToFile, fileName)
        intent.type = "application/*"
        intent.putExtra(Intent.EXTRA_STREAM, uriFromFile(context, pdfFile))
        context.startActivity(Intent.createChooser(intent, null))
    }

    private fun uriFromFile(context: Context, file: File): Uri {
        // From API 24, passing a file URI to another app throws FileUriExposedException, so a
        // FileProvider content URI is used there. Older versions can take the raw file URI.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            FileProvider.getUriForFile(context, "io.jalvolia.rebel.provider", file)
        } else {
            Uri.fromFile(file)
        }
    }

    fun shareUrl(context: Context, url: String) {
        val intent = Intent()
        intent.action = Intent.ACTION_SEND
        intent.putExtra(Intent.EXTRA_TEXT, url)
        intent.type = "text/plain"
        context.startActivity(Intent.createChooser(intent, null))
    }

    fun openWebBrowser(context: Context, url: String) {
        try {
            // guessUrl adds a missing scheme where it can; if it returns null, the raw text is
            // used.
            val fixedUrl = URLUtil.guessUrl(url) ?: url
            // Builds a custom tabs intent
            val intentBuilder = CustomTabsIntent.Builder()

            val params = CustomTabColorSchemeParams.Builder()
                .setToolbarColor(ContextCompat.getColor(context, R.color.webToolbarColor))
                .build()
            intentBuilder.setDefaultColorSchemeParams(params)
            val customTabsIntent = intentBuilder.build()

            val packageManager = context.packageManager
            // Check if Custom tabs are supported and if they are open them in a custom tab
            // Or open them in an external web browser
            if (packageManager.queryIntentActivitiesCompat(customTabsIntent.intent).isEmpty()) {
                val generalIntent = Intent(Intent.ACTION_VIEW, Uri.parse(fixedUrl))
                context.startActivity(generalIntent)
            } else {
                customTabsIntent.launchUrl(context, Uri.parse(fixedUrl))
            }
        } catch (e: Exception) {
            // Any failure along the way, including a URL no app accepts, ends in the general error
            // dialog rather than a crash.
            DialogFactory.buildGeneralErrorDialog(context).show()
        }
    }

    fun openExternalBrowser(context: Context, url: String) {
        try {
            val fixedUrl = URLUtil.guessUrl(url) ?: url
            val builder = Intent(Intent.ACTION_VIEW, Uri.parse(fixedUrl))
            // When no activity resolves the VIEW intent, the custom tab path is tried with the
            // already-guessed URL.
            if (builder.resolveActivity(context.packageManager) != null) {
                context.startActivity(builder)
            } else {
                openWebBrowser(context, fixedUrl)
            }
        } catch (e: Exception) {
            DialogFactory.buildGeneralErrorDialog(context).show()
        }
    }

    /**
     * Target types other than the four handled here are ignored without feedback.
     */
    fun openTarget(context: Context, targetType: TargetType, url: String) {
        when (targetType) {
            TargetType.WEB_VIEW -> openWebBrowser(context, url)
            TargetType.BROWSER -> openExternalBrowser(context, url)
            TargetType.PHONE -> openPhone(context, url)
            TargetType.EMAIL -> openEmail(url, context)
            else -> return
        }
    }

    /**
     * Returns true for an empty list as well as for a list made only of nulls.
     */
    fun isNullValueArray(list: List<Any?>): Boolean {
        return list.filterNotNull().isEmpty()
    }

    fun openHomeProfile(context: Context) {
        val editProfileActivityIntent = Intent(context, HomeProfileActivity::class.java)
        context.startActivity(editProfileActivityIntent)
    }

    /**
     * Splits at the first "(" and keeps any space before it in the number. For example, "123 456
     * (weekdays)" gives "123 456 " and "(weekdays)". Text without "(" gives the whole text and an
     * empty hint.
     */
    fun splitPhoneNumberAndHint(text: String): Pair<String, String> {
        val firstBracketIdx = text.indexOf("(")
        return if (firstBracketIdx != -1) {
            val phoneNumber = text.substring(0, firstBracketIdx)
            val hint = text.substring(firstBracketIdx)
            Pair(phoneNumber, hint)
        } else {
            Pair(text, "")
        }
    }

    private val EMAIL_ADDRESS: Pattern = Pattern.compile(
        "[a-zA-Z0-9+._%\\-']{1,256}" +
            "[@]" +
            "[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}" +
            "([.][a-zA-Z0-9][a-zA-Z0-9\\-]{0,25})+",
    )

    fun isEmailValid(username: String): Boolean {
        return EMAIL_ADDRESS.matcher(username).matches()
    }

    /**
     * SENDTO with a mailto URI limits the choice to mail apps. When none is installed, the
     * exception's message is shown as a toast.
     */
    fun openEmail(mailto: String, context: Context) {
        val intent = Intent(Intent.ACTION_SENDTO).apply {
            data = Uri.parse("mailto:$mailto")
        }
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(context, e.localizedMessage, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * The package lookup's result is unused; only an exception changes the path. Any exception
     * from the lookup or from the launch sends the link to openWeb, and a toast appears only if
     * that also throws.
     */
    fun openLinkedin(context: Context, link: String) {
        try {
            val packageManager = context.packageManager
            val archiveFilePath = "com.linkedin.android"
            packageManager.getPackageInfoCompat(archiveFilePath)
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        } catch (e: Exception) {
            try {
                openWeb(context, link, context.getString(R.string.app_name))
            } catch (ex: Exception) {
                Toast.makeText(context, "Could not open Linkedin. ${ex.message}", Toast.LENGTH_LONG).show()
            }
        }
    }

    /**
     * Same fallback chain as openLinkedin, checking a different package.
     */
    fun openInstagram(context: Context, link: String) {
        try {
            val packageManager = context.packageManager
            val archiveFilePath = "com.instagram.android"
            packageManager.getPackageInfoCompat(archiveFilePath)
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        } catch (e: Exception) {
            try {
                openWeb(context, link, context.getString(R.string.app_name))
            } catch (ex: Exception) {
                Toast.makeText(context, "Could not open Instagram. ${ex.message}", Toast.LENGTH_LONG).show()
            }
        }
    }

    fun openFacebook(context: Context, link: String) {
        try {
            val packageManager = context.packageManager
            val archiveFilePath = "com.facebook.katana"
            packageManager.getPackageInfoCompat(archiveFilePath)
            // For this package, the link is wrapped in the app's own URI scheme as an href
            // parameter rather than opened as it stands. The fallback still uses the unwrapped
            // link.
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("fb://facewebmodal/f?href=$link"))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        } catch (e: Exception) {
            try {
                openWeb(context, link, context.getString(R.string.app_name))
            } catch (ex: Exception) {
                Toast.makeText(context, "Could not open facebook. ${ex.message}", Toast.LENGTH_LONG).show()
            }
        }
    }

    /**
     * Same fallback chain as openLinkedin, checking a different package.
     */
    fun openTwitter(context: Context, link: String) {
        try {
            val packageManager = context.packageManager
            val archiveFilePath = "com.twitter.android"
            packageManager.getPackageInfoCompat(archiveFilePath)
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        } catch (e: Exception) {
            try {
                openWeb(context, link, context.getString(R.string.app_name))
            } catch (ex: Exception) {
                Toast.makeText(context, "Could not open twitter. ${ex.message}", Toast.LENGTH_LONG).show()
            }
        }
    }

    /**
     * DIAL opens the dialer with the number filled in and places no call, so no call permission is
     * needed.
     */
    fun openPhone(context: Context, phoneNumber: String) {
        val intent = Intent(Intent.ACTION_DIAL).apply {
            data = Uri.parse("tel:$phoneNumber")
        }
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(context, e.localizedMessage, Toast.LENGTH_SHORT).show()
        }
    }

    fun isToday(d: Date): Boolean {
        return DateUtils.isToday(d.time)
    }

    /**
     * A date is yesterday when adding one day of milliseconds lands on today. isTomorrow applies
     * the same test by subtracting the day instead.
     */
    fun isYesterday(d: Date): Boolean {
        val dateYesterday = Date()
        dateYesterday.time = d.time + DateUtils.DAY_IN_MILLIS
        return DateUtils.isToday(dateYesterday.time)
    }

    fun isTomorrow(d: Date): Boolean {
        val dateTomorrow = Date()
        dateTomorrow.time = d.time - DateUtils.DAY_IN_MILLIS
        return DateUtils.isToday(dateTomorrow.time)
    }

    /**
     * Uses the system display density rather than a context's resources. For example, 16 dp at
     * density 2.75 gives 44 px.
     */
    fun dpToPx(dp: Float): Float {
        return (dp * Resources.getSystem().displayMetrics.density)
    }

    fun localDateTimeToCalendar(localDateTime: LocalDateTime): Calendar {
        val calendarTime: Calendar = Calendar.getInstance()
        // clear() zeros every field, milliseconds included, before set. Sub-second parts of the
        // LocalDateTime are dropped, and the default time zone applies.
        calendarTime.clear()
        calendarTime.set(
            localDateTime.year,
            localDateTime.monthValue - 1,
            localDateTime.dayOfMonth,
            localDateTime.hour,
            localDateTime.minute,
            localDateTime.second,
        )
        return calendarTime
    }

    /**
     * For example, 212 gives (212 - 32) * 5 / 9 = 100. The 32 is subtracted before scaling.
     */
    fun fahrenheitToCelsius(fahrenheit: Double): Double = (fahrenheit - 32) * 5 / 9
}
