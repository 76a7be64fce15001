/*
 * Opens the Insights tab of the real tab-bar activity under Robolectric for a signed-in user. It
 * checks what the period pages, charts and cards show against the rows the app stored in the
 * backend's database or against the backend's API answers. The lazy activity signs the current
 * user in and fetches the en-GB texts before it is built, so a test that changes the user must do
 * so before it touches any view. Every wait goes through until, which idles the main looper and
 * polls. stored reads the rows the screen draws from, and formatted renders them with the app's
 * own formatter.
 */
package io.jalvolia.core.main_menu.ui.insights

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import android.view.ViewGroup
import com.github.mikephil.charting.charts.LineChart
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.chip.Chip
import com.google.android.material.tabs.TabLayout
import io.jalvolia.core.R
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import io.jalvolia.core.consumption.data.LocationRepositoryImpl
import io.jalvolia.core.consumption.data.LocationsDataSourceImpl
import io.jalvolia.core.consumption.model.EntityType
import io.jalvolia.core.main_menu.MenuScreen
import io.jalvolia.core.main_menu.TabBarActivity
import io.jalvolia.core.main_menu.ui.insights.fragments.common.InsightsConsumptionAdapter
import io.jalvolia.core.translation.data.TranslationRepositoryImpl
import io.jalvolia.core.translation.data.TranslationsDataSourceImpl
import io.jalvolia.core.utilities.EliqDateTimeFormatter
import io.jalvolia.core.utilities.Utilities
import io.jalvolia.eliqdepparser.EliqParser
import io.jalvolia.eliqmodels.consumption.ConsumptionUnit
import io.jalvolia.eliqmodels.fuel.FuelType
import io.jalvolia.eliqmodels.insights.Resolution
import io.jalvolia.testing.StandInBackend
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.util.Date
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The Insights tab as a signed-in user opens it from the tab bar, through the real DI, against the
 * stand-in (its clock the device's), with the texts the login fetches.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xhdpi") // a phone-sized screen, so the first cards are laid out
class InsightsTabTest {
    /**
     * The backend's clock is set to now, so its data lines up with today and with the device-clock
     * dates that the screen computes.
     */
    private val backend = StandInBackend(LocalDateTime.now())
    private val today = LocalDate.now()
    /** Who signs in when the test first touches the screen; Alva unless the test names another. */
    private var user = "Alva@example.com"
    /**
     * Built on first use, and user is read at that moment; changing user after any view access has
     * no effect.
     */
    private val activity: TabBarActivity by lazy { openInsights() }

    private fun openInsights(): TabBarActivity {
        runBlocking {
            // Sign-in and the translation fetch finish before the activity exists, so the first
            // screen already has a user and the English texts that the assertions compare with.
            backend.signIn(user)
            TranslationRepositoryImpl(TranslationsDataSourceImpl(backend.api), EliqParser(), backend.context.assets, backend.prefs, backend.db.userDao())
                .fetchTranslations("en-GB")
        }
        val activity = Robolectric.buildActivity(TabBarActivity::class.java).setup().get()
        // Runs the main-thread work posted during startup before the tab is switched.
        idle()
        // Setting the selected item goes through the bottom navigation's own listener, as a user's
        // tap would.
        activity.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = MenuScreen.INSIGHTS.menuItemId
        idle()
        return activity
    }

    @After
    fun close() = backend.close()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Polls up to 400 times with 50 ms pauses, about 20 seconds in all, and returns the first
     * non-null result. Any exception from what counts as not ready yet. Examples are a view not
     * yet inflated, a !! on a missing value, or single on an empty list.
     */
    private fun <T> until(what: () -> T?): T {
        repeat(400) {
            idle()
            runCatching(what).getOrNull()?.let { return it }
            Thread.sleep(50)
        }
        // The failure message lists the visible texts, which shows what the screen was on when the
        // wait gave up.
        throw AssertionError("not shown; the screen shows " + texts(activity.window.decorView))
    }

    /**
     * Collects the text of each shown TextView depth first as entryName=text, for example
     * tvGridTitle=You used more than you produced.
     */
    private fun texts(view: View): List<String> = when {
        // A hidden view contributes nothing, and neither does its whole subtree.
        !view.isShown -> emptyList()
        // getResourceEntryName throws for an id with no resource name, such as View.NO_ID. Such a
        // view then appears as =text.
        view is TextView -> listOf((runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() ?: "") + "=" + view.text)
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * single fails unless exactly one InsightsFragment is attached; inside until that only means
     * not ready.
     */
    private val insights get() = activity.supportFragmentManager.fragments.filterIsInstance<InsightsFragment>().single()
    private val tabs get() = insights.requireView().findViewById<TabLayout>(R.id.tabLayout)

    /**
     * Matches by simple class name, so position 1 looks for MonthlyViewPagerFragment. first throws
     * while that fragment is not attached.
     */
    private fun pager(position: Int): Fragment = insights.childFragmentManager.fragments
        .first { it.javaClass.simpleName == listOf("Daily", "Monthly", "Yearly")[position] + "ViewPagerFragment" }

    /** The period tab's view: header, totals and toggle. */
    private fun period(position: Int): View = pager(position).requireView()

    /** The period's shown page with its cards: the one page its pager has resumed. */
    private fun page(position: Int): View = pager(position).childFragmentManager.fragments.single { it.isResumed }.requireView()

    /**
     * The period chart is a LineChart under the id barChart; its data stays null until the page
     * sets it.
     */
    private fun View.chart(): LineChart = findViewById(R.id.barChart)

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** The period's consumption total (Alva has solar panels, so the totals with production show). */
    private fun View.total() = findViewById<View>(R.id.allTotals).text(R.id.valueConsumption)

    /** Alva's stored series; production is kept under her PV system's id. */
    private fun stored(unit: ConsumptionUnit, resolution: Resolution, from: LocalDate, to: LocalDate, entity: EntityType = EntityType.CONSUMPTION) =
        backend.db.electricityDAO().getElectricityList(if (entity == EntityType.PRODUCTION) 7001 else 1001, unit, resolution, entity)
            .filter { it.date.toInstant().atZone(ZoneId.systemDefault()).toLocalDate().let { d -> !d.isBefore(from) && d.isBefore(to) } }
            .map { (it.dataPoint ?: 0.0) / if (unit == ConsumptionUnit.ENERGY) 1000 else 1 } // energy in Wh, as sent

    /**
     * Expected values go through the formatter the screen uses, so the comparison covers the
     * number and not a separate formatting rule.
     */
    private fun formatted(value: Double, unit: ConsumptionUnit) = Utilities.getFormattedValue(value, unit, activity.resources)

    /**
     * Midnight of the day in the device zone, the form that the date formatters here take.
     */
    private fun date(day: LocalDate) = Date.from(day.atStartOfDay(ZoneId.systemDefault()).toInstant())

    @Test
    fun opensOnTheMonthWithItsTotalAndTheChartOfItsDays() {
        // The period tabs read Day, Month and Year, and the month at position 1 is selected on
        // opening.
        assertEquals(listOf("Day", "Month", "Year"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        assertEquals(1, tabs.selectedTabPosition)
        val month = period(1)
        val first = today.withDayOfMonth(1)
        // Waits until the screen has fetched the month's daily rows. stored keeps rows whose
        // device-zone date runs from the first of the month up to, but not including, the first of
        // the next. For energy it divides by 1000, so 12500 becomes 12.5.
        val days = until { stored(ConsumptionUnit.ENERGY, Resolution.DAY, first, first.plusMonths(1)).takeIf { it.isNotEmpty() } }
        assertEquals(EliqDateTimeFormatter.getMonthYearName(date(today)), month.text(R.id.tvHeaderText))
        // single requires exactly one monthly row for this month.
        val total = stored(ConsumptionUnit.ENERGY, Resolution.MONTH, first, first.plusMonths(1)).single()
        // The total is compared only once it holds a digit, which skips whatever it shows before
        // the data arrives.
        assertEquals(formatted(total, ConsumptionUnit.ENERGY), until { month.total().takeIf { it.any(Char::isDigit) } })
        val bars = until { page(1).chart().data?.dataSets?.first()?.entries?.takeIf { it.isNotEmpty() } }
        // Heights are compared as floats in stored order, so the chart must plot every day of the
        // month in that order, with nothing extra.
        assertEquals(days.map { it.toFloat() }, bars.map { it.y })
    }

    @Test
    fun theUnitToggleAndTheTemperatureChipChangeWhatTheMonthChartShows() {
        val month = period(1)
        val first = today.withDayOfMonth(1)
        // Dataset 4 holds the overlay. Once it has entries, the temperature series is drawn and
        // the chip's checked state is meaningful.
        until { page(1).chart().data?.dataSets?.get(4)?.entries?.takeIf { it.isNotEmpty() } } // the tab's default overlay
        val chip = page(1).findViewById<View>(R.id.chart_filter_buttons).let { (it as ViewGroup).getChildAt(0) as Chip }
        assertEquals("Temperature" to true, chip.text.toString() to chip.isChecked)

        // The tap makes the screen fetch cost series, so the stored cost rows are only waited for
        // afterwards.
        month.findViewById<View>(R.id.btnCost).performClick()
        val costs = until { stored(ConsumptionUnit.COST, Resolution.DAY, first, first.plusMonths(1)).takeIf { it.isNotEmpty() } }
        val total = stored(ConsumptionUnit.COST, Resolution.MONTH, first, first.plusMonths(1)).single()
        assertEquals(formatted(total, ConsumptionUnit.COST), until { month.total().takeIf { it == formatted(total, ConsumptionUnit.COST) } })
        val produced = until { stored(ConsumptionUnit.COST, Resolution.MONTH, first, first.plusMonths(1), EntityType.PRODUCTION).singleOrNull() }
        // The totals view also shows production, which stored reads from the PV system's id in
        // cost.
        assertEquals(formatted(produced, ConsumptionUnit.COST), until { month.findViewById<View>(R.id.allTotals).text(R.id.valueProduction).takeIf { it.any(Char::isDigit) } })
        // The chart's first dataset must switch to the daily costs, compared as floats.
        until { page(1).chart().data!!.dataSets.first().entries.map { it.y }.takeIf { it == costs.map(Double::toFloat) } }

        month.findViewById<View>(R.id.btnEnergy).performClick() // one tap switches back
        val energy = formatted(stored(ConsumptionUnit.ENERGY, Resolution.MONTH, first, first.plusMonths(1)).single(), ConsumptionUnit.ENERGY)
        assertEquals(energy, until { month.total().takeIf { it == energy } })
        // Exactly one button is checked, so the earlier cost selection was cleared.
        assertEquals(listOf(R.id.btnEnergy), month.findViewById<com.google.android.material.button.MaterialButtonToggleGroup>(R.id.toggle).checkedButtonIds)
        // The selected unit looks selected: its button's fill and text differ from the other's.
        fun look(id: Int) = month.findViewById<com.google.android.material.button.MaterialButton>(id)
            .run { backgroundTintList!!.getColorForState(drawableState, 0) to currentTextColor }
        // look pairs the fill colour for the button's current drawable state with its text colour.
        // The two buttons must differ in at least one of them.
        assertNotEquals(look(R.id.btnCost), look(R.id.btnEnergy))

        chip.performClick()
        // Unchecking the chip empties the overlay dataset but leaves it in place, and the chart's
        // end title is cleared with it.
        until { page(1).chart().data!!.dataSets[4].entries.takeIf { it.isEmpty() } }
        assertEquals("", page(1).text(R.id.barChartEndTitle))
    }

    @Test
    fun theYearTabShowsTheYearsTotalAndItsComparisonWithTheYearBefore() {
        tabs.getTabAt(2)!!.select()
        val year = period(2)
        val first = today.withDayOfYear(1)
        // The expected rows are read in whichever unit the year page has checked: cost if that
        // button is checked, otherwise energy.
        val unit = if (year.findViewById<com.google.android.material.button.MaterialButtonToggleGroup>(R.id.toggle).checkedButtonId == R.id.btnCost) ConsumptionUnit.COST else ConsumptionUnit.ENERGY
        val months = until { stored(unit, Resolution.MONTH, first, first.plusYears(1)).takeIf { it.isNotEmpty() } }
        assertEquals(today.year.toString(), year.text(R.id.tvHeaderText))
        // The year total is the sum of this year's monthly rows. For example, months of 10 and 20
        // must show formatted(30.0).
        assertEquals(formatted(months.sum(), unit), until { year.total().takeIf { it == formatted(months.sum(), unit) } })
        // The card's fields sit on the year page's view, which is ready once the current-year
        // value holds a digit.
        val card = until { page(2).takeIf { it.text(R.id.tvCurrentYearValue).any(Char::isDigit) } }
        assertEquals(formatted(months.sum(), unit), card.text(R.id.tvCurrentYearValue))
        // Last year runs from its first day up to, but not including, the first day of this year.
        // The card shows it in the field titled Previous.
        val lastYear = stored(unit, Resolution.MONTH, first.minusYears(1), first).sum()
        assertEquals(formatted(lastYear, unit), card.text(R.id.tvPreviousMonthValue))
        assertEquals(listOf("Last year", "Previous", "This period"), listOf(R.id.tvPreviousYearTitle, R.id.tvPreviousMonthTitle, R.id.tvCurrentTitle).map { card.text(it) })
    }

    @Test
    fun aJumpToADayOpensItOnTheDayTabWithTheDaysTotal() {
        val day = today.minusDays(2)
        val title = EliqDateTimeFormatter.getFormattedDayMonthYear(date(day))
        // The day key carries the date two days back in the formatter's text form; the tab must
        // select Day and open that date.
        activity.onTabMoved(MenuScreen.INSIGHTS, mapOf("day" to title))
        // Both conditions are needed, since the day tab can be selected before its header shows
        // the requested date.
        val daily = until { period(0).takeIf { tabs.selectedTabPosition == 0 && it.text(R.id.tvHeaderText) == title } }
        // singleOrNull is null while zero or several rows match, so this waits for exactly one row
        // for that day.
        val total = until { stored(ConsumptionUnit.ENERGY, Resolution.DAY, day, day.plusDays(1)).singleOrNull() }
        assertEquals(formatted(total, ConsumptionUnit.ENERGY), until { daily.total().takeIf { it.any(Char::isDigit) } })
    }

    @Test
    fun theMonthsSolarCardOpensItsInfoDialog() {
        val list = until { page(1).findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvCommonInsights).takeIf { it.adapter!!.itemCount > 0 } }
        // The solar card is the list's last item; scrolling to it binds it, so its header view
        // exists.
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        val header = until { page(1).findViewById<View>(R.id.pv_header)?.takeIf { it.isShown } }
        val produced = listOf("You produced as much as you used", "You produced more than you used", "You used more than you produced")
        // Waiting for one of these titles means the card has received its production data.
        until { page(1).text(R.id.tvGridTitle).takeIf { it in produced } } // the card's energy title from the PV texts
        header.findViewById<View>(R.id.imgInfo).performClick()
        idle()
        // getLatestDialog gives the most recently shown dialog, so the info tap must have opened
        // one.
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        assertEquals(true, texts(dialog.window!!.decorView).any { it.endsWith("=About solar") })
    }

    @Test
    fun aSmartMeterWithoutHighResolutionAsksForConsentThenWaitsForTheData() {
        // Set before any view access, so the lazy activity signs this user in instead.
        user = "ebba@example.com" // her meter sends only daily data so far, and she has not consented
        tabs.getTabAt(0)!!.select()
        val prompt = until { period(0).findViewById<View>(R.id.llConsent).takeIf { it.isShown } }
        // While the prompt shows, the data screen must be hidden.
        assertEquals(false, period(0).findViewById<View>(R.id.dataScreen).isShown)
        assertEquals("See your use hour by hour", prompt.text(R.id.textHeader))
        prompt.findViewById<View>(R.id.buttonLink).performClick()
        // The learn-more button starts ConsentLearnMoreActivity; Robolectric only records the
        // intent.
        assertEquals(io.jalvolia.core.consent.ui.ConsentLearnMoreActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        prompt.findViewById<View>(R.id.buttonYes).performClick()
        // Consenting swaps the prompt for the waiting view on the same day page.
        val waiting = until { period(0).findViewById<View>(R.id.llWaitData).takeIf { it.isShown } }
        assertEquals("Your detailed data is on its way", waiting.text(R.id.textHeader))
        assertEquals(false, prompt.isShown)
    }

    @Test
    fun theFuelSelectorShowsTheOtherFuelsDaysOnTheMonthChart() {
        user = "gustav@example.com" // Lindgården has electricity and gas
        // Waits until the fuel spinner shows both fuels; index 1 selects the second.
        val spinner = until { period(1).findViewById<android.widget.Spinner>(R.id.fuel_spinner).takeIf { it.isShown && it.adapter.count == 2 } }
        spinner.setSelection(1)
        val first = today.withDayOfMonth(1)
        val gas = until {
            // Gas rows of location 1002 within this month are divided by 1000 and compared as
            // floats. The bounds are device-zone midnights from date, so they match the stored
            // dates.
            backend.db.gasDAO().getGasList(1002, ConsumptionUnit.ENERGY, Resolution.DAY, EntityType.CONSUMPTION)
                .filter { !it.date.before(date(first)) && it.date.before(date(first.plusMonths(1))) }.map { (it.dataPoint ?: 0.0).toFloat() / 1000 }
                .takeIf { it.isNotEmpty() }
        }
        until { page(1).chart().data!!.dataSets.first().entries.map { it.y }.takeIf { it == gas } }
    }

    /** The month page's card of this adapter type, scrolled to; null while it is not among the cards. */
    private fun card(type: Int): View? {
        val list = page(1).findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvCommonInsights)
        val adapter = list.adapter as InsightsConsumptionAdapter
        // Takes the first position whose view type matches. It returns null when the adapter has
        // no such item, so until keeps retrying.
        val position = (0 until adapter.itemCount).firstOrNull { adapter.getItemViewType(it) == type } ?: return null
        list.scrollToPosition(position)
        // Idling lets the RecyclerView lay out and bind the position it scrolled to.
        idle()
        // Null while the holder for that position is not attached.
        return list.findViewHolderForAdapterPosition(position)?.itemView
    }

    @Test
    fun theMonthsBillInCostWithoutSimilarHomesForHerHeatPump() {
        // The bill card is looked for in cost mode and counts as ready once its data rows are
        // added.
        period(1).findViewById<View>(R.id.btnCost).performClick()
        val bill = until { card(InsightsConsumptionAdapter.TYPE_BILL_BREAKDOWN)?.takeIf { (it.findViewById<ViewGroup>(R.id.llData)).childCount > 0 } }
        val first = today.withDayOfMonth(1)
        // Fetches the breakdown for account BA-101 from the month's first to its last day, both as
        // ISO dates, the period the card covers.
        val parts = runBlocking { backend.api.getBillBreakdown("BA-101", first.toString(), first.plusMonths(1).minusDays(1).toString()).body()!!.breakdown }
        val names = mapOf("energy" to "Energy", "grid_fee" to "Grid fee", "tax" to "Energy tax", "fixed_fee" to "Fixed fee")
        // The card's visible texts, with their names stripped, must be the title and then one
        // "Name: amount" line per part, in API order.
        assertEquals(listOf("Your bill") + parts.map { "${names[it.key]}: " + formatted(it.amount, ConsumptionUnit.COST) }, texts(bill).map { it.substringAfter("=") })
        // card returns null only when no item has the similar-homes type.
        assertEquals(null, card(InsightsConsumptionAdapter.TYPE_SIMILAR_HOMES)) // Alva heats with a heat pump
    }

    @Test
    fun lastMonthsBreakdownCardOpensItsInfoAndTheHomeProfile() {
        // The left arrow steps the month page back to last month.
        until { period(1).findViewById<View>(R.id.ivLeftArrow).takeIf { it.isShown } }.performClick()
        val breakdown = until { card(InsightsConsumptionAdapter.TYPE_BREAKDOWN)?.takeIf { it.findViewById<ViewGroup>(R.id.llData).childCount > 0 } }
        val month = today.withDayOfMonth(1).minusMonths(1)
        // Gets the largest category of last month's energy breakdown for location 1001 from the
        // API.
        val top = runBlocking { backend.api.getLocationBreakdown(1001, "energy", "elec", month.atStartOfDay(), month.plusMonths(1).atStartOfDay()).body()!! }.breakdown.maxBy { it.value }
        val names = mapOf("standby" to "Standby", "night" to "Night", "day" to "Daytime", "evening" to "Evening")
        // The first row must show that category, so the card lists the largest value first. The
        // value is in kWh and formatted with 0 as the last argument.
        assertEquals("${names[top.category]}: " + Utilities.getFormattedValue(top.value / 1000, ConsumptionUnit.ENERGY, activity.resources, 0), // sent in Wh
            texts(breakdown.findViewById<ViewGroup>(R.id.llData).getChildAt(0)).first().substringAfter("="))
        assertEquals("Update your home profile", breakdown.text(R.id.tvLink))
        breakdown.findViewById<View>(R.id.ivInfo).performClick()
        idle()
        assertEquals(true, texts(org.robolectric.shadows.ShadowDialog.getLatestDialog().window!!.decorView).any { it.endsWith("=About the breakdown") })
        breakdown.findViewById<View>(R.id.tvLink).performClick()
        // The link starts HomeProfileActivity, which Robolectric records as the next started
        // intent.
        assertEquals(io.jalvolia.core.main_menu.ui.settings.home_profile.HomeProfileActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun thePriceChipDrawsTheDaysHourlyPricesOnTheDayChart() {
        val day = today.minusDays(2)
        activity.onTabMoved(MenuScreen.INSIGHTS, mapOf("day" to EliqDateTimeFormatter.getFormattedDayMonthYear(date(day))))
        // The day page has two chips, and the second, for prices, starts unchecked.
        val chips = until { (page(0).findViewById<ViewGroup>(R.id.chart_filter_buttons)).takeIf { it.childCount == 2 } }
        val chip = chips.getChildAt(1) as Chip
        assertEquals("Electricity price" to false, chip.text.toString() to chip.isChecked)
        chip.performClick()
        val prices = runBlocking { backend.api.getLocationMarketPrice(1001, Resolution.HOUR, day.atStartOfDay(), day.plusDays(1).atStartOfDay()).body()!!.values }
        // Dataset 3 must hold the day's hourly priceKwh values in the order the API returns them.
        until { page(0).chart().data!!.dataSets[3].entries.map { it.y }.takeIf { it == prices.map { p -> p.priceKwh!!.toFloat() } } }
    }

    @Test
    fun aUserWithTwoHomesSwitchesHomesWithTheSelectorInPlaceOfTheTitle() {
        user = "gustav@example.com" // Lindgården and Stadslägenheten
        // With two homes the home spinner shows, and the title must be hidden.
        val homes = until { insights.requireView().findViewById<android.widget.Spinner>(R.id.eliqSpinner).takeIf { it.isShown && it.adapter?.count == 2 } }
        assertEquals(false, insights.requireView().findViewById<View>(R.id.tvTitle).isShown)
        homes.setSelection(1)
        // The month row of location 1003 dated on or after the first of this month, which is in
        // the database once the second home's data is fetched.
        val month = until { backend.db.electricityDAO().getElectricityList(1003, ConsumptionUnit.ENERGY, Resolution.MONTH, EntityType.CONSUMPTION).singleOrNull { !it.date.before(date(today.withDayOfMonth(1))) } }
        // The month totals must contain that row's value divided by 1000, shown as
        // valueConsumption.
        until { texts(period(1)).takeIf { "valueConsumption=" + formatted(month.dataPoint!! / 1000, ConsumptionUnit.ENERGY) in it } }
    }

    @Test
    fun theSimilarHomesCardDrawsTheMonthBesideSimilarHomes() {
        user = "gustav@example.com" // Lindgården's electricity, compared with the other homes that have it
        // Stores the similar-homes comparison for location 1002 before the lazy activity is built;
        // building it signs the user in again.
        runBlocking {
            backend.signIn(user)
            with(backend.db) { LocationRepositoryImpl(LocationsDataSourceImpl(backend.api), locationDAO(), locationDeviceDAO(), forecastDAO(), similarHomesDAO(), backend.prefs) }
                .fetchMatchingSimilarHomesConsumption(1002, FuelType.ELECTRICITY, ConsumptionUnit.ENERGY)
        }
        // Flattens the semantics tree depth first, the node before its children.
        fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }
        // Reads the Compose root under similarHomesCompose and lists every text and content
        // description in its unmerged semantics tree.
        fun View.shown() = ((findViewById<ViewGroup>(R.id.similarHomesCompose).getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode.all())
            .flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { s -> s.text } + it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }
        val card = until { card(InsightsConsumptionAdapter.TYPE_SIMILAR_HOMES)?.takeIf { "Similar homes" in it.shown() } } // the bars, once the comparison is in
        card.draw(Canvas(Bitmap.createBitmap(card.width, card.height, Bitmap.Config.ARGB_8888))) // drawn as on screen, which lays the bars out
        assertEquals(true, "similarHomesBarIcon" in card.shown()) // the similar homes' icon on their bar
    }
}
