/*
 * Defines and implements the yearly estimate use case. Fetching builds this calendar year's range
 * for electricity and hands it to EstimateRepository, and posting forwards the estimate with the
 * id turned into text. Both outcomes are read back through the repository's flows rather than
 * returned.
 */
package io.jalvolia.core.connect_meter.domain.usecase

import io.jalvolia.core.connect_meter.domain.model.PostEstimateResult
import io.jalvolia.core.connect_meter.domain.repository.EstimateRepository
import io.jalvolia.core.consumption.domain.repository.LocationRepository
import io.jalvolia.core.consumption.domain.usecase.toRemote
import io.jalvolia.core.consumption.model.FuelType
import io.jalvolia.eliqmodels.estimate.Estimate
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/** The yearly electricity use a user estimates for a location without metered data. */
interface YearlyEstimateUseCase {
    /** The estimates of this calendar year; they arrive through getYearlyEstimate. */
    suspend fun fetchYearlyEstimate(locationId: Int)
    suspend fun postYearlyEstimate(estimate: Estimate, locationId: Int)
    fun getYearlyEstimate(): Flow<List<Estimate>>
    fun getPostEstimateResult(): Flow<PostEstimateResult>
}

class YearlyEstimateUseCaseImpl @Inject constructor(
    private val estimateRepository: EstimateRepository,
    private val locationRepository: LocationRepository,
) : YearlyEstimateUseCase {

    override suspend fun fetchYearlyEstimate(locationId: Int) {
        // Today moved to the year's first day; a day in year Y gives Y-01-01, and plusYears(1)
        // below gives the range's end, (Y+1)-01-01, both sent as ISO date strings.
        val year = LocalDate.now().withDayOfYear(1)
        // The location id goes as text, the fuel as electricity's remote name, and TYPE as the
        // estimate type.
        estimateRepository.fetchYearlyEstimate(
            locationId.toString(), year.toString(), year.plusYears(1).toString(), FuelType.ELECTRICITY.toRemote().remoteName, TYPE
        )
    }

    /**
     * Returns nothing useful; whether the post worked is read from getPostEstimateResult.
     */
    override suspend fun postYearlyEstimate(estimate: Estimate, locationId: Int) =
        estimateRepository.postYearlyEstimate(locationId.toString(), estimate)

    override fun getYearlyEstimate(): Flow<List<Estimate>> = estimateRepository.getYearlyEstimateResult()

    override fun getPostEstimateResult(): Flow<PostEstimateResult> = estimateRepository.getPostEstimateResult()

    private companion object {
        const val TYPE = "yearly"
    }
}
