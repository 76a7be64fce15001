/*
 * Loads the support ticket for the repository's account and sends claim reports back, publishing
 * each outcome on its own LiveData. fetchData and sendReport run their repository calls inside
 * onMain and write a ClaimRequestFormState to the fetch or post stream, which observers read
 * through read-only views. validateAndSendData checks the form widgets against translated messages
 * and returns whether every field passed; it does not call sendReport itself. Translations are
 * read once, when the view model is built.
 */
package io.jalvolia.core.main_menu.ui.home.cards.claim_request.ui

import android.widget.TextView
import androidx.appcompat.widget.AppCompatSpinner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.android.material.textfield.TextInputLayout
import dagger.hilt.android.lifecycle.HiltViewModel
import io.jalvolia.core.main_menu.ui.home.cards.claim_request.domain.ClaimRequestRepository
import io.jalvolia.core.translation.domain.usecase.GetTranslationUseCase
import io.jalvolia.core.utilities.Utilities
import io.jalvolia.core.utilities.extensions.onMain
import io.jalvolia.eliqmodels.support_ticket.ClaimRequestModel
import io.jalvolia.eliqmodels.translation.Translation
import io.jalvolia.network.service.ApiResult
import javax.inject.Inject

@HiltViewModel
class ClaimRequestViewModel @Inject constructor(
    private val claimRequestRepository: ClaimRequestRepository,
    getTranslationUseCase : GetTranslationUseCase

) : ViewModel() {


    /**
     * Read once at construction, so every validation message comes from the translation set that
     * was current when the view model was created.
     */
    private val translations: Translation = getTranslationUseCase.invoke()


    /**
     * Updated through [_claimRequestFetchForm]; observe [claimRequestFetchFormState]
     * */
    private val _claimRequestFetchForm = MutableLiveData<ClaimRequestFormState>()

    /**
     * Read-only view, so only this class can publish fetch outcomes.
     */
    val claimRequestFetchFormState: LiveData<ClaimRequestFormState> =
        _claimRequestFetchForm


    /**
     * Updated through [_claimRequestPostForm]; observe [claimRequestPostFormState]
     * */

    private val _claimRequestPostForm = MutableLiveData<ClaimRequestFormState>()

    val claimRequestPostFormState: LiveData<ClaimRequestFormState> =
        _claimRequestPostForm



    /**
     * Fetch the support ticket for the account from [claimRequestRepository] and
     * post the data or the error to [_claimRequestFetchForm]
     */
    fun fetchData() {
        onMain {
            // The account id is resolved first because the fetch is keyed by it.
            val accountId = claimRequestRepository.getAccountId()
            // Result types other than Success and Error, such as SuccessEmpty, leave the fetch
            // state unchanged.
            when (val result = claimRequestRepository.fetchSupportTicket(accountId)) {
                is ApiResult.Success -> {
                    // setValue is used rather than postValue, so this block must run on the main
                    // thread.
                    _claimRequestFetchForm.value =
                        ClaimRequestFormState(fetchError = null, claimRequestResponse = result.data)
                }
                is ApiResult.Error -> {
                    // The response is set to null so observers do not keep showing an earlier
                    // ticket next to the error.
                    _claimRequestFetchForm.value =
                        ClaimRequestFormState(fetchError = result.error, claimRequestResponse = null)
                }
                else -> {}
            }
        }
    }


    /**
     * Clear the selectable values and post the report through [claimRequestRepository],
     * then post the error or the success to [_claimRequestPostForm]
     *@param claimRequestResponse: model of object to send to server
     */
    fun sendReport(claimRequestResponse: ClaimRequestModel) {
        // The caller's model is changed in place before sending, so any screen still holding this
        // object will see empty option lists afterwards.
        claimRequestResponse.applicant_info.commune.possible_values = emptyList()
        claimRequestResponse.ticket_info.possible_values = emptyList()
        claimRequestResponse.ticket_info.possible_types = emptyList()
        onMain {
            val response = claimRequestRepository.postSupportTicket(claimRequestResponse)
            // Success and SuccessEmpty both count as a successful send. An error state carries
            // only the error, and any other result type publishes nothing.
            if(response is ApiResult.Error)
                _claimRequestPostForm.value = ClaimRequestFormState(fetchError = response.error)
            else if(response is ApiResult.Success || response is ApiResult.SuccessEmpty)
                _claimRequestPostForm.value = ClaimRequestFormState(fetchError = null, claimRequestResponse = null, isSuccessRequest = true)
        }
    }

    /**
     *
     * Validate all form fields and set an error on each
     * field that is not correct
     * @return true if all fields are valid otherwise false
     */

    fun validateAndSendData(
        etFName: TextInputLayout,
        etLName: TextInputLayout,
        etNID: TextInputLayout,
        spCommune: AppCompatSpinner,
        etStreet: TextInputLayout,
        etEmail: TextInputLayout,
        etMobile: TextInputLayout,
        spClaim: AppCompatSpinner,
        spRequest: AppCompatSpinner,
        etDescription: TextInputLayout
    ) : Boolean
    {
        // Every check runs even after one fails, so all invalid fields show their errors at once.
        var isValid = true
        val fieldCannotNotEmpty = translations.common.field_cannot_not_empty
        val provideCorrectEmail = translations.sign_in_start.provide_correct_email
        val fieldMustContain9digits = translations.cge_submit_outage_claim_request.field_must_contain_9_digits
        val selectText = translations.cge_submit_outage_claim_request.select
        // Checks run from the last form field up to the first, so later requestFocus calls
        // override earlier ones and focus ends on the topmost invalid field. The comparison with 0
        // fails when editText is null, because the length is then null rather than 0.
        if (etDescription.editText?.text?.length == 0) {
            etDescription.error =
                translations.cge_submit_outage_claim_request.description_field_is_required
            etDescription.requestFocus()
            isValid = false
        }
        // A spinner counts as unselected while its item text equals the translated select
        // placeholder.
        if (spRequest.selectedItem.toString() == selectText) {
            // Without a selected view no error text can be shown, but the form is still marked
            // invalid.
            if(spRequest.selectedView != null) {
                (spRequest.selectedView as TextView).error = fieldCannotNotEmpty
                spRequest.requestFocus()
            }
            isValid = false
        }
        if (spClaim.selectedItem.toString() == selectText) {
            (spClaim.selectedView as TextView).error = fieldCannotNotEmpty
            spClaim.requestFocus()
            isValid = false
        }
        // A null editText maps to Int.MIN_VALUE and fails. Only the length is checked: "12345678"
        // (8) fails and "123456789" (9) passes.
        if ((etMobile.editText?.text?.length ?: Int.MIN_VALUE) < 9) {
            etMobile.error =
                fieldMustContain9digits
            etMobile.requestFocus()
            isValid = false
        }
        // If editText is null, toString on the null text yields the string "null", and that string
        // is what gets validated.
        if(!Utilities.isEmailValid(etEmail.editText?.text.toString())){
            etEmail.error = translations.sign_in_start.provide_correct_email
            etEmail.requestFocus()
            isValid = false
        }
        if(!Utilities.isEmailValid(etEmail.editText?.text.toString())){
            etEmail.error = provideCorrectEmail
            etEmail.requestFocus()
            isValid = false
        }
        if (etStreet.editText?.text?.length == 0) {
            etStreet.error = fieldCannotNotEmpty
            etStreet.requestFocus()
            isValid = false
        }
        if (spCommune.selectedItem.toString() == selectText) {
            (spCommune.selectedView as TextView).error = fieldCannotNotEmpty
            spCommune.requestFocus()
            isValid = false
        }
        if (etNID.editText?.text?.length == 0) {
            etNID.error = fieldCannotNotEmpty
            etNID.requestFocus()
            isValid = false
        }
        if (etLName.editText?.text?.length == 0) {
            etLName.error = fieldCannotNotEmpty
            etLName.requestFocus()
            isValid = false
        }
        if (etFName.editText?.text?.length == 0) {
            etFName.error = fieldCannotNotEmpty
            etFName.requestFocus()
            isValid = false
        }
        // This is true only if no check above cleared the flag.
        return isValid
    }
}
