/*
 * Shows the tariff of the selected billing account and lets the user download its contract PDF.
 * onCreate makes this activity the account spinner's listener, and observeData then opens a
 * loading dialog and subscribes to three view-model streams. An empty account list or an empty
 * tariff list leads to an error dialog that backs out of the screen. A non-empty tariff list
 * builds header and value rows from its first entry, and each emitted contract body is opened as a
 * PDF. Choosing a spinner item sets the default account, whose id downloadContract later uses to
 * request the PDF.
 */
package io.jalvolia.core.main_menu.ui.settings.tariff.ui

import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import io.jalvolia.analytics.events.Screen
import io.jalvolia.analytics.events.TariffDownloadContractClicked
import io.jalvolia.core.base.BaseActivity
import io.jalvolia.core.databinding.ActivitySettingsTariffBinding
import io.jalvolia.core.main_menu.ui.settings.SettingsValueView
import io.jalvolia.core.utilities.Utilities
import io.jalvolia.core.utilities.dialog.DialogFactory
import io.jalvolia.core.utilities.extensions.isNotNullAndEmpty
import io.jalvolia.core.utilities.extensions.remove
import io.jalvolia.core.utilities.extensions.show
import io.jalvolia.eliqmodels.tariff.Fuel
import io.jalvolia.eliqmodels.tariff.TariffModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import okhttp3.internal.EMPTY_RESPONSE

class SettingsTariffActivity : BaseActivity(), AdapterView.OnItemSelectedListener {

    private lateinit var binding: ActivitySettingsTariffBinding
    override val trackableScreen: Screen = Screen.ACCOUNT_TARIFF
    private val tariffViewModel: TariffViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySettingsTariffBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Passing this activity as the listener is what routes spinner selections into
        // onItemSelected and so into the view model.
        initBillingAccounts(binding.dropdown.eliqSpinner, this)
        setBackArrow()
        hideNotificationIcon()
        setTitle(translation.settings_menu_options.my_tariff)
        observeData()
    }

    private fun observeData() {
        showLoadingDialog()
        lifecycleScope.launch {
            tariffViewModel.billingAccountsFlow.collectLatest { accountList ->
                if (accountList.isEmpty()) showError()
            }
        }

        tariffViewModel.tariffResult.observe(this) { tariffResult ->
            dismissLoadingDialog()

            // Each emission replaces the rows, because initData clears the container first; an
            // empty list is treated as a failure rather than as "no tariff".
            if (tariffResult.isNotEmpty())
                initData(tariffResult)
            else
                showError()
        }

        lifecycleScope.launch {
            tariffViewModel.agreementPDF.collectLatest {
                dismissLoadingDialog()
                // An empty body means the contract could not be fetched
                if (it != EMPTY_RESPONSE)
                    Utilities.openPDFContent(this@SettingsTariffActivity, it.byteStream(), "")
                else
                    DialogFactory.buildErrorDialog(this@SettingsTariffActivity)
                        .show()
            }
        }
    }

    private fun showError() {
        // The data container is removed before the dialog is shown, and the dialog's callback
        // presses back, so this screen closes after an error.
        binding.llData.remove()
        DialogFactory.buildGeneralErrorDialog(this) {
            onBackPressedDispatcher.onBackPressed()
        }.show()
    }

    private fun initData(tariffResult: List<TariffModel>) {
        // Without this, a second tariff emission would append its rows below the rows of the
        // previous result.
        binding.llData.removeAllViews()

        // Only the first tariff is displayed; an empty list never arrives here, because the
        // observer sends it to showError instead.
        tariffResult.firstOrNull()?.let { result ->
            result.name?.let {
                if (it.isNotNullAndEmpty())
                    binding.llData.addView(SettingsValueView(this).apply {
                        setHeader(translation.settings_menu_options.my_tariff)
                        setText(it)
                    })
            }

            createSettingsValueViews(result.fuels).forEach {
                binding.llData.addView(it)
            }

            // is_downloadable is nullable, so a null value counts as not downloadable and the
            // download button is removed.
            if (result.is_downloadable == true) {
                binding.clDownload.show()
                binding.tvDownload.text = tariffViewModel.getTranslation("contract_pdf")
                binding.clDownload.setOnClickListener {
                    trackEvent(TariffDownloadContractClicked())
                    downloadContract()
                }
            } else {
                binding.clDownload.remove()
            }
        }
    }

    private fun createSettingsValueViews(fuels: List<Fuel>?): List<SettingsValueView> {
        // Builds one row per detail across all fuels, so two fuels with three and two details give
        // five rows; null fuels give no rows.
        return fuels?.flatMap { fuel ->
            fuel.details.map {
                SettingsValueView(this).apply {
                    setHeader(tariffViewModel.getTranslation(it.name))
                    setText(it.value)
                }
            }
        } ?: emptyList()
    }

    private fun downloadContract() {
        showLoadingDialog()
        // Uses the view model's default account, which onItemSelected updates; the PDF arrives
        // through agreementPDF, whose collector dismisses this dialog.
        tariffViewModel.getAgreementPDF(tariffViewModel.defaultAccount.id)
    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // The spinner position is passed unchanged, so the view model maps it to an account.
        tariffViewModel.setDefaultAccount(position)
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}
}
