/*
 * Requests a location's temperatures over the span its fuel data covers, once for each insights
 * tab whose filters include temperature. The range comes from the earliest start and latest end
 * across all supported fuels, and each tab maps to a fixed resolution.
 */
package io.jalvolia.core.consumption.domain.usecase

import io.jalvolia.appstructure.domain.model.InsightsPeriod
import io.jalvolia.appstructure.domain.model.SelectableGraph
import io.jalvolia.appstructure.domain.repository.AppStructureRepository
import io.jalvolia.core.consumption.domain.repository.TemperatureRepository
import io.jalvolia.core.utilities.extensions.getMaxToDate
import io.jalvolia.core.utilities.extensions.getMinFromDate
import io.jalvolia.core.utilities.extensions.getSupportedFuelTypes
import io.jalvolia.eliqmodels.insights.Resolution
import io.jalvolia.eliqmodels.location.Location
import java.time.LocalDate
import javax.inject.Inject

class FetchTemperatureUseCaseImpl @Inject constructor(
    private val temperatureRepository: TemperatureRepository,
    private val appStructureRepository: AppStructureRepository,
) : FetchTemperatureUseCase {

    /**
     * For each tab whose graph can show temperature, at the resolution its chart steps by: hours
     * for the last seven days (like high-resolution fuel data), days and months over the location's
     * whole data range.
     */
    override suspend fun invoke(location: Location) {
        val fuels = location.getSupportedFuelTypes()
        // With no fuel start dates, the range starts one year before today.
        val from = fuels.mapNotNull { location.getMinFromDate(it) }.minOrNull()?.toLocalDate() ?: LocalDate.now().minusYears(1)
        // Adding a day makes to.atStartOfDay() the start of the day after the last data day, so
        // that day is covered in full.
        val to = (fuels.mapNotNull { location.getMaxToDate(it) }.maxOrNull()?.toLocalDate() ?: LocalDate.now()).plusDays(1)
        listOf(
            InsightsPeriod.DAY to Resolution.HOUR,
            InsightsPeriod.MONTH to Resolution.DAY,
            InsightsPeriod.YEAR to Resolution.MONTH,
        ).forEach { (period, resolution) ->
            if (SelectableGraph.TEMPERATURE !in appStructureRepository.getInsightsTabConfig(period).filters) return@forEach
            // Example: with to on 10 March and from on 1 January, the hourly start is 3 March; if
            // from were 5 March, it stays 5 March.
            val start = if (resolution == Resolution.HOUR) maxOf(from, to.minusDays(7)) else from
            temperatureRepository.fetchTemperature(location.id, resolution, start.atStartOfDay(), to.atStartOfDay())
        }
    }
}
