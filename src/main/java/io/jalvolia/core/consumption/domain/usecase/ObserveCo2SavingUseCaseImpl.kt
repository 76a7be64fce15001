/*
 * Builds the CO2 card's state stream. It checks whether the home cards include the CO2 card and
 * then follows the repository's current-location id. For each new id it fetches that location's
 * emission data, wrapping the fetch in Loading and Loaded states.
 */
package io.jalvolia.core.consumption.domain.usecase

import io.jalvolia.appstructure.domain.model.HomeCard
import io.jalvolia.appstructure.domain.usecase.GetHomeCardsUseCase
import io.jalvolia.core.Loadable
import io.jalvolia.core.consumption.domain.repository.LocationRepository
import io.jalvolia.core.consumption.domain.usecase.ObserveCo2SavingUseCase.Result
import io.jalvolia.network.service.ApiResult
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf

/**
 * flatMapLatest is an experimental kotlinx.coroutines operator and needs this opt-in.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class ObserveCo2SavingUseCaseImpl @Inject constructor(
    private val locationRepository: LocationRepository,
    private val getHomeCardsUseCase: GetHomeCardsUseCase,
) : ObserveCo2SavingUseCase {

    /**
     * Without the CO2 card: NotAvailable once. Otherwise Loading and then the current location's
     * emission, again for each new location; a failed fetch is Error, an empty answer NotAvailable.
     */
    override fun invoke(): Flow<Loadable<Result>> {
        // The card check runs once per invoke call, not per location change, so a later change to
        // the card list is seen only by a new call.
        if (!getHomeCardsUseCase().contains(HomeCard.CO2_CARD)) return flowOf(Loadable.Loaded(Result.NotAvailable))
        // Null ids are dropped and repeats are collapsed, so reselecting the same location does
        // not fetch again; flatMapLatest cancels a fetch still running for the previous id.
        return locationRepository.getCurrentLocationIdFlow().filterNotNull().distinctUntilChanged().flatMapLatest { id ->
            flow {
                emit(Loadable.Loading)
                val result = when (val response = locationRepository.fetchCO2Data(id)) {
                    is ApiResult.Success -> Result.Available(response.data)
                    is ApiResult.Error -> Result.Error
                    ApiResult.SuccessEmpty -> Result.NotAvailable
                }
                emit(Loadable.Loaded(result))
            }
        }
    }
}
