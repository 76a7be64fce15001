package io.jalvolia.core.di;

import dagger.internal.Preconditions;
import io.jalvolia.analytics.AnalyticsRepository;

/**
 * Generated-style provider for ApplicationModule.provideAnalyticsRepository: the component calls only this static method.
 */
public final class ApplicationModule_ProvideAnalyticsRepositoryFactory {
  public static AnalyticsRepository provideAnalyticsRepository(ApplicationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAnalyticsRepository());
  }
}
