/*
 * Turns the current location into the advisor card's state. For each new location id it fetches
 * that location's tips, then follows the repository's tips flow, mapped to the best open tip,
 * Empty or IsError. transformLatest cancels the block for the previous location as soon as the id
 * changes.
 */
package io.jalvolia.core.advisor.domain.usecase

import io.jalvolia.appstructure.domain.model.HomeCard
import io.jalvolia.appstructure.domain.usecase.GetHomeCardsUseCase
import io.jalvolia.core.advisor.data.AdvicesRepository
import io.jalvolia.core.advisor.domain.model.AdvicesUIResult
import io.jalvolia.core.consumption.domain.usecase.GetLocationUseCase
import io.jalvolia.core.consumption.domain.usecase.currentLocationFlow
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest

@OptIn(ExperimentalCoroutinesApi::class)
class GetFilteredAdviceUseCaseImpl @Inject constructor(
    private val advicesRepository: AdvicesRepository,
    private val getLocationUseCase: GetLocationUseCase,
    private val getHomeCardsUseCase: GetHomeCardsUseCase,
) : GetFilteredAdviceUseCase {

    /** Nothing without the advisor card. */
    override fun invoke(): Flow<AdvicesUIResult> {
        // The home cards are read once per call, so a card added or removed later neither starts
        // nor stops this flow.
        if (HomeCard.ENERGY_ADVISOR !in getHomeCardsUseCase()) return emptyFlow()
        // Keyed by id only: locations 7 then 7 again with other fields changed fetch nothing new,
        // while 7 then 9 starts a fetch for 9.
        return getLocationUseCase.currentLocationFlow.distinctUntilChangedBy { it.id }.transformLatest { location ->
            advicesRepository.fetchAdvices(location.id)
            // Collected only after the fetch has emitted, so the replayed value is this location's
            // result; later emissions follow until the id changes.
            emitAll(advicesRepository.advicesResult.map { it.toAdvicesUIResult() })
        }
    }
}
