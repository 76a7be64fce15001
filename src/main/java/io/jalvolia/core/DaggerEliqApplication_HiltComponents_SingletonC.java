package io.jalvolia.core;

import android.view.View;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import io.jalvolia.core.consent.ui.HighResDataConsentViewModel;
import io.jalvolia.core.debug_settings.DebugSettingsViewModel;
import io.jalvolia.core.ev.presentation.EvDetailsViewModel;
import io.jalvolia.core.ev.presentation.EvVendorsModel;
import io.jalvolia.core.login.ui.ContactSupportViewModel;
import io.jalvolia.core.login.ui.LoginViewModel;
import io.jalvolia.core.login.ui.WelcomeViewModel;
import io.jalvolia.core.login.ui.email_account.LoginEmailAccountViewModel;
import io.jalvolia.core.login.ui.keycloak.LoginKeyCloakViewModel;
import io.jalvolia.core.login.ui.multiple.LoginBankIdViewModel;
import io.jalvolia.core.login.ui.sign_up.LoginSignupLinkViewModel;
import io.jalvolia.core.main_menu.MainViewModel;
import io.jalvolia.core.main_menu.budget.ui.BudgetViewModel;
import io.jalvolia.core.main_menu.home_profile_setup.HomeProfileViewModel;
import io.jalvolia.core.main_menu.ui.bills.ui.BillSettingsViewModel;
import io.jalvolia.core.main_menu.ui.bills.ui.BillsViewModel;
import io.jalvolia.core.main_menu.ui.home.HomeCardsViewModel;
import io.jalvolia.core.main_menu.ui.home.HomeViewModel;
import io.jalvolia.core.main_menu.ui.home.cards.claim_request.ui.ClaimRequestViewModel;
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.ui.history.MeterHistoryViewModel;
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.ui.submit.SubmitMeterReadViewModel;
import io.jalvolia.core.main_menu.ui.home.cards.outage.OutageViewModel;
import io.jalvolia.core.main_menu.ui.insights.fragments.daily.DailyViewModel;
import io.jalvolia.core.main_menu.ui.insights.fragments.monthly.MonthlyViewModel;
import io.jalvolia.core.main_menu.ui.insights.fragments.yearly.YearlyViewModel;
import io.jalvolia.core.main_menu.ui.pv.PVViewModel;
import io.jalvolia.core.main_menu.ui.settings.SettingsViewModel;
import io.jalvolia.core.main_menu.ui.settings.billing_detail.BillingDetailViewModel;
import io.jalvolia.core.main_menu.ui.settings.contact_us.contact.ContactUsViewModel;
import io.jalvolia.core.main_menu.ui.settings.contact_us.contact_form.ContactFormViewModel;
import io.jalvolia.core.main_menu.ui.settings.contract_renewal.ui.ContractRenewalViewModel;
import io.jalvolia.core.main_menu.ui.settings.customer_info.ui.CustomerInfoViewModel;
import io.jalvolia.core.main_menu.ui.settings.home_details.HomeDetailViewModel;
import io.jalvolia.core.main_menu.ui.settings.language.ui.LanguageSettingViewModel;
import io.jalvolia.core.main_menu.ui.settings.my_homes.MyHomeViewModel;
import io.jalvolia.core.main_menu.ui.settings.notifications.NotificationSettingsViewModel;
import io.jalvolia.core.main_menu.ui.settings.pv_system.PVSystemViewModel;
import io.jalvolia.core.main_menu.ui.settings.tariff.ui.TariffViewModel;
import io.jalvolia.core.notifications.data.NotificationsViewModel;
import io.jalvolia.core.splash.SplashViewModel;
import io.jalvolia.core.ui_components.web.ui.WebViewModel;
import io.jalvolia.core.user.ui.MarketingPrefsViewModel;
import java.util.Map;

import javax.inject.Provider;

/**
 * The unchecked and rawtypes warnings are silenced because the view-model map stores providers of
 * specific view-model types under the wider Provider<ViewModel> value type, which Java generics
 * only allow through raw casts.
 */
@SuppressWarnings({
  "unchecked",
  "rawtypes",
  "KotlinInternal",
  "KotlinInternalInJava"
})
public final class DaggerEliqApplication_HiltComponents_SingletonC {
  // This class is never instantiated; builder() is its only entry point.
  private DaggerEliqApplication_HiltComponents_SingletonC() {
  }

