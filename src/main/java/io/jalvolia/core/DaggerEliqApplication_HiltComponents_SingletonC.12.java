package io.jalvolia.core;

import android.app.Activity;
import dagger.internal.Preconditions;
import io.jalvolia.core.base.BaseActivity_MembersInjector;
import io.jalvolia.core.main_menu.home_profile_setup.HomeProfileLocationActivity;
import io.jalvolia.core.main_menu.home_profile_setup.HomeProfileWizardActivity;
import io.jalvolia.core.main_menu.ui.settings.home_profile.HomeProfileActivity;
import io.jalvolia.core.main_menu.ui.settings.home_profile.HomeProfileDialogActivity;
import io.jalvolia.core.main_menu.ui.settings.notifications.NotificationSettingsActivity;
import io.jalvolia.core.main_menu.ui.settings.personal_details.PersonalDetailActivity;
import io.jalvolia.core.main_menu.ui.settings.personal_details.PersonalDetailActivity_MembersInjector;
import io.jalvolia.core.splash.SplashActivity;

/**
 * Root component. The nested classes build activity-level components on top of the shared
 * singleton state.
 */
public final class DaggerEliqApplication_HiltComponents_SingletonC {
  /**
   * Per-activity component. Every dependency shown is pulled from singletonCImpl, so these
   * activities get the same objects that the singleton providers hand out.
   */
  private static final class ActivityCImpl extends EliqApplication_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    /**
     * The ten base-class injections are repeated in every inject method below. A member added to
     * the base injector must be added to each method, or it stays unset in the activities whose
     * method lacks it. The instance passed in is returned so the call can be chained.
     */
    private HomeProfileLocationActivity injectHomeProfileLocationActivity2(
        HomeProfileLocationActivity instance) {
      BaseActivity_MembersInjector.injectAnalyticsRepository(instance, singletonCImpl.provideAnalyticsRepositoryProvider.get());
      BaseActivity_MembersInjector.injectTrackEvent(instance, singletonCImpl.provideTrackEventUseCaseProvider.get());
      BaseActivity_MembersInjector.injectGetLocationUC(instance, singletonCImpl.bindGetLocationUseCaseProvider.get());
      // Unlike the other dependencies, refreshDataUseCaseImpl() and translation() are method
      // calls, not reads from a provider field. Whether each activity gets its own instance is
      // decided inside SingletonCImpl, not here.
      BaseActivity_MembersInjector.injectRefreshDataUC(instance, singletonCImpl.refreshDataUseCaseImpl());
      BaseActivity_MembersInjector.injectGetLocationIconFlagUseCase(instance, singletonCImpl.provideGetLocationIconFlagUseCaseProvider.get());
      BaseActivity_MembersInjector.injectBillingAccountSpinnerManager(instance, singletonCImpl.bindBillingAccountSpinnerManagerProvider.get());
      BaseActivity_MembersInjector.injectPrefsManager(instance, singletonCImpl.providePreferenceManagerProvider.get());
      BaseActivity_MembersInjector.injectNotificationsRepo(instance, singletonCImpl.bindsNotificationRepositoryProvider.get());
      BaseActivity_MembersInjector.injectTranslation(instance, singletonCImpl.translation());
      BaseActivity_MembersInjector.injectAppStructureRepository(instance, singletonCImpl.provideAppStructureRepositoryProvider.get());
      return instance;
    }

    private HomeProfileWizardActivity injectHomeProfileWizardActivity2(
        HomeProfileWizardActivity instance) {
      BaseActivity_MembersInjector.injectAnalyticsRepository(instance, singletonCImpl.provideAnalyticsRepositoryProvider.get());
      BaseActivity_MembersInjector.injectTrackEvent(instance, singletonCImpl.provideTrackEventUseCaseProvider.get());
      BaseActivity_MembersInjector.injectGetLocationUC(instance, singletonCImpl.bindGetLocationUseCaseProvider.get());
      BaseActivity_MembersInjector.injectRefreshDataUC(instance, singletonCImpl.refreshDataUseCaseImpl());
      BaseActivity_MembersInjector.injectGetLocationIconFlagUseCase(instance, singletonCImpl.provideGetLocationIconFlagUseCaseProvider.get());
      BaseActivity_MembersInjector.injectBillingAccountSpinnerManager(instance, singletonCImpl.bindBillingAccountSpinnerManagerProvider.get());
      BaseActivity_MembersInjector.injectPrefsManager(instance, singletonCImpl.providePreferenceManagerProvider.get());
      BaseActivity_MembersInjector.injectNotificationsRepo(instance, singletonCImpl.bindsNotificationRepositoryProvider.get());
      BaseActivity_MembersInjector.injectTranslation(instance, singletonCImpl.translation());
      BaseActivity_MembersInjector.injectAppStructureRepository(instance, singletonCImpl.provideAppStructureRepositoryProvider.get());
      return instance;
    }

