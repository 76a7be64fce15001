package io.jalvolia.core.consumption.domain.usecase

import androidx.lifecycle.LiveData
import io.jalvolia.appstructure.domain.model.InsightsPeriod
import io.jalvolia.core.main_menu.ui.insights.BreakdownResult
import java.time.LocalDateTime
import kotlinx.coroutines.CoroutineScope

interface GetBreakdownUseCase {
    /** The breakdown of the period around date, following the selected unit and fuel while scope lives. */
    operator fun invoke(scope: CoroutineScope, insightsPeriod: InsightsPeriod, date: LocalDateTime): LiveData<BreakdownResult>
}
