package io.jalvolia.core;
import android.app.Activity;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.internal.SetBuilder;
import io.jalvolia.core.base.BaseActivity;
import io.jalvolia.core.base.BaseActivity_MembersInjector;
import io.jalvolia.core.base.BaseComponentActivity;
import io.jalvolia.core.base.BaseComponentActivity_MembersInjector;
import io.jalvolia.core.consent.ui.HighResDataConsentViewModel_HiltModules_KeyModule_ProvideFactory;
import io.jalvolia.core.debug_settings.DebugSettingsViewModel_HiltModules_KeyModule_ProvideFactory;
import io.jalvolia.core.ev.presentation.EvDetailsViewModel_HiltModules_KeyModule_ProvideFactory;
import io.jalvolia.core.ev.presentation.EvVendorsModel_HiltModules_KeyModule_ProvideFactory;
import io.jalvolia.core.login.ui.ContactSupportViewModel_HiltModules_KeyModule_ProvideFactory;
import io.jalvolia.core.login.ui.LoginViewModel_HiltModules_KeyModule_ProvideFactory;
import io.jalvolia.core.login.ui.WelcomeViewModel_HiltModules_KeyModule_ProvideFactory;
import io.jalvolia.core.login.ui.email_account.LoginEmailAccountViewModel_HiltModules_KeyModule_ProvideFactory;
import io.jalvolia.core.login.ui.keycloak.LoginKeyCloakViewModel_HiltModules_KeyModule_ProvideFactory;
import io.jalvolia.core.login.ui.multiple.LoginBankIdViewModel_HiltModules_KeyModule_ProvideFactory;
import io.jalvolia.core.login.ui.sign_up.LoginSignupLinkViewModel_HiltModules_KeyModule_ProvideFactory;
import io.jalvolia.core.main_menu.MainViewModel_HiltModules_KeyModule_ProvideFactory;
import io.jalvolia.core.main_menu.TabBarActivity;
import io.jalvolia.core.main_menu.budget.ui.BudgetViewModel_HiltModules_KeyModule_ProvideFactory;
import io.jalvolia.core.main_menu.budget.ui.BudgetViewPagerActivity;
import io.jalvolia.core.main_menu.budget.ui.CreateBudgetActivity;
import io.jalvolia.core.main_menu.budget.ui.EditBudgetActivity;
import io.jalvolia.core.main_menu.home_profile_setup.HomeProfileLocationActivity;
import io.jalvolia.core.main_menu.home_profile_setup.HomeProfileViewModel_HiltModules_KeyModule_ProvideFactory;
import io.jalvolia.core.main_menu.home_profile_setup.HomeProfileWizardActivity;
import io.jalvolia.core.main_menu.ui.bills.ui.BillSettingsViewModel_HiltModules_KeyModule_ProvideFactory;
import io.jalvolia.core.main_menu.ui.bills.ui.BillsViewModel_HiltModules_KeyModule_ProvideFactory;
import io.jalvolia.core.main_menu.ui.home.HomeCardsViewModel_HiltModules_KeyModule_ProvideFactory;
import io.jalvolia.core.main_menu.ui.home.HomeViewModel_HiltModules_KeyModule_ProvideFactory;
import io.jalvolia.core.main_menu.ui.home.cards.claim_request.ui.ClaimRequestViewModel_HiltModules_KeyModule_ProvideFactory;
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.ui.history.MeterHistoryViewModel_HiltModules_KeyModule_ProvideFactory;
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.ui.submit.SubmitMeterReadViewModel_HiltModules_KeyModule_ProvideFactory;
import io.jalvolia.core.main_menu.ui.home.cards.outage.OutageViewModel_HiltModules_KeyModule_ProvideFactory;
import io.jalvolia.core.main_menu.ui.insights.fragments.daily.DailyViewModel_HiltModules_KeyModule_ProvideFactory;
import io.jalvolia.core.main_menu.ui.insights.fragments.monthly.MonthlyViewModel_HiltModules_KeyModule_ProvideFactory;
import io.jalvolia.core.main_menu.ui.insights.fragments.yearly.YearlyViewModel_HiltModules_KeyModule_ProvideFactory;
import io.jalvolia.core.main_menu.ui.pv.PVViewModel_HiltModules_KeyModule_ProvideFactory;
import io.jalvolia.core.main_menu.ui.settings.SettingsViewModel_HiltModules_KeyModule_ProvideFactory;
import io.jalvolia.core.main_menu.ui.settings.billing_detail.BillingDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import io.jalvolia.core.main_menu.ui.settings.contact_us.contact.ContactUsViewModel_HiltModules_KeyModule_ProvideFactory;
import io.jalvolia.core.main_menu.ui.settings.contact_us.contact_form.ContactFormViewModel_HiltModules_KeyModule_ProvideFactory;
import io.jalvolia.core.main_menu.ui.settings.contract_renewal.ui.ContractRenewalViewModel_HiltModules_KeyModule_ProvideFactory;
import io.jalvolia.core.main_menu.ui.settings.customer_info.ui.CustomerInfoViewModel_HiltModules_KeyModule_ProvideFactory;
import io.jalvolia.core.main_menu.ui.settings.home_details.HomeDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import io.jalvolia.core.main_menu.ui.settings.home_profile.HomeProfileActivity;
import io.jalvolia.core.main_menu.ui.settings.home_profile.HomeProfileDialogActivity;
import io.jalvolia.core.main_menu.ui.settings.language.ui.LanguageSettingViewModel_HiltModules_KeyModule_ProvideFactory;
import io.jalvolia.core.main_menu.ui.settings.my_homes.MyHomeViewModel_HiltModules_KeyModule_ProvideFactory;
import io.jalvolia.core.main_menu.ui.settings.notifications.NotificationSettingsActivity;
import io.jalvolia.core.main_menu.ui.settings.notifications.NotificationSettingsViewModel_HiltModules_KeyModule_ProvideFactory;
import io.jalvolia.core.main_menu.ui.settings.personal_details.PersonalDetailActivity;
import io.jalvolia.core.main_menu.ui.settings.pv_system.PVSystemViewModel_HiltModules_KeyModule_ProvideFactory;
import io.jalvolia.core.main_menu.ui.settings.tariff.ui.TariffViewModel_HiltModules_KeyModule_ProvideFactory;
import io.jalvolia.core.notifications.data.NotificationsViewModel_HiltModules_KeyModule_ProvideFactory;
import io.jalvolia.core.splash.SplashActivity;
import io.jalvolia.core.splash.SplashViewModel_HiltModules_KeyModule_ProvideFactory;
import io.jalvolia.core.ui_components.web.ui.WebViewModel_HiltModules_KeyModule_ProvideFactory;
import io.jalvolia.core.user.ui.MarketingPrefsViewModel_HiltModules_KeyModule_ProvideFactory;
import java.util.Set;

