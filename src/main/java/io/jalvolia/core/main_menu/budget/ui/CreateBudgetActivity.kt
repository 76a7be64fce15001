/*
 * Runs the screen for creating a budget: the user checks a week or month period, types a target
 * amount and submits it through the view model. Existing budgets arrive as a serialized array in
 * the intent and feed the average text shown for the checked period. Each radio change updates
 * both the view model's period and the local resolution LiveData, while each text edit goes to the
 * view model, whose isSubmitEnabled flow toggles the create button. Submitting shows a loading
 * dialog, and the errorState observer later dismisses it and either closes the screen or offers a
 * retry.
 */
package io.jalvolia.core.main_menu.budget.ui

import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.RadioGroup
import androidx.activity.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import io.jalvolia.analytics.events.BudgetCreateBudgetCancelled
import io.jalvolia.analytics.events.BudgetCreateBudgetCreated
import io.jalvolia.analytics.events.EventFrom
import io.jalvolia.analytics.events.Screen
import io.jalvolia.core.R
import io.jalvolia.core.databinding.ActivityCreateBudgetBinding
import io.jalvolia.core.utilities.dialog.DialogFactory
import io.jalvolia.eliqmodels.budget.BudgetsItem
import io.jalvolia.eliqmodels.budget.PutBudget
import io.jalvolia.eliqmodels.insights.Resolution
import io.jalvolia.eliqmodels.translation.Budget
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CreateBudgetActivity : Hilt_CreateBudgetActivity(),
    RadioGroup.OnCheckedChangeListener {

    lateinit var binding: ActivityCreateBudgetBinding
    private lateinit var translations: Budget
    override val trackableScreen = Screen.BUDGET_CREATE

    private val budgetViewModel: BudgetViewModel by viewModels()
    private lateinit var budgets: List<BudgetsItem>

    /**
     * Holds the remote name of the checked period; it stays empty until a radio button is checked,
     * and submission sends whatever it holds.
     */
    private val resolution: MutableLiveData<String> = MutableLiveData("")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCreateBudgetBinding.inflate(layoutInflater)
        setContentView(binding.root)
        this.translations = translation.budget
        binding.translation = translations
        intent?.let {
            // From API 33 the typed overload is used; older versions cast the untyped result with
            // as?, so a missing or mistyped extra yields null and budgets becomes an empty list.
            val items = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializableExtra(
                    "budgets", Array<BudgetsItem>::class.java
                )
            } else {
                @Suppress("DEPRECATION", "UNCHECKED_CAST")
                it.getSerializableExtra("budgets") as? Array<BudgetsItem>
            }
            // Must be set before the resolution observer runs, since that observer reads it on
            // every change.
            budgets = items?.toList() ?: emptyList()
        }
        title = translations.set_budget_title
        initView()
        initObserver()
    }

    private fun initObserver() {
        budgetViewModel.errorState.observe(this) {
            dismissLoadingDialog()
            // A false error state counts as success: the event is tracked and the screen closes.
            if (it.not()) {
                trackEvent(
                    event = BudgetCreateBudgetCreated(
                        // The period created is the checked one.
                        if (binding.rbWeek.isChecked) {
                            EventFrom.PERIOD_WEEK
                        } else {
                            EventFrom.PERIOD_MONTH
                        }
                    )
                )
                onBackPressedDispatcher.onBackPressed()
            } else {
                // On failure the dialog's retry action hands this activity to retryCreateBudget.
                DialogFactory.buildGeneralErrorDialog(
                    context = this,
                    retryAction = { retryCreateBudget(this) }
                ).show()
            }
        }
        resolution.observe(this, object : Observer<String?> {
            override fun onChanged(it: String?) {
                // Null values are skipped, so the average text changes only for a non-null period
                // name.
                it ?: return
                binding.tvAverage.text =
                    budgetViewModel.getBudgetAverageText(translations, it, budgets)
            }
        })
    }

    private fun setCancelButton() {
        binding.header.llCancel.setOnClickListener {
            trackEvent(event = BudgetCreateBudgetCancelled())
            onBackPressedDispatcher.onBackPressed()
        }
    }

    private fun initView() {
        setCancelButton()
        initRadioGroup()
        initInputView()
        initCreateBudget()
        collectFlow()
    }

    private fun initRadioGroup() {
        binding.radioGroup.setOnCheckedChangeListener(this)
        // Each period button is enabled only when the matching availability check returns false.
        binding.rbWeek.isEnabled = budgetViewModel.isWeekAvailable().not()
        binding.rbMonth.isEnabled = budgetViewModel.isMonthAvailable().not()
    }

    private fun initCreateBudget() {
        binding.btnCreateBudget.setOnClickListener {
            // The enabled state comes from the isSubmitEnabled flow collected in collectFlow, so a
            // click on a disabled button does nothing.
            if (it.isEnabled) {
                showLoadingDialog()
                budgetViewModel.putBudget(
                    resolution = resolution.value ?: "",
                    body = PutBudget(
                        enabled = true,
                        targetConsumption = binding.etAmount.text.toString().toDouble()
                    )
                )
            }
        }
    }

    private fun initInputView() {
        binding.etAmount.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(text: Editable?) {
                // Every edit sends the full current text, which feeds the view model's
                // submit-enabled state.
                budgetViewModel.setAmount(text.toString())
            }

            override fun beforeTextChanged(
                text: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) = Unit

            override fun onTextChanged(
                text: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) = Unit
        })
    }

    private fun collectFlow() {
        // Collection is tied to the activity's lifecycle scope and keeps the button's enabled
        // state in step with each emitted value.
        lifecycleScope.launch {
            budgetViewModel.isSubmitEnabled().collect {
                binding.btnCreateBudget.isEnabled = it
            }
        }
    }

    override fun onCheckedChanged(
        group: RadioGroup?,
        checkedId: Int
    ) {
        // Any other checked id leaves both the view model period and resolution unchanged.
        if (checkedId == R.id.rbWeek) {
            budgetViewModel.setPeriod(Resolution.WEEK.remoteName)
            // postValue delivers the new value on the main thread after this call returns, so the
            // average text updates a moment later.
            resolution.postValue(Resolution.WEEK.remoteName)
        } else if (checkedId == R.id.rbMonth) {
            budgetViewModel.setPeriod(Resolution.MONTH.remoteName)
            resolution.postValue(Resolution.MONTH.remoteName)
        }
    }
}
