/*
 * Gets a billing account's tariffs by forwarding to TariffRepository.fetchTariffs, so a failed
 * fetch also yields an empty list.
 */
package io.jalvolia.core.main_menu.ui.settings.usecase

import io.jalvolia.core.main_menu.ui.settings.tariff.domain.TariffRepository
import io.jalvolia.eliqmodels.tariff.TariffModel
import javax.inject.Inject

interface FetchAgreementsUseCase {
    /** The billing account's tariffs; empty when there are none. */
    suspend operator fun invoke(billingAccountId: String): List<TariffModel>
}

class FetchAgreementsUseCaseImpl @Inject constructor(
    private val tariffRepository: TariffRepository,
) : FetchAgreementsUseCase {
    /**
     * No caching or mapping happens here; each call reaches the repository.
     */
    override suspend fun invoke(billingAccountId: String) = tariffRepository.fetchTariffs(billingAccountId)
}
