package io.jalvolia.core.manager

import android.view.View
import android.widget.AdapterView
import androidx.appcompat.widget.ListPopupWindow
import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.LifecycleCoroutineScope
import io.jalvolia.core.R
import io.jalvolia.core.main_menu.ui.bills.usecase.GetBillingAccountUseCase
import io.jalvolia.core.ui_components.EliqSpinnerAdapter
import io.jalvolia.core.ui_components.EliqSpinnerItem
import io.jalvolia.core.utilities.extensions.alignDropDownWidth
import io.jalvolia.core.utilities.extensions.show
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/** Fills a spinner with the user's billing accounts when there are two or more. */
interface BillingAccountSpinnerManager {
    /**
     * Follows the stored accounts while scope lives; the title shows instead of the spinner for
     * one account or none. The drop-down shows at most maxItemsVisible rows at a time.
     */
    fun initData(
        scope: LifecycleCoroutineScope,
        spinner: AppCompatSpinner,
        tvSpinnerTitle: AppCompatTextView?,
        maxItemsVisible: Int = 5,
        listener: AdapterView.OnItemSelectedListener? = null,
    )
}

class BillingAccountSpinnerManagerImpl @Inject constructor(
    private val getBillingAccountUseCase: GetBillingAccountUseCase,
) : BillingAccountSpinnerManager {

    override fun initData(
        scope: LifecycleCoroutineScope,
        spinner: AppCompatSpinner,
        tvSpinnerTitle: AppCompatTextView?,
        maxItemsVisible: Int,
        listener: AdapterView.OnItemSelectedListener?,
    ) {
        scope.launch {
            getBillingAccountUseCase().collectLatest { accounts ->
                if (accounts.size < 2) {
                    spinner.visibility = View.GONE
                    tvSpinnerTitle?.visibility = View.VISIBLE
                    return@collectLatest
                }
                val items = accounts.map { EliqSpinnerItem(it.billing_details?.get("name")?.let { name -> "$name (${it.id})" } ?: it.id) }
                val adapter = EliqSpinnerAdapter(spinner.context, R.layout.simple_spinner_item, items)
                spinner.adapter = adapter
                spinner.onItemSelectedListener = listener
                tvSpinnerTitle?.visibility = View.GONE
                spinner.show()
                spinner.alignDropDownWidth()
                if (items.size > maxItemsVisible) limitDropDown(spinner, adapter, maxItemsVisible)
            }
        }
    }

    /** AppCompatSpinner keeps its drop-down private, so its height (rows times one row's) is set through it. */
    private fun limitDropDown(spinner: AppCompatSpinner, adapter: EliqSpinnerAdapter, rows: Int) {
        val row = adapter.getView(0, null, spinner).apply { measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED) }
        runCatching {
            val popup = AppCompatSpinner::class.java.getDeclaredField("mPopup").apply { isAccessible = true }.get(spinner)
            (popup as? ListPopupWindow)?.height = row.measuredHeight * rows
        }
    }
}