    private HomeProfileActivity injectHomeProfileActivity2(HomeProfileActivity instance) {
      BaseActivity_MembersInjector.injectAnalyticsRepository(instance, singletonCImpl.provideAnalyticsRepositoryProvider.get());
      BaseActivity_MembersInjector.injectTrackEvent(instance, singletonCImpl.provideTrackEventUseCaseProvider.get());
      BaseActivity_MembersInjector.injectGetLocationUC(instance, singletonCImpl.bindGetLocationUseCaseProvider.get());
      BaseActivity_MembersInjector.injectRefreshDataUC(instance, singletonCImpl.refreshDataUseCaseImpl());
      BaseActivity_MembersInjector.injectGetLocationIconFlagUseCase(instance, singletonCImpl.provideGetLocationIconFlagUseCaseProvider.get());
      BaseActivity_MembersInjector.injectBillingAccountSpinnerManager(instance, singletonCImpl.bindBillingAccountSpinnerManagerProvider.get());
      BaseActivity_MembersInjector.injectPrefsManager(instance, singletonCImpl.providePreferenceManagerProvider.get());
      BaseActivity_MembersInjector.injectNotificationsRepo(instance, singletonCImpl.bindsNotificationRepositoryProvider.get());
      BaseActivity_MembersInjector.injectTranslation(instance, singletonCImpl.translation());
      BaseActivity_MembersInjector.injectAppStructureRepository(instance, singletonCImpl.provideAppStructureRepositoryProvider.get());
      return instance;
    }

    private HomeProfileDialogActivity injectHomeProfileDialogActivity2(
        HomeProfileDialogActivity instance) {
      BaseActivity_MembersInjector.injectAnalyticsRepository(instance, singletonCImpl.provideAnalyticsRepositoryProvider.get());
      BaseActivity_MembersInjector.injectTrackEvent(instance, singletonCImpl.provideTrackEventUseCaseProvider.get());
      BaseActivity_MembersInjector.injectGetLocationUC(instance, singletonCImpl.bindGetLocationUseCaseProvider.get());
      BaseActivity_MembersInjector.injectRefreshDataUC(instance, singletonCImpl.refreshDataUseCaseImpl());
      BaseActivity_MembersInjector.injectGetLocationIconFlagUseCase(instance, singletonCImpl.provideGetLocationIconFlagUseCaseProvider.get());
      BaseActivity_MembersInjector.injectBillingAccountSpinnerManager(instance, singletonCImpl.bindBillingAccountSpinnerManagerProvider.get());
      BaseActivity_MembersInjector.injectPrefsManager(instance, singletonCImpl.providePreferenceManagerProvider.get());
      BaseActivity_MembersInjector.injectNotificationsRepo(instance, singletonCImpl.bindsNotificationRepositoryProvider.get());
      BaseActivity_MembersInjector.injectTranslation(instance, singletonCImpl.translation());
      BaseActivity_MembersInjector.injectAppStructureRepository(instance, singletonCImpl.provideAppStructureRepositoryProvider.get());
      return instance;
    }

    private NotificationSettingsActivity injectNotificationSettingsActivity2(
        NotificationSettingsActivity instance) {
      BaseActivity_MembersInjector.injectAnalyticsRepository(instance, singletonCImpl.provideAnalyticsRepositoryProvider.get());
      BaseActivity_MembersInjector.injectTrackEvent(instance, singletonCImpl.provideTrackEventUseCaseProvider.get());
      BaseActivity_MembersInjector.injectGetLocationUC(instance, singletonCImpl.bindGetLocationUseCaseProvider.get());
      BaseActivity_MembersInjector.injectRefreshDataUC(instance, singletonCImpl.refreshDataUseCaseImpl());
      BaseActivity_MembersInjector.injectGetLocationIconFlagUseCase(instance, singletonCImpl.provideGetLocationIconFlagUseCaseProvider.get());
      BaseActivity_MembersInjector.injectBillingAccountSpinnerManager(instance, singletonCImpl.bindBillingAccountSpinnerManagerProvider.get());
      BaseActivity_MembersInjector.injectPrefsManager(instance, singletonCImpl.providePreferenceManagerProvider.get());
      BaseActivity_MembersInjector.injectNotificationsRepo(instance, singletonCImpl.bindsNotificationRepositoryProvider.get());
      BaseActivity_MembersInjector.injectTranslation(instance, singletonCImpl.translation());
      BaseActivity_MembersInjector.injectAppStructureRepository(instance, singletonCImpl.provideAppStructureRepositoryProvider.get());
      return instance;
    }