/**
 * Dagger component root for the application. The nested activity component below gets all of its
 * injected members from the application-wide singleton component.
 */
public final class DaggerEliqApplication_HiltComponents_SingletonC {
  /**
   * Per-activity Hilt component. Every member it injects is taken from singletonCImpl, so nothing
   * here is scoped to one activity or to the retained scope. It keeps references to its parent
   * components so that child builders can be wired from them.
   */
  private static final class ActivityCImpl extends EliqApplication_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Self-reference passed to the fragment and view builders, so their components hang under this
     * activity component and can reach its bindings.
     */
    private final ActivityCImpl activityCImpl = this;

    /**
     * The activity itself is not stored. No binding in this component reads it.
     */
    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // ViewModel components get only the singleton and retained parents, never this activity
      // component. ViewModels outlive an activity across configuration changes, so they must not
      // hold a reference to a destroyed activity's graph.
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // Fragment components are children of this activity component and receive all three
      // ancestors.
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      // View components sit under the activity as well, so views attached to it share its graph.
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Public entry points delegate to private helpers that do the field writes. The helpers return
     * the instance, but that value is ignored here.
     */
    @Override
    public void injectBaseActivity(BaseActivity baseActivity) {
      injectBaseActivity2(baseActivity);
    }

    @Override
    public void injectBaseComponentActivity(BaseComponentActivity baseComponentActivity) {
      // Activities of this base type get a smaller set of fields than BaseActivity subclasses. See
      // injectBaseComponentActivity2.
      injectBaseComponentActivity2(baseComponentActivity);
    }

