/*
 * Sets each injected field of a BaseActivity, one static method per field, from values the
 * activity component supplies. Each method stores its argument in the field and reads nothing
 * else, so the calls can run in any order and a field stays unset until its own method has run.
 * Hilt_BaseActivity starts this injection once the activity has a context.
 */
package io.jalvolia.core.base;

import io.jalvolia.analytics.AnalyticsRepository;
import io.jalvolia.analytics.TrackEventUseCase;
import io.jalvolia.appstructure.domain.repository.AppStructureRepository;
import io.jalvolia.appstructure.domain.usecase.GetLocationIconFlagUseCase;
import io.jalvolia.core.consumption.domain.usecase.GetLocationUseCase;
import io.jalvolia.core.database.PreferenceManager;
import io.jalvolia.core.login.domain.usecase.RefreshDataUseCase;
import io.jalvolia.core.manager.BillingAccountSpinnerManager;
import io.jalvolia.core.notifications.data.NotificationsRepository;
import io.jalvolia.eliqmodels.translation.Translation;

/**
 * Generated-style field injection for BaseActivity: the component calls these static methods.
 */
public final class BaseActivity_MembersInjector {
  /**
   * The field is written directly, so it has to be visible to this package; whatever is passed in
   * is stored as it is.
   */
  public static void injectAnalyticsRepository(BaseActivity instance, AnalyticsRepository analyticsRepository) {
    instance.analyticsRepository = analyticsRepository;
  }

  public static void injectTrackEvent(BaseActivity instance, TrackEventUseCase trackEvent) {
    instance.trackEvent = trackEvent;
  }

  public static void injectGetLocationUC(BaseActivity instance, GetLocationUseCase getLocationUC) {
    instance.getLocationUC = getLocationUC;
  }

  public static void injectRefreshDataUC(BaseActivity instance, RefreshDataUseCase refreshDataUC) {
    instance.refreshDataUC = refreshDataUC;
  }

  public static void injectGetLocationIconFlagUseCase(BaseActivity instance, GetLocationIconFlagUseCase getLocationIconFlagUseCase) {
    instance.getLocationIconFlagUseCase = getLocationIconFlagUseCase;
  }

  public static void injectBillingAccountSpinnerManager(BaseActivity instance, BillingAccountSpinnerManager billingAccountSpinnerManager) {
    instance.billingAccountSpinnerManager = billingAccountSpinnerManager;
  }

  /**
   * prefsManager is the one field here that BaseFragment_MembersInjector does not set; the other
   * nine match the fragment's.
   */
  public static void injectPrefsManager(BaseActivity instance, PreferenceManager prefsManager) {
    instance.prefsManager = prefsManager;
  }

  public static void injectNotificationsRepo(BaseActivity instance, NotificationsRepository notificationsRepo) {
    instance.notificationsRepo = notificationsRepo;
  }

  /**
   * Like every method here, this replaces any value the field already held.
   */
  public static void injectTranslation(BaseActivity instance, Translation translation) {
    instance.translation = translation;
  }

  public static void injectAppStructureRepository(BaseActivity instance, AppStructureRepository appStructureRepository) {
    instance.appStructureRepository = appStructureRepository;
  }
}
