/*
 * Lets the user change a budget's amount. It reads the budget from the intent, fills the amount
 * field with the current limit, enables save only while BudgetViewModel.isSubmitEnabled holds, and
 * closes once the save succeeds. The activity feeds the view model's amount and period through
 * setAmount and setPeriod. putBudget reports back through errorState, which decides between
 * closing and showing an error.
 */
package io.jalvolia.core.main_menu.budget.ui

import android.os.Build
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import io.jalvolia.analytics.events.Screen
import io.jalvolia.core.databinding.ActivityEditBudgetBinding
import io.jalvolia.core.utilities.dialog.DialogFactory
import io.jalvolia.eliqmodels.budget.BudgetsItem
import io.jalvolia.eliqmodels.budget.PutBudget
import io.jalvolia.eliqmodels.insights.Resolution
import kotlinx.coroutines.launch

/** Changes a budget's amount; started from the budget's chart with the item as "budgetsItem". */
@AndroidEntryPoint
class EditBudgetActivity : Hilt_EditBudgetActivity() {

    override val trackableScreen = Screen.BUDGET_EDIT

    private val budgetViewModel: BudgetViewModel by viewModels()
    private lateinit var binding: ActivityEditBudgetBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEditBudgetBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The Class-taking getSerializableExtra exists from API 33 (TIRAMISU), so older levels use
        // the deprecated form with a safe cast. A missing or wrong extra finishes the activity
        // before any view is set up.
        val budgetsItem = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra("budgetsItem", BudgetsItem::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getSerializableExtra("budgetsItem") as? BudgetsItem
        }) ?: return finish()
        val translations = translation.budget
        setTitle(if (budgetsItem.resolution == Resolution.WEEK.remoteName) translations.weekly_budget else translations.monthly_budget)
        binding.header.llCancel.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        binding.btnSaveBudget.text = translations.set_budget_title

        // The period comes from the budget itself, so the submit check's non-empty-period
        // condition holds from the start and only the amount decides.
        budgetViewModel.setPeriod(budgetsItem.resolution)
        // The watcher is registered before setText so the prefilled limit reaches the amount flow
        // and save starts enabled.
        binding.etAmount.doAfterTextChanged { budgetViewModel.setAmount(it.toString()) }
        // Shows the limit without a needless decimal part: 500.0 becomes "500" and 123.50 becomes
        // "123.5".
        binding.etAmount.setText(budgetsItem.limit.toBigDecimal().stripTrailingZeros().toPlainString())
        lifecycleScope.launch {
            budgetViewModel.isSubmitEnabled().collect { binding.btnSaveBudget.isEnabled = it }
        }
        binding.btnSaveBudget.setOnClickListener {
            showLoadingDialog()
            budgetViewModel.putBudget(
                budgetsItem.resolution,
                PutBudget(enabled = true, targetConsumption = binding.etAmount.text.toString().toDouble())
            )
        }
        // A false value follows a saved budget and closes the screen. A true value shows the
        // general error dialog and keeps the screen open. In both cases the loading dialog shown
        // on click is dismissed.
        budgetViewModel.errorState.observe(this) { failed ->
            dismissLoadingDialog()
            if (failed) DialogFactory.buildGeneralErrorDialog(context = this).show() else finish()
        }
    }
}