    @Override
    public void injectTabBarActivity(TabBarActivity tabBarActivity) {
      injectTabBarActivity2(tabBarActivity);
    }

    @Override
    public void injectBudgetViewPagerActivity(BudgetViewPagerActivity budgetViewPagerActivity) {
      injectBudgetViewPagerActivity2(budgetViewPagerActivity);
    }

    @Override
    public void injectCreateBudgetActivity(CreateBudgetActivity createBudgetActivity) {
      injectCreateBudgetActivity2(createBudgetActivity);
    }

    @Override
    public void injectEditBudgetActivity(EditBudgetActivity editBudgetActivity) {
      injectEditBudgetActivity2(editBudgetActivity);
    }

    @Override
    public void injectHomeProfileLocationActivity(
        HomeProfileLocationActivity homeProfileLocationActivity) {
      injectHomeProfileLocationActivity2(homeProfileLocationActivity);
    }

    @Override
    public void injectHomeProfileWizardActivity(HomeProfileWizardActivity homeProfileWizardActivity) {
      injectHomeProfileWizardActivity2(homeProfileWizardActivity);
    }

    @Override
    public void injectHomeProfileActivity(HomeProfileActivity homeProfileActivity) {
      injectHomeProfileActivity2(homeProfileActivity);
    }

    @Override
    public void injectHomeProfileDialogActivity(
        HomeProfileDialogActivity homeProfileDialogActivity) {
      injectHomeProfileDialogActivity2(homeProfileDialogActivity);
    }

    @Override
    public void injectNotificationSettingsActivity(
        NotificationSettingsActivity notificationSettingsActivity) {
      injectNotificationSettingsActivity2(notificationSettingsActivity);
    }

    @Override
    public void injectPersonalDetailActivity(PersonalDetailActivity personalDetailActivity) {
      injectPersonalDetailActivity2(personalDetailActivity);
    }

    @Override
    public void injectSplashActivity(SplashActivity splashActivity) {
      injectSplashActivity2(splashActivity);
    }

