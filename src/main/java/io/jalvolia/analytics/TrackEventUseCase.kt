package io.jalvolia.analytics

import io.jalvolia.analytics.events.AnalyticsEvent

/** Tracks one user action through the analytics repository. */
class TrackEventUseCase(private val analyticsRepository: AnalyticsRepository) {
    operator fun invoke(event: AnalyticsEvent) = analyticsRepository.track(event)
}
