package io.jalvolia.core.main_menu.ui.insights

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import io.jalvolia.appstructure.domain.model.InsightsPeriod

/** Builds the view model of one period page; monthNumber is zero-based like Calendar.MONTH. */
@AssistedFactory
interface UsageViewModelAssistedFactory {
    fun create(
        @Assisted("year") year: Int,
        @Assisted("monthNumber") monthNumber: Int?,
        @Assisted("dayNumber") dayNumber: Int?,
        @Assisted("insightsPeriod") insightsPeriod: InsightsPeriod
    ): UsageViewModel
}