    /**
     * This one takes the same ten base-class members as the other activities, plus a
     * settings-items use case and a user DAO.
     */
    private PersonalDetailActivity injectPersonalDetailActivity2(
        PersonalDetailActivity instance) {
      BaseActivity_MembersInjector.injectAnalyticsRepository(instance, singletonCImpl.provideAnalyticsRepositoryProvider.get());
      BaseActivity_MembersInjector.injectTrackEvent(instance, singletonCImpl.provideTrackEventUseCaseProvider.get());
      BaseActivity_MembersInjector.injectGetLocationUC(instance, singletonCImpl.bindGetLocationUseCaseProvider.get());
      BaseActivity_MembersInjector.injectRefreshDataUC(instance, singletonCImpl.refreshDataUseCaseImpl());
      BaseActivity_MembersInjector.injectGetLocationIconFlagUseCase(instance, singletonCImpl.provideGetLocationIconFlagUseCaseProvider.get());
      BaseActivity_MembersInjector.injectBillingAccountSpinnerManager(instance, singletonCImpl.bindBillingAccountSpinnerManagerProvider.get());
      BaseActivity_MembersInjector.injectPrefsManager(instance, singletonCImpl.providePreferenceManagerProvider.get());
      BaseActivity_MembersInjector.injectNotificationsRepo(instance, singletonCImpl.bindsNotificationRepositoryProvider.get());
      BaseActivity_MembersInjector.injectTranslation(instance, singletonCImpl.translation());
      BaseActivity_MembersInjector.injectAppStructureRepository(instance, singletonCImpl.provideAppStructureRepositoryProvider.get());
      // The PersonalDetailActivity members are set only after all ten base-class members, so the
      // base fields are already filled when these two are assigned. This is the only activity here
      // with members beyond the base set.
      PersonalDetailActivity_MembersInjector.injectGetSettingsItemsUseCase(instance, singletonCImpl.provideGetSettingsItemsUseCaseProvider.get());
      PersonalDetailActivity_MembersInjector.injectUserDAO(instance, singletonCImpl.provideUserDAOProvider.get());
      return instance;
    }

    private SplashActivity injectSplashActivity2(SplashActivity instance) {
      BaseActivity_MembersInjector.injectAnalyticsRepository(instance, singletonCImpl.provideAnalyticsRepositoryProvider.get());
      BaseActivity_MembersInjector.injectTrackEvent(instance, singletonCImpl.provideTrackEventUseCaseProvider.get());
      BaseActivity_MembersInjector.injectGetLocationUC(instance, singletonCImpl.bindGetLocationUseCaseProvider.get());
      BaseActivity_MembersInjector.injectRefreshDataUC(instance, singletonCImpl.refreshDataUseCaseImpl());
      BaseActivity_MembersInjector.injectGetLocationIconFlagUseCase(instance, singletonCImpl.provideGetLocationIconFlagUseCaseProvider.get());
      BaseActivity_MembersInjector.injectBillingAccountSpinnerManager(instance, singletonCImpl.bindBillingAccountSpinnerManagerProvider.get());
      BaseActivity_MembersInjector.injectPrefsManager(instance, singletonCImpl.providePreferenceManagerProvider.get());
      BaseActivity_MembersInjector.injectNotificationsRepo(instance, singletonCImpl.bindsNotificationRepositoryProvider.get());
      BaseActivity_MembersInjector.injectTranslation(instance, singletonCImpl.translation());
      BaseActivity_MembersInjector.injectAppStructureRepository(instance, singletonCImpl.provideAppStructureRepositoryProvider.get());
      return instance;
    }
  }

  /**
   * Collects the one Activity needed to create an activity component, then hands it to the new
   * component together with the singleton and retained parents it was created with.
   */
  private static final class ActivityCBuilder implements EliqApplication_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * This field is not final because it is filled after construction by activity(...). It is read
     * only in build().
     */
    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      // A null Activity is rejected right away rather than stored. This way the failure points at
      // the caller that passed it, not at build().
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public EliqApplication_HiltComponents.ActivityC build() {
      // build() refuses to run until activity(...) has been called, so every ActivityCImpl gets a
      // non-null Activity. Skipping activity(...) fails here with an IllegalStateException naming
      // Activity, not later inside an injector.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      // Each build() makes a new ActivityCImpl, while the singleton and retained components are
      // passed through unchanged. Several activity components built from one builder therefore
      // share those two parents.
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

}
