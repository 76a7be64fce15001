package io.jalvolia.core.main_menu.ui.settings.tariff.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import io.jalvolia.core.main_menu.ui.settings.tariff.domain.TariffRepository
import io.jalvolia.core.main_menu.ui.settings.usecase.FetchAgreementsUseCase
import io.jalvolia.core.translation.domain.usecase.GetTranslationUseCase
import io.jalvolia.core.utilities.extensions.getOrKey
import io.jalvolia.eliqmodels.billing.BillingAccount
import io.jalvolia.eliqmodels.tariff.TariffModel
import io.jalvolia.network.service.ApiResult
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import okhttp3.internal.EMPTY_RESPONSE

/**
 * The tariff of the chosen billing account and its contract. The first account is chosen until
 * the user picks another; each choice fetches that account's tariffs.
 */
@HiltViewModel
class TariffViewModel @Inject constructor(
    private val tariffRepository: TariffRepository,
    private val fetchAgreementsUseCase: FetchAgreementsUseCase,
    private val getTranslationUseCase: GetTranslationUseCase,
) : ViewModel() {

    private var accounts: List<BillingAccount> = listOf()
    lateinit var defaultAccount: BillingAccount
        private set

    val billingAccountsFlow: Flow<List<BillingAccount>> = tariffRepository.billingAccounts.onEach {
        accounts = it
        if (!::defaultAccount.isInitialized && it.isNotEmpty()) setDefaultAccount(0)
    }

    private val _tariffResult = MutableLiveData<List<TariffModel>>()
    val tariffResult: LiveData<List<TariffModel>> get() = _tariffResult

    private val _agreementPDF = MutableSharedFlow<ResponseBody>()

    /** The contract of the account asked for; an empty body when it can't be had. */
    val agreementPDF: Flow<ResponseBody> get() = _agreementPDF

    fun setDefaultAccount(position: Int) {
        defaultAccount = accounts.getOrNull(position) ?: return
        viewModelScope.launch { _tariffResult.value = fetchAgreementsUseCase(defaultAccount.id) }
    }

    fun getAgreementPDF(id: String) {
        viewModelScope.launch {
            val result = tariffRepository.getAgreementPDF(id)
            _agreementPDF.emit(if (result is ApiResult.Success) result.data else EMPTY_RESPONSE)
        }
    }

    /** The text of a tariff term from the tariff section; the key itself when it has none. */
    fun getTranslation(key: String): String = getTranslationUseCase().tariff.getOrKey(key)
}
