/*
 * onCreate registers two observers, shows the loading dialog and requests the form. The fetch
 * observer fills the commune, claim and request spinners from the returned model, or shows an
 * error. Submit asks the view model to validate the field and spinner views; only when that passes
 * does it build a ClaimRequestModel from their current values and post it. The post observer
 * closes the screen on success. Both observers dismiss the loading dialog first, so it ends with
 * either outcome.
 */
package io.jalvolia.core.main_menu.ui.home.cards.claim_request.ui

import android.os.Bundle
import android.widget.ArrayAdapter
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatSpinner
import com.google.android.material.textfield.TextInputLayout
import dagger.hilt.android.AndroidEntryPoint
import io.jalvolia.analytics.events.Screen
import io.jalvolia.core.R
import io.jalvolia.core.utilities.dialog.DialogFactory
import io.jalvolia.eliqmodels.support_ticket.ApplicantInfo
import io.jalvolia.eliqmodels.support_ticket.ClaimRequestModel
import io.jalvolia.eliqmodels.support_ticket.Commune
import io.jalvolia.eliqmodels.support_ticket.TicketInfo

/**
 * The claim and request form: the backend's choices fill the spinners, the view model validates
 * the fields and sends the form; a sent form closes the screen.
 */
@AndroidEntryPoint
class ClaimRequestActivity : Hilt_ClaimRequestActivity() {

    override val trackableScreen = Screen.CLAIM_AND_REQUEST

    private val claimRequestViewModel: ClaimRequestViewModel by viewModels()

    /**
     * These helpers look the view up by id on every call instead of caching it.
     */
    private fun field(id: Int) = findViewById<TextInputLayout>(id)
    private fun text(id: Int) = field(id).editText?.text.toString()
    private fun spinner(id: Int) = findViewById<AppCompatSpinner>(id)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_claim_request)
        setTitle(translation.settings_menu_options.claim_and_request)
        setBackArrow()
        claimRequestViewModel.claimRequestFetchFormState.observe(this) { state ->
            dismissLoadingDialog()
            // No response means the fetch failed: the error dialog shows and the spinners stay
            // empty.
            val form = state.claimRequestResponse ?: return@observe DialogFactory.buildGeneralErrorDialog(this).show()
            fill(R.id.spCommune, form.applicant_info.commune.possible_values)
            fill(R.id.spClaim, form.ticket_info.possible_types)
            fill(R.id.spRequest, form.ticket_info.possible_values)
        }
        claimRequestViewModel.claimRequestPostFormState.observe(this) { state ->
            dismissLoadingDialog()
            // On failure the screen stays open with the user's input, so it can be sent again.
            if (state.isSuccessRequest) finish() else DialogFactory.buildGeneralErrorDialog(this).show()
        }
        findViewById<android.view.View>(R.id.btnSubmit).setOnClickListener { send() }
        showLoadingDialog()
        claimRequestViewModel.fetchData()
    }

    /** The choices after the "select" entry, which counts as no choice. */
    private fun fill(id: Int, values: List<String>) {
        // The select text sits at position 0, so values [A, B] give a spinner of select, A, B.
        spinner(id).adapter = ArrayAdapter(
            this, android.R.layout.simple_spinner_item, listOf(translation.cge_submit_outage_claim_request.select) + values
        )
    }

    private fun send() {
        val valid = claimRequestViewModel.validateAndSendData(
            field(R.id.etFName), field(R.id.etLName), field(R.id.etNID), spinner(R.id.spCommune), field(R.id.etStreet),
            field(R.id.etEmail), field(R.id.etMobile), spinner(R.id.spClaim), spinner(R.id.spRequest), field(R.id.etDescription)
        )
        // When validation fails nothing is sent and no loading dialog shows.
        if (!valid) return
        showLoadingDialog()
        // The name joins first and last name with one space; spinners send their displayed text,
        // and the lists of possible values go out empty since only the chosen values are
        // submitted.
        claimRequestViewModel.sendReport(
            ClaimRequestModel(
                ApplicantInfo(
                    name = "${text(R.id.etFName)} ${text(R.id.etLName)}",
                    email = text(R.id.etEmail),
                    phone = text(R.id.etMobile),
                    commune = Commune(spinner(R.id.spCommune).selectedItem.toString(), emptyList()),
                    national_id = text(R.id.etNID),
                    street = text(R.id.etStreet),
                ),
                TicketInfo(
                    type = spinner(R.id.spClaim).selectedItem.toString(),
                    value = spinner(R.id.spRequest).selectedItem.toString(),
                    description = text(R.id.etDescription),
                    possible_types = emptyList(),
                    possible_values = emptyList(),
                ),
            )
        )
    }
}
