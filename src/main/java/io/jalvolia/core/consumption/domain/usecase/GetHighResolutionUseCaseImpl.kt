package io.jalvolia.core.consumption.domain.usecase

import io.jalvolia.appstructure.domain.model.InsightsPeriod
import io.jalvolia.appstructure.domain.usecase.GetInsightsTabConfigUseCase
import io.jalvolia.core.consumption.domain.repository.LocationRepository
import io.jalvolia.core.utilities.extensions.getFuel
import io.jalvolia.eliqmodels.insights.Resolution
import javax.inject.Inject

class GetHighResolutionUseCaseImpl @Inject constructor(
    private val locationRepository: LocationRepository,
    private val getInsightsTabConfigUseCase: GetInsightsTabConfigUseCase,
) : GetHighResolutionUseCase {

    /**
     * The resolution of the day tab's default fuel at the current location when it is an hour or
     * finer (e.g. FOURTH_HOUR); HOUR otherwise.
     */
    override fun invoke(): Resolution {
        val fuel = getInsightsTabConfigUseCase(InsightsPeriod.DAY).defaultFuel.toUi()
        val resolution = locationRepository.getLocation()?.getFuel(fuel)?.consumption?.resolution
        return resolution?.takeIf { it.order <= Resolution.HOUR.order } ?: Resolution.HOUR
    }
}
