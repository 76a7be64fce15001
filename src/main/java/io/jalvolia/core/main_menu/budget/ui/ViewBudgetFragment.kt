/*
 * Shows one budget's consumption as a line chart with forecast and target lines, or a
 * not-enough-data message, and opens an editor for the budget. newInstance packs the budget item,
 * the consumption points and a title date into the arguments, and onCreateView reads them back.
 * onViewCreated then hands the item to BudgetViewModel and masks consumption from the last data
 * date onward. After that it fills in the description and either the chart or the fallback
 * message. When the view model's budget data reports a different limit for the same resolution,
 * these steps run again; a matching item with no status closes the host activity.
 */
package io.jalvolia.core.main_menu.budget.ui

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import io.jalvolia.analytics.events.BudgetEditBudgetStarted
import io.jalvolia.analytics.events.EventFrom
import io.jalvolia.analytics.events.Screen
import io.jalvolia.core.databinding.ActivityViewBudgetBinding
import io.jalvolia.core.main_menu.budget.domain.model.BudgetsUI
import io.jalvolia.core.main_menu.ui.insights.ConsumptionDateMap
import io.jalvolia.core.manager.ChartFactory
import io.jalvolia.core.utilities.EliqDateTimeFormatter
import io.jalvolia.core.utilities.extensions.hide
import io.jalvolia.core.utilities.extensions.show
import io.jalvolia.eliqmodels.budget.BudgetsItem
import io.jalvolia.eliqmodels.translation.Budget
import java.util.Date

