package io.jalvolia.core.di;

import dagger.internal.Preconditions;
import io.jalvolia.analytics.AnalyticsRepository;
import io.jalvolia.analytics.TrackEventUseCase;

/**
 * Generated-style provider for ApplicationModule.provideTrackEventUseCase: the component calls only this static method.
 */
public final class ApplicationModule_ProvideTrackEventUseCaseFactory {
  public static TrackEventUseCase provideTrackEventUseCase(ApplicationModule instance, AnalyticsRepository analyticsRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideTrackEventUseCase(analyticsRepository));
  }
}
