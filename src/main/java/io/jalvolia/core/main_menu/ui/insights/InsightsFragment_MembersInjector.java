/*
 * Fills the injectable fields of an InsightsFragment that already exists, for use by Dagger, from
 * ten providers. injectMembers hands the first nine values to the static setters of
 * BaseFragment_MembersInjector, which cover the fields the fragment inherits. It then sets the
 * fragment's own getInsightsTabsUseCase through injectGetInsightsTabsUseCase. Nothing is resolved
 * until injectMembers runs, and each run reads every provider again, so injecting the same
 * fragment twice replaces its fields with whatever the providers return the second time.
 */
package io.jalvolia.core.main_menu.ui.insights;

import dagger.MembersInjector;

import io.jalvolia.analytics.AnalyticsRepository;
import io.jalvolia.analytics.TrackEventUseCase;
import io.jalvolia.appstructure.domain.repository.AppStructureRepository;
import io.jalvolia.appstructure.domain.usecase.GetInsightsTabsUseCase;
import io.jalvolia.appstructure.domain.usecase.GetLocationIconFlagUseCase;
import io.jalvolia.core.base.BaseFragment_MembersInjector;
import io.jalvolia.core.consumption.domain.usecase.GetLocationUseCase;
import io.jalvolia.core.login.domain.usecase.RefreshDataUseCase;
import io.jalvolia.core.manager.BillingAccountSpinnerManager;
import io.jalvolia.core.notifications.data.NotificationsRepository;
import io.jalvolia.eliqmodels.translation.Translation;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class InsightsFragment_MembersInjector implements MembersInjector<InsightsFragment> {
  /**
   * Ten provider fields, each set once in the constructor. The first nine feed inherited fields
   * and the last feeds the fragment's own field.
   */
  private final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  private final Provider<TrackEventUseCase> trackEventProvider;

  private final Provider<GetLocationUseCase> getLocationUCProvider;

  private final Provider<RefreshDataUseCase> refreshDataUCProvider;

  private final Provider<GetLocationIconFlagUseCase> getLocationIconFlagUseCaseProvider;

  private final Provider<BillingAccountSpinnerManager> billingAccountSpinnerManagerProvider;

  private final Provider<NotificationsRepository> notificationsRepoProvider;

  private final Provider<Translation> translationProvider;

  private final Provider<AppStructureRepository> appStructureRepositoryProvider;

  private final Provider<GetInsightsTabsUseCase> getInsightsTabsUseCaseProvider;

  public InsightsFragment_MembersInjector(
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<TrackEventUseCase> trackEventProvider,
      Provider<GetLocationUseCase> getLocationUCProvider,
      Provider<RefreshDataUseCase> refreshDataUCProvider,
      Provider<GetLocationIconFlagUseCase> getLocationIconFlagUseCaseProvider,
      Provider<BillingAccountSpinnerManager> billingAccountSpinnerManagerProvider,
      Provider<NotificationsRepository> notificationsRepoProvider,
      Provider<Translation> translationProvider,
      Provider<AppStructureRepository> appStructureRepositoryProvider,
      Provider<GetInsightsTabsUseCase> getInsightsTabsUseCaseProvider) {
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
    this.trackEventProvider = trackEventProvider;
    this.getLocationUCProvider = getLocationUCProvider;
    this.refreshDataUCProvider = refreshDataUCProvider;
    this.getLocationIconFlagUseCaseProvider = getLocationIconFlagUseCaseProvider;
    this.billingAccountSpinnerManagerProvider = billingAccountSpinnerManagerProvider;
    this.notificationsRepoProvider = notificationsRepoProvider;
    this.translationProvider = translationProvider;
    this.appStructureRepositoryProvider = appStructureRepositoryProvider;
    this.getInsightsTabsUseCaseProvider = getInsightsTabsUseCaseProvider;
  }

  /**
   * Static entry point that wraps the ten providers in an injector. Every parameter has a distinct
   * Provider type, so passing two of them in swapped order would not compile.
   */
  public static MembersInjector<InsightsFragment> create(
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<TrackEventUseCase> trackEventProvider,
      Provider<GetLocationUseCase> getLocationUCProvider,
      Provider<RefreshDataUseCase> refreshDataUCProvider,
      Provider<GetLocationIconFlagUseCase> getLocationIconFlagUseCaseProvider,
      Provider<BillingAccountSpinnerManager> billingAccountSpinnerManagerProvider,
      Provider<NotificationsRepository> notificationsRepoProvider,
      Provider<Translation> translationProvider,
      Provider<AppStructureRepository> appStructureRepositoryProvider,
      Provider<GetInsightsTabsUseCase> getInsightsTabsUseCaseProvider) {
    return new InsightsFragment_MembersInjector(analyticsRepositoryProvider, trackEventProvider, getLocationUCProvider, refreshDataUCProvider, getLocationIconFlagUseCaseProvider, billingAccountSpinnerManagerProvider, notificationsRepoProvider, translationProvider, appStructureRepositoryProvider, getInsightsTabsUseCaseProvider);
  }

  @Override
  public void injectMembers(InsightsFragment instance) {
    // Inherited fields are filled first, through the base class's setters, so the fragment's own
    // field is set last. Each value comes from a fresh get() on its provider.
    BaseFragment_MembersInjector.injectAnalyticsRepository(instance, analyticsRepositoryProvider.get());
    BaseFragment_MembersInjector.injectTrackEvent(instance, trackEventProvider.get());
    BaseFragment_MembersInjector.injectGetLocationUC(instance, getLocationUCProvider.get());
    BaseFragment_MembersInjector.injectRefreshDataUC(instance, refreshDataUCProvider.get());
    BaseFragment_MembersInjector.injectGetLocationIconFlagUseCase(instance, getLocationIconFlagUseCaseProvider.get());
    BaseFragment_MembersInjector.injectBillingAccountSpinnerManager(instance, billingAccountSpinnerManagerProvider.get());
    BaseFragment_MembersInjector.injectNotificationsRepo(instance, notificationsRepoProvider.get());
    BaseFragment_MembersInjector.injectTranslation(instance, translationProvider.get());
    BaseFragment_MembersInjector.injectAppStructureRepository(instance, appStructureRepositoryProvider.get());
    // The one field declared on InsightsFragment itself is set here, after all inherited fields.
    injectGetInsightsTabsUseCase(instance, getInsightsTabsUseCaseProvider.get());
  }

  /**
   * Writes the field directly. This compiles because the injector is in InsightsFragment's package
   * and the field is not private; making the field private would break this assignment. Being
   * public and static, it also lets other code set this single field without the full provider
   * set.
   */
  public static void injectGetInsightsTabsUseCase(InsightsFragment instance,
      GetInsightsTabsUseCase getInsightsTabsUseCase) {
    instance.getInsightsTabsUseCase = getInsightsTabsUseCase;
  }
}