  // Each call returns a new Builder, so callers do not share builder state.
  public static Builder builder() {
    return new Builder();
  }

  // Builds the view-scoped component for a view hosted in a fragment. The four parent components
  // are fixed when the builder is created, and only the view is supplied afterwards.
  private static final class ViewWithFragmentCBuilder implements EliqApplication_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    /**
     * Fails with a NullPointerException as soon as null is passed, rather than later at build
     * time.
     */
    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    /**
     * Fails with an IllegalStateException if view() was never called, so a component cannot be
     * built without its view.
     */
    @Override
    public EliqApplication_HiltComponents.ViewWithFragmentC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  // Holds the same singleton, retained-activity, activity and fragment instances that its builder
  // was given, so anything resolved here comes from those parents.
  private static final class ViewWithFragmentCImpl extends EliqApplication_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    /**
     * This self-reference is assigned by the field initializer, which runs before the constructor
     * body. It is therefore already set before any code in the constructor could pass it on.
     */
    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }
  }

  // Component for one ViewModel scope. It owns one provider per Hilt view model and exposes them
  // through getHiltViewModelMap(). Each view model's dependencies come from the singleton
  // component and are fetched only when that view model is created.
  private static final class ViewModelCImpl extends EliqApplication_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final SavedStateHandle savedStateHandle;

    /**
     * Like the matching field in the view component, this is set before the constructor body runs,
     * so initialize() can safely hand it to every SwitchingProvider.
     */
    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * Each provider field below is assigned exactly once, in initialize(). The fields are kept in
     * the same alphabetical order as the ids they receive there.
     */
    private Provider<BillSettingsViewModel> billSettingsViewModelProvider;

    private Provider<BillingDetailViewModel> billingDetailViewModelProvider;

    private Provider<BillsViewModel> billsViewModelProvider;

    private Provider<BudgetViewModel> budgetViewModelProvider;

    private Provider<ClaimRequestViewModel> claimRequestViewModelProvider;

    private Provider<ContactFormViewModel> contactFormViewModelProvider;

    private Provider<ContactSupportViewModel> contactSupportViewModelProvider;

    private Provider<ContactUsViewModel> contactUsViewModelProvider;

    private Provider<ContractRenewalViewModel> contractRenewalViewModelProvider;

    private Provider<CustomerInfoViewModel> customerInfoViewModelProvider;

    private Provider<DailyViewModel> dailyViewModelProvider;

    private Provider<DebugSettingsViewModel> debugSettingsViewModelProvider;

    private Provider<EvDetailsViewModel> evDetailsViewModelProvider;

    private Provider<EvVendorsModel> evVendorsModelProvider;

    private Provider<HighResDataConsentViewModel> highResDataConsentViewModelProvider;

    private Provider<HomeCardsViewModel> homeCardsViewModelProvider;

    private Provider<HomeDetailViewModel> homeDetailViewModelProvider;

    private Provider<HomeProfileViewModel> homeProfileViewModelProvider;

    private Provider<HomeViewModel> homeViewModelProvider;

    private Provider<LanguageSettingViewModel> languageSettingViewModelProvider;

    private Provider<LoginBankIdViewModel> loginBankIdViewModelProvider;

    private Provider<LoginEmailAccountViewModel> loginEmailAccountViewModelProvider;

    private Provider<LoginKeyCloakViewModel> loginKeyCloakViewModelProvider;

    private Provider<LoginSignupLinkViewModel> loginSignupLinkViewModelProvider;

    private Provider<LoginViewModel> loginViewModelProvider;

    private Provider<MainViewModel> mainViewModelProvider;

    private Provider<MarketingPrefsViewModel> marketingPrefsViewModelProvider;

    private Provider<MeterHistoryViewModel> meterHistoryViewModelProvider;

    private Provider<MonthlyViewModel> monthlyViewModelProvider;

    private Provider<MyHomeViewModel> myHomeViewModelProvider;

    private Provider<NotificationSettingsViewModel> notificationSettingsViewModelProvider;

    private Provider<NotificationsViewModel> notificationsViewModelProvider;

    private Provider<OutageViewModel> outageViewModelProvider;

    private Provider<PVSystemViewModel> pVSystemViewModelProvider;

    private Provider<PVViewModel> pVViewModelProvider;

    private Provider<SettingsViewModel> settingsViewModelProvider;

    private Provider<SplashViewModel> splashViewModelProvider;

    private Provider<SubmitMeterReadViewModel> submitMeterReadViewModelProvider;

    private Provider<TariffViewModel> tariffViewModelProvider;

    private Provider<WebViewModel> webViewModelProvider;

    private Provider<WelcomeViewModel> welcomeViewModelProvider;

    private Provider<YearlyViewModel> yearlyViewModelProvider;

    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.savedStateHandle = savedStateHandleParam;
      // This must stay after the field assignments above. The SwitchingProviders created in
      // initialize() capture singletonCImpl and activityRetainedCImpl at that moment, so calling
      // it earlier would leave every provider holding null parents.
      initialize(savedStateHandleParam, viewModelLifecycleParam);

    }

    /**
     * Creating these providers does not build any view model or touch any repository. A
     * SwitchingProvider only stores its parents and an id, and the real work happens in get().
     */
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // The number passed as the last argument is the case label in SwitchingProvider.get() that
      // builds this type. For example, 0 must build BillSettingsViewModel and 41 must build
      // YearlyViewModel. If a type is paired with the wrong id, the (T) cast in get() does not
      // catch it, and the error only surfaces where the caller uses the result. Ids run without
      // gaps from 0 to 41.
      this.billSettingsViewModelProvider = new SwitchingProvider<BillSettingsViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.billingDetailViewModelProvider = new SwitchingProvider<BillingDetailViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.billsViewModelProvider = new SwitchingProvider<BillsViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.budgetViewModelProvider = new SwitchingProvider<BudgetViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.claimRequestViewModelProvider = new SwitchingProvider<ClaimRequestViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.contactFormViewModelProvider = new SwitchingProvider<ContactFormViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.contactSupportViewModelProvider = new SwitchingProvider<ContactSupportViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.contactUsViewModelProvider = new SwitchingProvider<ContactUsViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.contractRenewalViewModelProvider = new SwitchingProvider<ContractRenewalViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.customerInfoViewModelProvider = new SwitchingProvider<CustomerInfoViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.dailyViewModelProvider = new SwitchingProvider<DailyViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.debugSettingsViewModelProvider = new SwitchingProvider<DebugSettingsViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.evDetailsViewModelProvider = new SwitchingProvider<EvDetailsViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.evVendorsModelProvider = new SwitchingProvider<EvVendorsModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.highResDataConsentViewModelProvider = new SwitchingProvider<HighResDataConsentViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.homeCardsViewModelProvider = new SwitchingProvider<HomeCardsViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.homeDetailViewModelProvider = new SwitchingProvider<HomeDetailViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      this.homeProfileViewModelProvider = new SwitchingProvider<HomeProfileViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
      this.homeViewModelProvider = new SwitchingProvider<HomeViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
      this.languageSettingViewModelProvider = new SwitchingProvider<LanguageSettingViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
      this.loginBankIdViewModelProvider = new SwitchingProvider<LoginBankIdViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
      this.loginEmailAccountViewModelProvider = new SwitchingProvider<LoginEmailAccountViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
      this.loginKeyCloakViewModelProvider = new SwitchingProvider<LoginKeyCloakViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22);
      this.loginSignupLinkViewModelProvider = new SwitchingProvider<LoginSignupLinkViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23);
      this.loginViewModelProvider = new SwitchingProvider<LoginViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24);
      this.mainViewModelProvider = new SwitchingProvider<MainViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 25);
      this.marketingPrefsViewModelProvider = new SwitchingProvider<MarketingPrefsViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 26);
      this.meterHistoryViewModelProvider = new SwitchingProvider<MeterHistoryViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 27);
      this.monthlyViewModelProvider = new SwitchingProvider<MonthlyViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 28);
      this.myHomeViewModelProvider = new SwitchingProvider<MyHomeViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 29);
      this.notificationSettingsViewModelProvider = new SwitchingProvider<NotificationSettingsViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 30);
      this.notificationsViewModelProvider = new SwitchingProvider<NotificationsViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 31);
      this.outageViewModelProvider = new SwitchingProvider<OutageViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 32);
      this.pVSystemViewModelProvider = new SwitchingProvider<PVSystemViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 33);
      this.pVViewModelProvider = new SwitchingProvider<PVViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 34);
      this.settingsViewModelProvider = new SwitchingProvider<SettingsViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 35);
      this.splashViewModelProvider = new SwitchingProvider<SplashViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 36);
      this.submitMeterReadViewModelProvider = new SwitchingProvider<SubmitMeterReadViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 37);
      this.tariffViewModelProvider = new SwitchingProvider<TariffViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 38);
      this.webViewModelProvider = new SwitchingProvider<WebViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 39);
      this.welcomeViewModelProvider = new SwitchingProvider<WelcomeViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 40);
      this.yearlyViewModelProvider = new SwitchingProvider<YearlyViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 41);
    }

    /**
     * The keys are fully qualified class names, matching how Hilt's view-model factory looks up a
     * view model by its class. If a key is renamed or mistyped, that view model cannot be resolved
     * through this map. The capacity of 42 passed to newMapBuilder equals the number of put calls.
     * If a view model is added or removed, this number, the provider fields, the ids in
     * initialize() and the cases in get() must all change together.
     */
    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      // The raw (Provider) cast on each value is what lets, for example, a
      // Provider<BillSettingsViewModel> be stored where a Provider<ViewModel> is expected. Every
      // value is a SwitchingProvider, so nothing is created until the caller invokes get().
      return MapBuilder.<String, Provider<ViewModel>>newMapBuilder(42).put("io.jalvolia.core.main_menu.ui.bills.ui.BillSettingsViewModel", ((Provider) billSettingsViewModelProvider)).put("io.jalvolia.core.main_menu.ui.settings.billing_detail.BillingDetailViewModel", ((Provider) billingDetailViewModelProvider)).put("io.jalvolia.core.main_menu.ui.bills.ui.BillsViewModel", ((Provider) billsViewModelProvider)).put("io.jalvolia.core.main_menu.budget.ui.BudgetViewModel", ((Provider) budgetViewModelProvider)).put("io.jalvolia.core.main_menu.ui.home.cards.claim_request.ui.ClaimRequestViewModel", ((Provider) claimRequestViewModelProvider)).put("io.jalvolia.core.main_menu.ui.settings.contact_us.contact_form.ContactFormViewModel", ((Provider) contactFormViewModelProvider)).put("io.jalvolia.core.login.ui.ContactSupportViewModel", ((Provider) contactSupportViewModelProvider)).put("io.jalvolia.core.main_menu.ui.settings.contact_us.contact.ContactUsViewModel", ((Provider) contactUsViewModelProvider)).put("io.jalvolia.core.main_menu.ui.settings.contract_renewal.ui.ContractRenewalViewModel", ((Provider) contractRenewalViewModelProvider)).put("io.jalvolia.core.main_menu.ui.settings.customer_info.ui.CustomerInfoViewModel", ((Provider) customerInfoViewModelProvider)).put("io.jalvolia.core.main_menu.ui.insights.fragments.daily.DailyViewModel", ((Provider) dailyViewModelProvider)).put("io.jalvolia.core.debug_settings.DebugSettingsViewModel", ((Provider) debugSettingsViewModelProvider)).put("io.jalvolia.core.ev.presentation.EvDetailsViewModel", ((Provider) evDetailsViewModelProvider)).put("io.jalvolia.core.ev.presentation.EvVendorsModel", ((Provider) evVendorsModelProvider)).put("io.jalvolia.core.consent.ui.HighResDataConsentViewModel", ((Provider) highResDataConsentViewModelProvider)).put("io.jalvolia.core.main_menu.ui.home.HomeCardsViewModel", ((Provider) homeCardsViewModelProvider)).put("io.jalvolia.core.main_menu.ui.settings.home_details.HomeDetailViewModel", ((Provider) homeDetailViewModelProvider)).put("io.jalvolia.core.main_menu.home_profile_setup.HomeProfileViewModel", ((Provider) homeProfileViewModelProvider)).put("io.jalvolia.core.main_menu.ui.home.HomeViewModel", ((Provider) homeViewModelProvider)).put("io.jalvolia.core.main_menu.ui.settings.language.ui.LanguageSettingViewModel", ((Provider) languageSettingViewModelProvider)).put("io.jalvolia.core.login.ui.multiple.LoginBankIdViewModel", ((Provider) loginBankIdViewModelProvider)).put("io.jalvolia.core.login.ui.email_account.LoginEmailAccountViewModel", ((Provider) loginEmailAccountViewModelProvider)).put("io.jalvolia.core.login.ui.keycloak.LoginKeyCloakViewModel", ((Provider) loginKeyCloakViewModelProvider)).put("io.jalvolia.core.login.ui.sign_up.LoginSignupLinkViewModel", ((Provider) loginSignupLinkViewModelProvider)).put("io.jalvolia.core.login.ui.LoginViewModel", ((Provider) loginViewModelProvider)).put("io.jalvolia.core.main_menu.MainViewModel", ((Provider) mainViewModelProvider)).put("io.jalvolia.core.user.ui.MarketingPrefsViewModel", ((Provider) marketingPrefsViewModelProvider)).put("io.jalvolia.core.main_menu.ui.home.cards.meter_reads.ui.history.MeterHistoryViewModel", ((Provider) meterHistoryViewModelProvider)).put("io.jalvolia.core.main_menu.ui.insights.fragments.monthly.MonthlyViewModel", ((Provider) monthlyViewModelProvider)).put("io.jalvolia.core.main_menu.ui.settings.my_homes.MyHomeViewModel", ((Provider) myHomeViewModelProvider)).put("io.jalvolia.core.main_menu.ui.settings.notifications.NotificationSettingsViewModel", ((Provider) notificationSettingsViewModelProvider)).put("io.jalvolia.core.notifications.data.NotificationsViewModel", ((Provider) notificationsViewModelProvider)).put("io.jalvolia.core.main_menu.ui.home.cards.outage.OutageViewModel", ((Provider) outageViewModelProvider)).put("io.jalvolia.core.main_menu.ui.settings.pv_system.PVSystemViewModel", ((Provider) pVSystemViewModelProvider)).put("io.jalvolia.core.main_menu.ui.pv.PVViewModel", ((Provider) pVViewModelProvider)).put("io.jalvolia.core.main_menu.ui.settings.SettingsViewModel", ((Provider) settingsViewModelProvider)).put("io.jalvolia.core.splash.SplashViewModel", ((Provider) splashViewModelProvider)).put("io.jalvolia.core.main_menu.ui.home.cards.meter_reads.ui.submit.SubmitMeterReadViewModel", ((Provider) submitMeterReadViewModelProvider)).put("io.jalvolia.core.main_menu.ui.settings.tariff.ui.TariffViewModel", ((Provider) tariffViewModelProvider)).put("io.jalvolia.core.ui_components.web.ui.WebViewModel", ((Provider) webViewModelProvider)).put("io.jalvolia.core.login.ui.WelcomeViewModel", ((Provider) welcomeViewModelProvider)).put("io.jalvolia.core.main_menu.ui.insights.fragments.yearly.YearlyViewModel", ((Provider) yearlyViewModelProvider)).build();
    }

    /**
     * A single class serves every view model in this component and picks what to build by its id,
     * so only one provider class is needed instead of one per type. The type parameter is not
     * checked against the id at runtime.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      /**
       * Valid values are 0 to 41. Any other value reaches the default branch of get() and throws.
       */
      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      /**
       * Every call builds a new view model; nothing is cached here. Retaining a view model across
       * configuration changes is left to the ViewModelStore that asks for it. The singleton
       * providers are queried on each call, so whatever scoping those providers apply decides
       * whether repositories are shared between view models.
       */
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // The comment on each case names the class that case builds, and must agree with the key
        // used for the same provider in getHiltViewModelMap().
        switch (id) {
          case 0: // io.jalvolia.core.main_menu.ui.bills.ui.BillSettingsViewModel 
          // Constructor arguments are passed in the order the view model's constructor declares
          // them. Several constructors take the same types in different orders (compare
          // BillsViewModel and HomeViewModel), so a case cannot be copied to another view model
          // without checking that order.
          return (T) new BillSettingsViewModel(singletonCImpl.providesUserRepositoryProvider.get(), singletonCImpl.providesBillRepositoryProvider.get());

          case 1: // io.jalvolia.core.main_menu.ui.settings.billing_detail.BillingDetailViewModel 
          return (T) new BillingDetailViewModel(singletonCImpl.providesUserRepositoryProvider.get());

          case 2: // io.jalvolia.core.main_menu.ui.bills.ui.BillsViewModel 
          return (T) new BillsViewModel(singletonCImpl.providesBillRepositoryProvider.get(), singletonCImpl.providesHouseRepositoryProvider.get(), singletonCImpl.providesTariffRepositoryProvider.get(), singletonCImpl.providesUserRepositoryProvider.get(), singletonCImpl.homeRepositoryProvider.get());

          case 3: // io.jalvolia.core.main_menu.budget.ui.BudgetViewModel 
          return (T) new BudgetViewModel(singletonCImpl.providesUserRepositoryProvider.get(), singletonCImpl.providesTariffRepositoryProvider.get());

          case 4: // io.jalvolia.core.main_menu.ui.home.cards.claim_request.ui.ClaimRequestViewModel 
          return (T) new ClaimRequestViewModel(singletonCImpl.providesUserRepositoryProvider.get(), singletonCImpl.providesClaimRepositoryProvider.get(), singletonCImpl.provideResourcesProvider.get());

          case 5: // io.jalvolia.core.main_menu.ui.settings.contact_us.contact_form.ContactFormViewModel 
          return (T) new ContactFormViewModel(singletonCImpl.providesSubmitFormRepositoryProvider.get(), singletonCImpl.provideUserSessionRepositoryProvider.get());

          case 6: // io.jalvolia.core.login.ui.ContactSupportViewModel 
          return (T) new ContactSupportViewModel(singletonCImpl.providesSubmitFormRepositoryProvider.get());

          case 7: // io.jalvolia.core.main_menu.ui.settings.contact_us.contact.ContactUsViewModel 
          return (T) new ContactUsViewModel(singletonCImpl.providesHouseRepositoryProvider.get(), singletonCImpl.providesUserRepositoryProvider.get());

          case 8: // io.jalvolia.core.main_menu.ui.settings.contract_renewal.ui.ContractRenewalViewModel 
          return (T) new ContractRenewalViewModel(singletonCImpl.providesContractRenewalRepositoryProvider.get());

          case 9: // io.jalvolia.core.main_menu.ui.settings.customer_info.ui.CustomerInfoViewModel 
          return (T) new CustomerInfoViewModel(singletonCImpl.providesUserRepositoryProvider.get());

          case 10: // io.jalvolia.core.main_menu.ui.insights.fragments.daily.DailyViewModel 
          return (T) new DailyViewModel(singletonCImpl.providesInsightsRepositoryProvider.get(), singletonCImpl.providesTariffRepositoryProvider.get(), singletonCImpl.providesPriceUtilProvider.get(), singletonCImpl.providesUserRepositoryProvider.get(), singletonCImpl.providesMeterRepositoryProvider.get(), singletonCImpl.provideResourcesProvider.get());

          case 11: // io.jalvolia.core.debug_settings.DebugSettingsViewModel 
          // Unlike the other cases, this one calls appModules() on the singleton component
          // directly rather than going through a provider field, so it is evaluated again each
          // time this view model is created.
          return (T) new DebugSettingsViewModel(singletonCImpl.appModules());

          case 12: // io.jalvolia.core.ev.presentation.EvDetailsViewModel 
          return (T) new EvDetailsViewModel(singletonCImpl.providesUserRepositoryProvider.get(), singletonCImpl.providEvRepositoryProvider.get());

          case 13: // io.jalvolia.core.ev.presentation.EvVendorsModel 
          return (T) new EvVendorsModel(singletonCImpl.providesUserRepositoryProvider.get(), singletonCImpl.providEvRepositoryProvider.get());

          case 14: // io.jalvolia.core.consent.ui.HighResDataConsentViewModel 
          return (T) new HighResDataConsentViewModel(singletonCImpl.providesUserRepositoryProvider.get());

          case 15: // io.jalvolia.core.main_menu.ui.home.HomeCardsViewModel 
          return (T) new HomeCardsViewModel(singletonCImpl.providesUserRepositoryProvider.get(), singletonCImpl.homeRepositoryProvider.get());

          case 16: // io.jalvolia.core.main_menu.ui.settings.home_details.HomeDetailViewModel 
          return (T) new HomeDetailViewModel(singletonCImpl.providesUserRepositoryProvider.get(), singletonCImpl.providesHouseRepositoryProvider.get());

          case 17: // io.jalvolia.core.main_menu.home_profile_setup.HomeProfileViewModel 
          return (T) new HomeProfileViewModel(singletonCImpl.providesUserRepositoryProvider.get(), singletonCImpl.providesHouseholdRepositoryProvider.get(), singletonCImpl.providesTariffRepositoryProvider.get(), singletonCImpl.homeRepositoryProvider.get());

          case 18: // io.jalvolia.core.main_menu.ui.home.HomeViewModel 
          return (T) new HomeViewModel(singletonCImpl.homeRepositoryProvider.get(), singletonCImpl.providesNotificationRepositoryProvider.get(), singletonCImpl.providesUserRepositoryProvider.get(), singletonCImpl.providesTariffRepositoryProvider.get(), singletonCImpl.providesHouseRepositoryProvider.get(), singletonCImpl.provideResourcesProvider.get());

          case 19: // io.jalvolia.core.main_menu.ui.settings.language.ui.LanguageSettingViewModel 
          return (T) new LanguageSettingViewModel(singletonCImpl.providesUserRepositoryProvider.get(), singletonCImpl.provideUserSessionRepositoryProvider.get(), singletonCImpl.bindLangUtilProvider.get());

          case 20: // io.jalvolia.core.login.ui.multiple.LoginBankIdViewModel 
          return (T) new LoginBankIdViewModel(singletonCImpl.providesUserRepositoryProvider.get(), singletonCImpl.providesOidcClientProvider.get(), singletonCImpl.provideMonitoringClientProvider.get());

          case 21: // io.jalvolia.core.login.ui.email_account.LoginEmailAccountViewModel 
          return (T) new LoginEmailAccountViewModel(singletonCImpl.providesUserRepositoryProvider.get(), singletonCImpl.bindLangUtilProvider.get(), singletonCImpl.providesOidcClientProvider.get(), singletonCImpl.provideMonitoringClientProvider.get());

          case 22: // io.jalvolia.core.login.ui.keycloak.LoginKeyCloakViewModel 
          return (T) new LoginKeyCloakViewModel(singletonCImpl.providesUserSessionRepositoryProvider.get(), singletonCImpl.providesOidcClientProvider.get());

          case 23: // io.jalvolia.core.login.ui.sign_up.LoginSignupLinkViewModel 
          return (T) new LoginSignupLinkViewModel(singletonCImpl.providesUserRepositoryProvider.get());

          case 24: // io.jalvolia.core.login.ui.LoginViewModel 
          return (T) new LoginViewModel(singletonCImpl.provideMonitoringClientProvider.get(), singletonCImpl.providesUserSessionRepositoryProvider.get(), singletonCImpl.providesHouseRepositoryProvider.get(), singletonCImpl.providesTariffRepositoryProvider.get(), singletonCImpl.providesUserRepositoryProvider.get(), singletonCImpl.homeRepositoryProvider.get());

          case 25: // io.jalvolia.core.main_menu.MainViewModel 
          return (T) new MainViewModel(singletonCImpl.providesUserRepositoryProvider.get(), singletonCImpl.providesHouseRepositoryProvider.get(), singletonCImpl.provideResourcesProvider.get(), singletonCImpl.providesTariffRepositoryProvider.get(), singletonCImpl.providesHouseholdRepositoryProvider.get(), singletonCImpl.provideMonitoringClientProvider.get());

          case 26: // io.jalvolia.core.user.ui.MarketingPrefsViewModel 
          return (T) new MarketingPrefsViewModel(singletonCImpl.providesUserRepositoryProvider.get());

          case 27: // io.jalvolia.core.main_menu.ui.home.cards.meter_reads.ui.history.MeterHistoryViewModel 
          return (T) new MeterHistoryViewModel(singletonCImpl.provideResourcesProvider.get(), singletonCImpl.providesTariffRepositoryProvider.get(), singletonCImpl.providesUserRepositoryProvider.get(), singletonCImpl.providesMeterRepositoryProvider.get());

          case 28: // io.jalvolia.core.main_menu.ui.insights.fragments.monthly.MonthlyViewModel 
          return (T) new MonthlyViewModel(singletonCImpl.providesInsightsRepositoryProvider.get(), singletonCImpl.providesTariffRepositoryProvider.get(), singletonCImpl.providesPriceUtilProvider.get(), singletonCImpl.providesUserRepositoryProvider.get(), singletonCImpl.providesHouseRepositoryProvider.get());

          case 29: // io.jalvolia.core.main_menu.ui.settings.my_homes.MyHomeViewModel 
          return (T) new MyHomeViewModel(singletonCImpl.providesHouseholdRepositoryProvider.get(), singletonCImpl.providesUserRepositoryProvider.get());

          case 30: // io.jalvolia.core.main_menu.ui.settings.notifications.NotificationSettingsViewModel 
          return (T) new NotificationSettingsViewModel(singletonCImpl.providesUserRepositoryProvider.get(), singletonCImpl.provideResourcesProvider.get());

          case 31: // io.jalvolia.core.notifications.data.NotificationsViewModel 
          return (T) new NotificationsViewModel(singletonCImpl.providesNotificationRepositoryProvider.get(), singletonCImpl.providesUserRepositoryProvider.get());

          case 32: // io.jalvolia.core.main_menu.ui.home.cards.outage.OutageViewModel 
          return (T) new OutageViewModel(singletonCImpl.providesOutageRepositoryProvider.get(), singletonCImpl.providesUserRepositoryProvider.get());

          case 33: // io.jalvolia.core.main_menu.ui.settings.pv_system.PVSystemViewModel 
          return (T) new PVSystemViewModel(singletonCImpl.providesHouseRepositoryProvider.get());

          case 34: // io.jalvolia.core.main_menu.ui.pv.PVViewModel 
          return (T) new PVViewModel(singletonCImpl.providesHouseRepositoryProvider.get(), singletonCImpl.providesProductionRepositoryProvider.get());

          case 35: // io.jalvolia.core.main_menu.ui.settings.SettingsViewModel 
          return (T) new SettingsViewModel(singletonCImpl.providesUserRepositoryProvider.get(), singletonCImpl.providesHouseRepositoryProvider.get());

          case 36: // io.jalvolia.core.splash.SplashViewModel 
          return (T) new SplashViewModel(singletonCImpl.providesUserRepositoryProvider.get(), singletonCImpl.provideMonitoringClientProvider.get());

          case 37: // io.jalvolia.core.main_menu.ui.home.cards.meter_reads.ui.submit.SubmitMeterReadViewModel 
          return (T) new SubmitMeterReadViewModel(singletonCImpl.provideResourcesProvider.get(), singletonCImpl.providesTariffRepositoryProvider.get(), singletonCImpl.providesMeterRepositoryProvider.get());

          case 38: // io.jalvolia.core.main_menu.ui.settings.tariff.ui.TariffViewModel 
          return (T) new TariffViewModel(singletonCImpl.providesUserRepositoryProvider.get(), singletonCImpl.providesHouseRepositoryProvider.get());

          case 39: // io.jalvolia.core.ui_components.web.ui.WebViewModel 
          return (T) new WebViewModel(singletonCImpl.providesHouseRepositoryProvider.get(), singletonCImpl.providesUserRepositoryProvider.get());

          case 40: // io.jalvolia.core.login.ui.WelcomeViewModel 
          return (T) new WelcomeViewModel(singletonCImpl.providesUserRepositoryProvider.get());

          case 41: // io.jalvolia.core.main_menu.ui.insights.fragments.yearly.YearlyViewModel 
          return (T) new YearlyViewModel(singletonCImpl.providesInsightsRepositoryProvider.get(), singletonCImpl.providesTariffRepositoryProvider.get(), singletonCImpl.providesPriceUtilProvider.get(), singletonCImpl.providesUserRepositoryProvider.get(), singletonCImpl.providesHouseRepositoryProvider.get());

          // Only reachable if a SwitchingProvider was created with an id outside 0 to 41. The
          // AssertionError carries the bad id.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