    /**
     * Keys of every ViewModel that Hilt is allowed to create through its factory. A ViewModel
     * whose key is missing here is not built by Hilt for this activity.
     */
    @Override
    public Set<String> getViewModelKeys() {
      // The 42 is the expected size and matches the 42 entries added, listed alphabetically by
      // class name. Adjust it when a ViewModel is added or removed so the count stays accurate.
      return SetBuilder.<String>newSetBuilder(42).add(BillSettingsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(BillingDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(BillsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(BudgetViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ClaimRequestViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ContactFormViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ContactSupportViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ContactUsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ContractRenewalViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(CustomerInfoViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(DailyViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(DebugSettingsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(EvDetailsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(EvVendorsModel_HiltModules_KeyModule_ProvideFactory.provide()).add(HighResDataConsentViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(HomeCardsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(HomeDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(HomeProfileViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(HomeViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(LanguageSettingViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(LoginBankIdViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(LoginEmailAccountViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(LoginKeyCloakViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(LoginSignupLinkViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(LoginViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(MainViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(MarketingPrefsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(MeterHistoryViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(MonthlyViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(MyHomeViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(NotificationSettingsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(NotificationsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(OutageViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(PVSystemViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(PVViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SettingsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SplashViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SubmitMeterReadViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(TariffViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(WebViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(WelcomeViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(YearlyViewModel_HiltModules_KeyModule_ProvideFactory.provide()).build();
    }

    /**
     * Sets the ten members that BaseActivity declares for injection. Each value is read at the
     * moment of injection from the singleton component.
     */
    private BaseActivity injectBaseActivity2(BaseActivity instance) {
      // Analytics and event tracking come first in every BaseActivity-derived injector below. Keep
      // the same set and order in each copy so subclasses and the base stay consistent.
      BaseActivity_MembersInjector.injectAnalyticsRepository(instance, singletonCImpl.provideAnalyticsRepositoryProvider.get());
      BaseActivity_MembersInjector.injectTrackEvent(instance, singletonCImpl.provideTrackEventUseCaseProvider.get());
      BaseActivity_MembersInjector.injectGetLocationUC(instance, singletonCImpl.bindGetLocationUseCaseProvider.get());
      // Unlike the fields around it, this value comes from a method on the singleton component
      // rather than a stored provider. Whether each activity gets its own instance depends on that
      // method.
      BaseActivity_MembersInjector.injectRefreshDataUC(instance, singletonCImpl.refreshDataUseCaseImpl());
      BaseActivity_MembersInjector.injectGetLocationIconFlagUseCase(instance, singletonCImpl.provideGetLocationIconFlagUseCaseProvider.get());
      BaseActivity_MembersInjector.injectBillingAccountSpinnerManager(instance, singletonCImpl.bindBillingAccountSpinnerManagerProvider.get());
      BaseActivity_MembersInjector.injectPrefsManager(instance, singletonCImpl.providePreferenceManagerProvider.get());
      BaseActivity_MembersInjector.injectNotificationsRepo(instance, singletonCImpl.bindsNotificationRepositoryProvider.get());
      // Also obtained through a singleton-component method instead of a provider field.
      BaseActivity_MembersInjector.injectTranslation(instance, singletonCImpl.translation());
      BaseActivity_MembersInjector.injectAppStructureRepository(instance, singletonCImpl.provideAppStructureRepositoryProvider.get());
      return instance;
    }

    /**
     * BaseComponentActivity receives only analytics, event tracking and the translation use case.
     * It has no location, billing, preference or notification members.
     */
    private BaseComponentActivity injectBaseComponentActivity2(BaseComponentActivity instance) {
      BaseComponentActivity_MembersInjector.injectAnalyticsRepository(instance, singletonCImpl.provideAnalyticsRepositoryProvider.get());
      BaseComponentActivity_MembersInjector.injectTrackEvent(instance, singletonCImpl.provideTrackEventUseCaseProvider.get());
      // Translation reaches this base type as a use case provider. BaseActivity instead receives
      // the value of translation().
      BaseComponentActivity_MembersInjector.injectGetTranslationUseCase(instance, singletonCImpl.bindGetTranslationUseCaseProvider.get());
      return instance;
    }

    /**
     * TabBarActivity is injected through BaseActivity's injector alone. It receives exactly the
     * ten base members and none of its own. If it ever declares its own injected fields, their
     * writes have to be added after these.
     */
    private TabBarActivity injectTabBarActivity2(TabBarActivity instance) {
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
     * Same ten BaseActivity members as injectBaseActivity2. This activity adds no injected fields
     * of its own.
     */
    private BudgetViewPagerActivity injectBudgetViewPagerActivity2(BudgetViewPagerActivity instance) {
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
     * Same ten BaseActivity members as injectBaseActivity2. This activity adds no injected fields
     * of its own.
     */
    private CreateBudgetActivity injectCreateBudgetActivity2(CreateBudgetActivity instance) {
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
     * Same ten BaseActivity members as injectBaseActivity2. This activity adds no injected fields
     * of its own.
     */
    private EditBudgetActivity injectEditBudgetActivity2(EditBudgetActivity instance) {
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
}
