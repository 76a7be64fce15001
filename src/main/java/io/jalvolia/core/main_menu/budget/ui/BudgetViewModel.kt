package io.jalvolia.core.main_menu.budget.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import dagger.hilt.android.lifecycle.HiltViewModel
import io.jalvolia.core.consumption.domain.usecase.FetchFuelByDateUseCase
import io.jalvolia.core.consumption.domain.usecase.GetConsumptionUseCase
import io.jalvolia.core.consumption.domain.usecase.GetLocationUseCase
import io.jalvolia.core.consumption.model.FuelType
import io.jalvolia.core.main_menu.budget.domain.BudgetRepository
import io.jalvolia.core.main_menu.budget.domain.model.BudgetsUI
import io.jalvolia.core.main_menu.ui.insights.ConsumptionDateMap
import io.jalvolia.core.utilities.EliqDateTimeFormatter
import io.jalvolia.core.utilities.Utilities
import io.jalvolia.core.utilities.extensions.toLocalDate
import io.jalvolia.core.utilities.extensions.toLegacyDate
import io.jalvolia.eliqmodels.budget.BudgetsItem
import io.jalvolia.eliqmodels.budget.PutBudget
import io.jalvolia.eliqmodels.consumption.ConsumptionUnit
import io.jalvolia.eliqmodels.insights.Resolution
import java.time.LocalDate
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * The budget screens: the pager's periods with their daily cost, one period's chart, and creating a
 * budget. The pager's periods are the budget's current one and the [PERIODS_BEFORE] before it.
 */
