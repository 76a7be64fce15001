/*
 * Fills the injected fields of a BaseFragment, one static method per field, with values from the
 * fragment component. Each method writes its argument into the field and reads no other state, so
 * the calls can come in any order. Hilt_BaseFragment starts injection from onAttach, so the fields
 * hold their values from the first attach on.
 */
package io.jalvolia.core.base;

import io.jalvolia.analytics.AnalyticsRepository;
import io.jalvolia.analytics.TrackEventUseCase;
import io.jalvolia.appstructure.domain.repository.AppStructureRepository;
import io.jalvolia.appstructure.domain.usecase.GetLocationIconFlagUseCase;
import io.jalvolia.core.consumption.domain.usecase.GetLocationUseCase;
import io.jalvolia.core.login.domain.usecase.RefreshDataUseCase;
import io.jalvolia.core.manager.BillingAccountSpinnerManager;
import io.jalvolia.core.notifications.data.NotificationsRepository;
import io.jalvolia.eliqmodels.translation.Translation;

/**
 * Generated-style field injection for BaseFragment: the component calls these static methods.
 */
public final class BaseFragment_MembersInjector {
  /**
   * The field is written directly, so it has to be visible to this package; the value passed in,
   * null included, is stored as it is.
   */
  public static void injectAnalyticsRepository(BaseFragment instance, AnalyticsRepository analyticsRepository) {
    instance.analyticsRepository = analyticsRepository;
  }

  public static void injectTrackEvent(BaseFragment instance, TrackEventUseCase trackEvent) {
    instance.trackEvent = trackEvent;
  }

  public static void injectGetLocationUC(BaseFragment instance, GetLocationUseCase getLocationUC) {
    instance.getLocationUC = getLocationUC;
  }

  public static void injectRefreshDataUC(BaseFragment instance, RefreshDataUseCase refreshDataUC) {
    instance.refreshDataUC = refreshDataUC;
  }

  public static void injectGetLocationIconFlagUseCase(BaseFragment instance, GetLocationIconFlagUseCase getLocationIconFlagUseCase) {
    instance.getLocationIconFlagUseCase = getLocationIconFlagUseCase;
  }

  public static void injectBillingAccountSpinnerManager(BaseFragment instance, BillingAccountSpinnerManager billingAccountSpinnerManager) {
    instance.billingAccountSpinnerManager = billingAccountSpinnerManager;
  }

  /**
   * The fragment's nine fields are BaseActivity's ten without prefsManager.
   */
  public static void injectNotificationsRepo(BaseFragment instance, NotificationsRepository notificationsRepo) {
    instance.notificationsRepo = notificationsRepo;
  }

  /**
   * Replaces any value the field held before; nothing here checks whether injection already ran.
   */
  public static void injectTranslation(BaseFragment instance, Translation translation) {
    instance.translation = translation;
  }

  public static void injectAppStructureRepository(BaseFragment instance, AppStructureRepository appStructureRepository) {
    instance.appStructureRepository = appStructureRepository;
  }
}
