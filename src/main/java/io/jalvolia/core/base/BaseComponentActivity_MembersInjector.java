/*
 * Assigns the three @Inject fields of BaseComponentActivity, one static method per field. Each
 * stores its argument and reads nothing else, so the order of calls is free. The fields are
 * lateinit, so reading one before its method has run throws.
 */
package io.jalvolia.core.base;

import io.jalvolia.analytics.AnalyticsRepository;
import io.jalvolia.analytics.TrackEventUseCase;
import io.jalvolia.core.translation.domain.usecase.GetTranslationUseCase;

/**
 * Generated-style field injection for BaseComponentActivity: the component calls these static methods.
 */
public final class BaseComponentActivity_MembersInjector {
  public static void injectAnalyticsRepository(BaseComponentActivity instance, AnalyticsRepository analyticsRepository) {
    instance.analyticsRepository = analyticsRepository;
  }

  public static void injectTrackEvent(BaseComponentActivity instance, TrackEventUseCase trackEvent) {
    instance.trackEvent = trackEvent;
  }

  public static void injectGetTranslationUseCase(BaseComponentActivity instance, GetTranslationUseCase getTranslationUseCase) {
    instance.getTranslationUseCase = getTranslationUseCase;
  }
}