@HiltViewModel
class BudgetViewModel @Inject constructor(
    private val budgetRepository: BudgetRepository,
    private val getLocationUseCase: GetLocationUseCase,
    private val fetchFuelByDateUseCase: FetchFuelByDateUseCase,
    private val getConsumptionUseCase: GetConsumptionUseCase,
) : ViewModel() {

    /** The budget shown; setBudgetsItem also loads its periods. */
    @set:JvmName("assignBudgetsItem")
    lateinit var budgetsItem: BudgetsItem

    private val _errorState = MutableLiveData<Boolean>()

    /** False once a budget was saved, true when loading or saving failed. */
    val errorState: LiveData<Boolean> = _errorState

    private val _consumption = MutableLiveData<Map<String, List<ConsumptionDateMap>>?>()

    /** Each period's title and its days, oldest first. */
    val consumption: LiveData<Map<String, List<ConsumptionDateMap>>?> = _consumption

    val budgetData: LiveData<BudgetsUI> get() = budgetRepository.getBudgetData()

    /** Budgets are kept in cost. */
    val unit: ConsumptionUnit = ConsumptionUnit.COST

    private val amount = MutableStateFlow("")
    private val period = MutableStateFlow("")

    /** Days of the period the last chart lists came from. */
    private var periodSize = 0

    fun setBudgetsItem(item: BudgetsItem) {
        budgetsItem = item
        viewModelScope.launch(Dispatchers.IO) {
            val location = getLocationUseCase.getCurrentLocation()
            val currentStart = item.status?.period_start?.let(EliqDateTimeFormatter::getFormattedDateObject)?.toLocalDate()
            if (location == null || currentStart == null) {
                _errorState.postValue(true)
                return@launch
            }
            val starts = (PERIODS_BEFORE downTo 0).map { periodStart(currentStart, -it.toLong()) }
            fetchFuelByDateUseCase(
                location, FuelType.ELECTRICITY, starts.first().atStartOfDay(),
                periodStart(currentStart, 1).atStartOfDay(), Resolution.DAY
            )
            val days = getConsumptionUseCase(FuelType.ELECTRICITY, unit, Resolution.DAY, replaceNull = true).first()
                .associate { it.date.toLocalDate() to it.consumption }
            _consumption.postValue(starts.associate { start ->
                val dates = generateSequence(start) { it.plusDays(1) }.takeWhile { it < periodStart(start, 1) }.toList()
                getPeriodTitle(start) to dates.mapIndexed { index, date ->
                    ConsumptionDateMap(days[date] ?: 0.0, date.atStartOfDay().toLegacyDate(), index)
                }
            })
        }
    }

    private fun isWeek() = budgetsItem.resolution == Resolution.WEEK.remoteName

    /** The start of the period [offset] periods after the one starting at [start]; periods follow the budget's. */
    private fun periodStart(start: LocalDate, offset: Long): LocalDate =
        if (isWeek()) start.plusWeeks(offset) else start.plusMonths(offset)

    private fun getPeriodTitle(start: LocalDate): String {
        val date = start.atStartOfDay().toLegacyDate()
        return if (isWeek()) {
            EliqDateTimeFormatter.getFormattedShortDayMonth(date) + " - " +
                EliqDateTimeFormatter.getFormattedShortDayMonth(periodStart(start, 1).minusDays(1).atStartOfDay().toLegacyDate())
        } else {
            EliqDateTimeFormatter.getMonthYearName(date)
        }
    }

    fun getDateText(position: Int): String = consumption.value?.keys?.elementAtOrNull(position) ?: ""

    /** Whether the left and the right arrow show: there is an older, a newer period. */
    fun getArrowVisibility(position: Int): Pair<Boolean, Boolean> =
        Pair(position > 0, position < (consumption.value?.size ?: 0) - 1)

    /** The average of the last periods the backend suggests for the chosen period, "" before one is chosen. */
    fun getBudgetAverageText(translations: io.jalvolia.eliqmodels.translation.Budget, resolution: String, budgets: List<BudgetsItem>): String {
        val suggested = budgets.firstOrNull { it.resolution == resolution }?.suggested_limit ?: return ""
        val title = if (resolution == Resolution.WEEK.remoteName) translations.weekly_budget else translations.monthly_budget
        return "$title: ${Utilities.getCurrencyFormattedValue(suggested)}"
    }

    fun isWeekAvailable(): Boolean = hasBudget(Resolution.WEEK)

    fun isMonthAvailable(): Boolean = hasBudget(Resolution.MONTH)

    /** An enabled budget with a status exists for the resolution, as the budget card shows it. */
    private fun hasBudget(resolution: Resolution): Boolean =
        (budgetRepository.getBudgetData().value as? BudgetsUI.Success)?.data.orEmpty()
            .any { it.resolution == resolution.remoteName && it.enabled && it.status != null }

    /** Saves the budget; the saved item joins the budgets the card shows. */
    fun putBudget(resolution: String, body: PutBudget) {
        viewModelScope.launch(Dispatchers.IO) {
            val item = budgetRepository.putBudget(resolution, body)
            item?.let(budgetRepository::addData)
            _errorState.postValue(item == null)
        }
    }

    fun setAmount(amount: String) {
        this.amount.value = amount
    }

    fun setPeriod(period: String) {
        this.period.value = period
    }

    /** A period is chosen and the amount is a number above zero. */
    fun isSubmitEnabled(): Flow<Boolean> =
        combine(amount, period) { amount, period -> period.isNotEmpty() && (amount.toDoubleOrNull() ?: 0.0) > 0.0 }

    fun isEnoughData(list: List<ConsumptionDateMap>): Boolean = list.any { it.consumption > 0.0 }

    /** What was used (the period total once it is over, so far otherwise), the forecast while it runs, and the budget. */
    fun getDescriptionText(translations: io.jalvolia.eliqmodels.translation.Budget, list: List<ConsumptionDateMap>): String {
        val used = Utilities.getCurrencyFormattedValue(list.sumOf { it.consumption })
        val limit = Utilities.getCurrencyFormattedValue(budgetsItem.limit)
        val status = budgetsItem.status
        return if (status != null && isCurrentPeriod(list)) {
            "${translations.current}: $used\n${translations.forecast}: " +
                "${Utilities.getCurrencyFormattedValue(status.forecast)}\n${translations.budget}: $limit"
        } else {
            "${translations.total}: $used\n${translations.budget}: $limit"
        }
    }

    private fun isCurrentPeriod(list: List<ConsumptionDateMap>): Boolean {
        val start = budgetsItem.status?.period_start?.let(EliqDateTimeFormatter::getFormattedDateObject)?.toLocalDate()
        return list.any { it.date.toLocalDate() == start }
    }

    /** The running total per day, up to the last day before [dataUntil]. */
    fun getValues(list: List<ConsumptionDateMap>, dataUntil: Date): List<Entry> {
        periodSize = list.size
        var total = 0.0
        return list.filter { it.date.before(dataUntil) }.mapIndexed { index, day ->
            total += day.consumption
            Entry(index.toFloat(), total.toFloat())
        }
    }

    /**
     * From the last day with data to the period's end, rising evenly to the forecast; empty once the
     * period is over.
     */
    fun getForecastList(list: List<ConsumptionDateMap>, dataUntil: Date): List<Entry> {
        periodSize = list.size
        val values = getValues(list, dataUntil)
        val forecast = budgetsItem.status?.forecast
        if (!isCurrentPeriod(list) || forecast == null || values.size == list.size) return emptyList()
        val last = values.lastOrNull() ?: Entry(-1f, 0f)
        val step = (forecast.toFloat() - last.y) / (list.lastIndex - last.x)
        return (last.x.toInt()..list.lastIndex).filter { it >= 0 }.map { Entry(it.toFloat(), last.y + step * (it - last.x)) }
    }

    /** The budget's limit across the period. */
    val targetList: List<Entry>
        get() = if (periodSize == 0) emptyList()
        else listOf(Entry(0f, budgetsItem.limit.toFloat()), Entry(periodSize - 1f, budgetsItem.limit.toFloat()))

    fun getLabelsList(list: List<ConsumptionDateMap>): List<String> =
        list.map { EliqDateTimeFormatter.getFormattedDayNumber(it.date) }

    /** Marks the latest total and the forecast's end; null when there is no value. */
    fun getHighLightValues(entries: List<Entry>, forecast: List<Entry>, target: List<Entry>): Array<Highlight>? {
        val last = entries.lastOrNull() ?: return null
        return listOfNotNull(
            Highlight(last.x, last.y, 0),
            forecast.lastOrNull()?.let { Highlight(it.x, it.y, 1) },
        ).toTypedArray()
    }

    private companion object {
        const val PERIODS_BEFORE = 3
    }
}
