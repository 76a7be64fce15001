/*
 * Turns the unit and fuel filter states into a live breakdown for one period and date. Each new
 * pair of filter values asks the repository for a fresh LiveData. The returned mediator is
 * switched over to that LiveData, so it mirrors the newest filter combination, and new sources
 * stop arriving once the given scope is cancelled.
 */
package io.jalvolia.core.consumption.domain.usecase

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

import io.jalvolia.appstructure.domain.model.InsightsPeriod
import io.jalvolia.core.consumption.domain.repository.BreakdownRepository
import io.jalvolia.core.main_menu.ui.insights.BreakdownResult
import io.jalvolia.core.main_menu.ui.insights.InsightsFilterStates

import java.time.LocalDateTime

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

class GetBreakdownUseCaseImpl @Inject constructor(
    private val breakdownRepository: BreakdownRepository,
    private val insightsToggleRepository: InsightsFilterStates
) : GetBreakdownUseCase {

    override fun invoke(
        scope: CoroutineScope,
        insightsPeriod: InsightsPeriod,
        date: LocalDateTime
    ): LiveData<BreakdownResult> {
        val mediator = MediatorLiveData<BreakdownResult>()
        // Holds the repository LiveData that is currently attached to the mediator, and is
        // replaced on every filter change.
        var source: LiveData<BreakdownResult>? = null
        scope.launch {
            insightsToggleRepository.unitState()
                .combine(insightsToggleRepository.fuelState()) { unit, type ->
                    breakdownRepository.getEntity(date, unit, type, insightsPeriod)
                }
                .collectLatest { liveData ->
                    source?.let { mediator.removeSource(it) }
                    // The previous source is detached just before this, so late results from an
                    // older filter pair cannot overwrite newer ones.
                    source = liveData
                    mediator.addSource(liveData) {
                        // Successful results are stamped with the requested date, and errors or
                        // other states pass through unchanged.
                        mediator.value = when (it) {
                            is BreakdownResult.Success -> it.copy(it.data.copy(date = date))
                            else -> it
                        }
                    }
                }
        }

        return mediator
    }

}
