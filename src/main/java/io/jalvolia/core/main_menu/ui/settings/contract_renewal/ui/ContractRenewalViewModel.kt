package io.jalvolia.core.main_menu.ui.settings.contract_renewal.ui

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import io.jalvolia.appstructure.domain.model.SettingsType
import io.jalvolia.appstructure.domain.usecase.GetSettingsItemsUseCase
import javax.inject.Inject

/** Where the contract is renewed: the page the settings config gives the renewal entry. */
@HiltViewModel
class ContractRenewalViewModel @Inject constructor(
    private val getSettingsItemsUseCase: GetSettingsItemsUseCase,
) : ViewModel() {
    /** "" when the entry has no page. */
    fun getRenewalLink(): String = getSettingsItemsUseCase.getSettingItem(SettingsType.CONTRACT_RENEWAL)?.url.orEmpty()
}