/**
 * A simple [Fragment] subclass.
 * Use the [ViewBudgetFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
@AndroidEntryPoint
class ViewBudgetFragment : Hilt_ViewBudgetFragment() {

    /**
     * The item shown now; the observer replaces it when the limit changes, and it is what gets
     * passed to the edit screen.
     */
    private lateinit var budgetsItem: BudgetsItem
    private val budgetViewModel: BudgetViewModel by viewModels()
    private var _binding: ActivityViewBudgetBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!
    /**
     * Reassigned by every setNewBudgetItem call, so it always holds the masked copy.
     */
    private lateinit var consumptionList: List<ConsumptionDateMap>

    /**
     * Stays at the epoch when the item has no data_until or the date cannot be parsed.
     */
    private var dataUntil: Date = Date(0L)

    companion object {
        fun newInstance(
            budgetsItem: BudgetsItem,
            consumption: List<ConsumptionDateMap>,
            date: String
        ) =
            ViewBudgetFragment().apply {
                // These keys must match the ones read in onCreateView; the list goes in as an
                // array so it can be read back as Array<ConsumptionDateMap>.
                arguments = Bundle().apply {
                    putString("titleDate", date)
                    putSerializable("budgetsItem", budgetsItem)
                    putSerializable("consumption", consumption.toTypedArray())
                }
            }
    }

    private val translations: Budget by lazy { translation.budget }

    override val trackableScreen: Screen? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A missing budget item throws, while missing consumption falls back to an empty list.
        requireArguments().apply {
            // The typed getSerializable overload is only available from API 33
            budgetsItem = (if (Build.VERSION.SDK_INT >= 33) getSerializable("budgetsItem", BudgetsItem::class.java)
            else getSerializable("budgetsItem") as? BudgetsItem)
                ?: throw Exception("BudgetsItem required in ${javaClass.name}")

            // The pre-33 path casts to a generic array type, which the compiler cannot check.
            @Suppress("UNCHECKED_CAST")
            consumptionList = (if (Build.VERSION.SDK_INT >= 33) getSerializable("consumption", Array<ConsumptionDateMap>::class.java)
            else getSerializable("consumption") as? Array<ConsumptionDateMap>)?.toList()
                ?: emptyList()
            // dataUntil is set only here, from the argument item, and is later passed to the
            // forecast and value builders.
            budgetsItem.status?.data_until?.let { dataUntilText ->
                EliqDateTimeFormatter.getFormattedDateObject(dataUntilText)?.let {
                    dataUntil = it
                }
            }
        }

        _binding = ActivityViewBudgetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.translation = translations
        // Must run before the description and chart steps, because both read the masked list and
        // the item stored in the view model.
        setNewBudgetItem()
        setDescriptionText()
        checkIfNeedsToDisplayData()
        binding.btnEdit.setOnClickListener { onClickEdit() }
        observeBudgetData()
    }

    private fun setNewBudgetItem() {
        budgetViewModel.budgetsItem = budgetsItem
        val lastData =
            budgetsItem.status?.data_until?.let { EliqDateTimeFormatter.getFormattedDateObject(it) }
                ?: Date(0L)

        // before is strict: with lastData on 10 March, a point dated 9 March keeps its value,
        // while points on 10 March or later get consumption 0.0.
        consumptionList = consumptionList.map {
            if (it.date.before(lastData)) it
            else it.copy(consumption = 0.0)
        }
    }

    private fun checkIfNeedsToDisplayData() {
        // The view model decides whether the masked list is enough to chart; if not, the message
        // replaces the description.
        if (budgetViewModel.isEnoughData(consumptionList)) initLineChart()
        else initNotEnoughData()
    }

    private fun setDescriptionText() {
        binding.tvDescription.text = budgetViewModel.getDescriptionText(translations, consumptionList)
    }


    private fun initLineChart() {
        binding.lineChart.show()

        val forecastList =
            budgetViewModel.getForecastList(consumptionList, dataUntil)
        val targetList = budgetViewModel.targetList
        val entryValues = budgetViewModel.getValues(consumptionList, dataUntil)
        val labels = budgetViewModel.getLabelsList(consumptionList)
        // The first legend label is total when there is no forecast, otherwise current.
        val legendNames = listOf(
            if (forecastList.isEmpty()) translations.total else translations.current,
            translations.forecast,
            translations.budget
        )

        ChartFactory(requireContext())
            .createBudget(binding.lineChart, labels, 6, legendNames, budgetViewModel.unit)
            .addEntries(entryValues)
            .addForecast(forecastList)
            .addTarget(targetList)

        binding.lineChart.apply {
            // Touch is turned off so the highlights set below cannot be changed by taps.
            this.setTouchEnabled(false)
            this.highlightValues(
                budgetViewModel.getHighLightValues(
                    entryValues,
                    forecastList,
                    targetList
                )
            )
            invalidate()
        }
    }


    private fun observeBudgetData() {
        // Tied to viewLifecycleOwner so updates stop with the view; null and non-Success values
        // are ignored.
        budgetViewModel.budgetData.observe(viewLifecycleOwner) { budgetUi ->
            if (budgetUi == null) return@observe

            (budgetUi as? BudgetsUI.Success)?.data?.firstOrNull {
                it.resolution == budgetsItem.resolution
            }?.let { budgetsItem ->
                if (budgetsItem.status == null) {
                    // A budget of this resolution with no status ends the whole host activity, not
                    // only this fragment.
                    requireActivity().finish()
                    return@observe
                }
                // Only a changed limit triggers a redraw; changes to other fields of the item are
                // ignored.
                if (budgetsItem.limit != this.budgetsItem.limit) {
                    this.budgetsItem = budgetsItem
                    setNewBudgetItem()
                    setDescriptionText()
                    checkIfNeedsToDisplayData()
                }
            }
        }
    }


    private fun initNotEnoughData() {
        binding.apply {
            // This overwrites the description text set earlier by setDescriptionText.
            tvDescription.text = translations.not_enough_data
            lineChart.hide()
        }
    }

    private fun onClickEdit() {
        // Any resolution other than "week" is tracked as a monthly period.
        val trackFrom =
            if (budgetsItem.resolution == "week") EventFrom.PERIOD_WEEK
            else EventFrom.PERIOD_MONTH
        trackEvent(BudgetEditBudgetStarted(trackFrom))
        this.startActivity(
            Intent(requireContext(), EditBudgetActivity::class.java)
                .apply { this.putExtra("budgetsItem", budgetsItem) }
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not hold the destroyed view hierarchy.
        _binding = null
    }

}
