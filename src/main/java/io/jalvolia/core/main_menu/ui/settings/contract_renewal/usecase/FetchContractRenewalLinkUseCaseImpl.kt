package io.jalvolia.core.main_menu.ui.settings.contract_renewal.usecase

import io.jalvolia.core.main_menu.ui.settings.tariff.domain.TariffRepository
import javax.inject.Inject

/** Built by the DI component for the contract-renewal screen, which comes later; no members yet. */
class FetchContractRenewalLinkUseCaseImpl @Inject constructor(private val tariffRepository: TariffRepository)
