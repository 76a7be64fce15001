package io.jalvolia.core;
import android.app.Service;

import androidx.fragment.app.Fragment;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;
import io.jalvolia.core.advisor.data.AdvicesDataSourceImpl;
import io.jalvolia.core.advisor.data.AdvicesRepositoryImpl;
import io.jalvolia.core.advisor.domain.usecase.FetchAdvicesLinkUseCaseImpl;
import io.jalvolia.core.advisor.domain.usecase.GetAdvicesLinkUseCaseImpl;
import io.jalvolia.core.advisor.domain.usecase.GetFilteredAdviceUseCaseImpl;
import io.jalvolia.core.base.BaseFragment;
import io.jalvolia.core.base.BaseFragment_MembersInjector;
import io.jalvolia.core.connect_meter.domain.usecase.LocationConnectionsUseCaseImpl;
import io.jalvolia.core.connect_meter.domain.usecase.UserConnectionsUseCaseImpl;
import io.jalvolia.core.consumption.domain.usecase.GetGridDataUseCase;
import io.jalvolia.core.di.ApplicationModule_ProvideGetInfoLinkCardsUseCaseFactory;
import io.jalvolia.core.di.ApplicationModule_ProvideGetLoginScreenTypeUseCaseFactory;
import io.jalvolia.core.di.ApplicationModule_ProvideGetPVCardUseCaseFactory;
import io.jalvolia.core.di.ApplicationModule_ProvideMainTabsUseCaseFactory;
import io.jalvolia.core.ev.domain.GetEvCardDataUseCaseImpl;
import io.jalvolia.core.ev.domain.UpdateEvDataUseCaseImpl;
import io.jalvolia.core.info.data.repo.CategoryCardsRepositoryImpl;
import io.jalvolia.core.info.data.source.CategoryCardsDataSourceImpl;
import io.jalvolia.core.info.usecase.FetchCategoryCardsUseCaseImpl;
import io.jalvolia.core.info.usecase.GetCategoryCardsUseCaseImpl;
import io.jalvolia.core.login.domain.usecase.FetchUserUseCaseImpl;
import io.jalvolia.core.login.domain.usecase.UserLoggedInStatusUseCaseImpl;
import io.jalvolia.core.main_menu.budget.ui.ViewBudgetFragment;
import io.jalvolia.core.main_menu.ui.home.HomeFragment;
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.data.MeterReadRepositoryImpl;
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.usecase.FetchSMRDevicesUseCaseImpl;
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.usecase.GetMeterHistoryUseCaseImpl;
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.usecase.GetMeterReadCardUseCaseImpl;
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.usecase.GetMetersUseCaseImpl;
import io.jalvolia.core.main_menu.ui.insights.GetInsightsMonthDatesUseCaseImpl;
import io.jalvolia.core.main_menu.ui.insights.GetInsightsYearDatesUseCaseImpl;
import io.jalvolia.core.main_menu.ui.insights.InsightsFragment;
import io.jalvolia.core.main_menu.ui.insights.InsightsFragment_MembersInjector;
import io.jalvolia.core.main_menu.ui.insights.UsageViewModelAssistedFactory;
import io.jalvolia.core.main_menu.ui.insights.fragments.common.InsightsConsumptionFragment;
import io.jalvolia.core.main_menu.ui.insights.fragments.daily.fragments.DailyViewPagerFragment;
import io.jalvolia.core.main_menu.ui.settings.home_profile.profile_type.NumberEstimateFragment;
import io.jalvolia.core.main_menu.ui.settings.usecase.FetchAgreementsUseCaseImpl;
import io.jalvolia.core.main_menu.ui.settings.usecase.InvoicePreferenceUseCaseImpl;
import io.jalvolia.core.services.CustomFirebaseMessagingService;
import io.jalvolia.core.services.CustomFirebaseMessagingService_MembersInjector;
import io.jalvolia.core.translation.domain.usecase.FetchLanguageCodesUseCaseImpl;
import io.jalvolia.core.translation.domain.usecase.FetchTranslationUseCaseImpl;
import io.jalvolia.core.translation.domain.usecase.GetLanguageCodesUseCaseImpl;
import io.jalvolia.core.ui_components.web.ui.WebViewFragment;
import io.jalvolia.core.user.domain.usecase.GetUserMarketingPrefsUseCaseImpl;
import io.jalvolia.core.user.domain.usecase.PatchMarketingPrefsUseCaseImpl;

import javax.inject.Provider;

public final class DaggerEliqApplication_HiltComponents_SingletonC {
  private static final class SingletonCImpl extends EliqApplication_HiltComponents.SingletonC {
    /**
     * Self-reference, so code in this class reaches shared bindings through the same
     * singletonCImpl name that the nested components use.
     */
    private final SingletonCImpl singletonCImpl = this;

    /**
     * One class serves many bindings. The int id picks which object get() builds, so each binding
     * does not need its own Provider class.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      /**
       * Fixed at construction. It decides the branch in get() and in get1().
       */
      private final int id;

      /**
       * Handles only ids 100 to 132. An id from 133 to 199 gets past the split in get() but still
       * lands on the default branch here. The (T) casts are unchecked, so a provider built with an
       * id that doesn't match its type parameter fails with ClassCastException at the caller, not
       * in this method.
       */
      private T get1() {
        switch (id) {
          case 100:
          // Ids 100, 119, 125 and 130 go through ApplicationModule factory methods rather than a
          // constructor. Each one passes the component's applicationModule instance together with
          // the app structure repository.
          return (T) ApplicationModule_ProvideGetInfoLinkCardsUseCaseFactory.provideGetInfoLinkCardsUseCase(singletonCImpl.applicationModule, singletonCImpl.provideAppStructureRepositoryProvider.get());

          case 101:
          return (T) new GetMeterReadCardUseCaseImpl(singletonCImpl.bindMeterReadRepositoryProvider.get());

          case 102: // io.jalvolia.core.main_menu.ui.home.cards.meter_reads.data.MeterReadRepositoryImpl 
          return (T) new MeterReadRepositoryImpl(singletonCImpl.provideBillingAccountsDAOProvider.get(), singletonCImpl.meterReadDataSourceImpl());

          case 103: // io.jalvolia.core.main_menu.ui.home.cards.meter_reads.usecase.FetchSMRDevicesUseCaseImpl 
          return (T) new FetchSMRDevicesUseCaseImpl(singletonCImpl.bindMeterReadRepositoryProvider.get(), singletonCImpl.provideGetHomeCardsUseCaseProvider.get());

          case 104: // io.jalvolia.core.ev.domain.GetEvCardDataUseCaseImpl 
          return (T) new GetEvCardDataUseCaseImpl(singletonCImpl.bindEvRepositoryProvider.get(), singletonCImpl.bindGetEvVehicleUseCaseProvider.get());

          case 105: // io.jalvolia.core.ev.domain.UpdateEvDataUseCaseImpl 
          return (T) new UpdateEvDataUseCaseImpl(singletonCImpl.bindEvRepositoryProvider.get(), singletonCImpl.provideUserDAOProvider.get());

          case 106: // io.jalvolia.core.advisor.domain.usecase.FetchAdvicesLinkUseCaseImpl 
          return (T) new FetchAdvicesLinkUseCaseImpl(singletonCImpl.bindsAdvicesRepositoryProvider.get());

          case 107: // io.jalvolia.core.advisor.data.AdvicesRepositoryImpl 
          return (T) new AdvicesRepositoryImpl(singletonCImpl.bindsAdvicesDataSourceProvider.get());

          case 108: // io.jalvolia.core.advisor.data.AdvicesDataSourceImpl 
          return (T) new AdvicesDataSourceImpl(singletonCImpl.provideEliqApiProvider.get());

          case 109: // io.jalvolia.core.advisor.domain.usecase.GetFilteredAdviceUseCaseImpl 
          return (T) new GetFilteredAdviceUseCaseImpl(singletonCImpl.bindsAdvicesRepositoryProvider.get(), singletonCImpl.bindGetLocationUseCaseProvider.get(), singletonCImpl.provideGetHomeCardsUseCaseProvider.get());

          case 110: // io.jalvolia.core.advisor.domain.usecase.GetAdvicesLinkUseCaseImpl 
          // meterReadDataSourceImpl() is called directly rather than read from a provider field,
          // so it runs again each time this case is reached.
          return (T) new GetAdvicesLinkUseCaseImpl(singletonCImpl.bindsAdvicesRepositoryProvider.get());

          case 111: // io.jalvolia.core.info.usecase.GetCategoryCardsUseCaseImpl 
          return (T) new GetCategoryCardsUseCaseImpl(singletonCImpl.bindsCategoryCardsRepositoryProvider.get());

          case 112: // io.jalvolia.core.info.data.repo.CategoryCardsRepositoryImpl 
          return (T) new CategoryCardsRepositoryImpl(singletonCImpl.bindsCategoryCardsDataSourceProvider.get(), singletonCImpl.provideUserDAOProvider.get());

          case 113: // io.jalvolia.core.info.data.source.CategoryCardsDataSourceImpl 
          return (T) new CategoryCardsDataSourceImpl(singletonCImpl.provideEliqApiProvider.get());

          case 114: // io.jalvolia.core.connect_meter.domain.usecase.UserConnectionsUseCaseImpl 
          // connectWebTypeUseCaseImpl() is a direct method call, unlike the provider reads beside
          // it, so it runs again each time this case is reached.
          return (T) new UserConnectionsUseCaseImpl(singletonCImpl.bindUserRepositoryProvider.get(), singletonCImpl.provideGetHomeCardsUseCaseProvider.get(), singletonCImpl.bindGetLocationUseCaseProvider.get(), singletonCImpl.connectWebTypeUseCaseImpl());

          case 115: // io.jalvolia.core.connect_meter.domain.usecase.LocationConnectionsUseCaseImpl 
          return (T) new LocationConnectionsUseCaseImpl(singletonCImpl.bindLocationRepositoryProvider.get(), singletonCImpl.provideGetHomeCardsUseCaseProvider.get(), singletonCImpl.provideGetSettingsItemsUseCaseProvider.get());

          case 116: // io.jalvolia.core.translation.domain.usecase.FetchTranslationUseCaseImpl 
          return (T) new FetchTranslationUseCaseImpl(singletonCImpl.bindTranslationRepositoryProvider.get(), singletonCImpl.provideUserDAOProvider.get());

          case 117: // io.jalvolia.core.translation.domain.usecase.GetLanguageCodesUseCaseImpl 
          return (T) new GetLanguageCodesUseCaseImpl(singletonCImpl.bindTranslationRepositoryProvider.get());

          case 118: // io.jalvolia.core.translation.domain.usecase.FetchLanguageCodesUseCaseImpl 
          return (T) new FetchLanguageCodesUseCaseImpl(singletonCImpl.bindTranslationRepositoryProvider.get(), singletonCImpl.provideAppStructureRepositoryProvider.get());

          case 119:
          return (T) ApplicationModule_ProvideMainTabsUseCaseFactory.provideMainTabsUseCase(singletonCImpl.applicationModule, singletonCImpl.provideAppStructureRepositoryProvider.get());

          case 120: // io.jalvolia.core.info.usecase.FetchCategoryCardsUseCaseImpl 
          return (T) new FetchCategoryCardsUseCaseImpl(singletonCImpl.provideAppStructureRepositoryProvider.get(), singletonCImpl.bindsCategoryCardsRepositoryProvider.get(), singletonCImpl.provideUserDAOProvider.get());

          case 121: // io.jalvolia.core.user.domain.usecase.GetUserMarketingPrefsUseCaseImpl 
          return (T) new GetUserMarketingPrefsUseCaseImpl(singletonCImpl.bindUserRepositoryProvider.get());

          case 122: // io.jalvolia.core.user.domain.usecase.PatchMarketingPrefsUseCaseImpl 
          return (T) new PatchMarketingPrefsUseCaseImpl(singletonCImpl.bindUserRepositoryProvider.get());

          case 123: // io.jalvolia.core.main_menu.ui.home.cards.meter_reads.usecase.GetMeterHistoryUseCaseImpl 
          return (T) new GetMeterHistoryUseCaseImpl(singletonCImpl.bindMeterReadRepositoryProvider.get());

          case 124: // io.jalvolia.core.main_menu.ui.insights.GetInsightsMonthDatesUseCaseImpl 
          return (T) new GetInsightsMonthDatesUseCaseImpl(singletonCImpl.provideGetInsightsTabConfigUseCaseProvider.get());

          case 125:
          return (T) ApplicationModule_ProvideGetPVCardUseCaseFactory.provideGetPVCardUseCase(singletonCImpl.applicationModule, singletonCImpl.provideAppStructureRepositoryProvider.get());

          case 126: // io.jalvolia.core.main_menu.ui.settings.usecase.InvoicePreferenceUseCaseImpl 
          return (T) new InvoicePreferenceUseCaseImpl(singletonCImpl.provideUserDAOProvider.get(), singletonCImpl.provideGetSettingsItemsUseCaseProvider.get());

          case 127: // io.jalvolia.core.login.domain.usecase.FetchUserUseCaseImpl 
          return (T) new FetchUserUseCaseImpl(singletonCImpl.bindLoginRepositoryProvider.get());

          case 128: // io.jalvolia.core.main_menu.ui.home.cards.meter_reads.usecase.GetMetersUseCaseImpl 
          return (T) new GetMetersUseCaseImpl(singletonCImpl.bindMeterReadRepositoryProvider.get());

          case 129: // io.jalvolia.core.main_menu.ui.settings.usecase.FetchAgreementsUseCaseImpl 
          return (T) new FetchAgreementsUseCaseImpl(singletonCImpl.bindTariffRepositoryProvider.get());

          case 130:
          return (T) ApplicationModule_ProvideGetLoginScreenTypeUseCaseFactory.provideGetLoginScreenTypeUseCase(singletonCImpl.applicationModule, singletonCImpl.provideAppStructureRepositoryProvider.get());

          case 131: // io.jalvolia.core.login.domain.usecase.UserLoggedInStatusUseCaseImpl 
          return (T) new UserLoggedInStatusUseCaseImpl(singletonCImpl.bindLoginRepositoryProvider.get(), singletonCImpl.bindTokenRepositoryProvider.get());

          case 132: // io.jalvolia.core.main_menu.ui.insights.GetInsightsYearDatesUseCaseImpl 
          return (T) new GetInsightsYearDatesUseCaseImpl(singletonCImpl.provideGetInsightsTabConfigUseCaseProvider.get());

          // The id is the AssertionError message, so the log shows which binding number had no
          // case.
          default: throw new AssertionError(id);
        }
      }

      /**
       * Worked example: id 117 gives 117 / 100 = 1, so get1() answers it. Id 42 gives 0 and goes
       * to get0(). Any id of 200 or more, or a negative id below -99, reaches the default branch
       * and throws AssertionError carrying the id.
       */
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Bindings are split into methods of one hundred ids each.
        switch (id / 100) {
          case 0:
          return get0();

          case 1:
          return get1();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Service-level component. It only reaches singleton bindings and keeps no reference to the
   * service it was built for.
   */
  private static final class ServiceCImpl extends EliqApplication_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


    }

    @Override
    public void injectCustomFirebaseMessagingService(
        CustomFirebaseMessagingService customFirebaseMessagingService) {
      // Public entry point. The private method returns the same instance but callers ignore it.
      injectCustomFirebaseMessagingService2(customFirebaseMessagingService);
    }

    /**
     * Both repositories come from singleton-level providers. Notifications is set first, then
     * chat.
     */
    private CustomFirebaseMessagingService injectCustomFirebaseMessagingService2(
        CustomFirebaseMessagingService instance) {
      CustomFirebaseMessagingService_MembersInjector.injectNotificationsRepository(instance, singletonCImpl.bindsNotificationRepositoryProvider.get());
      CustomFirebaseMessagingService_MembersInjector.injectChatRepository(instance, singletonCImpl.provideChatRepositoryProvider.get());
      return instance;
    }
  }

  /**
   * Collects the Service that build() requires and passes it to the service component together
   * with the singleton component.
   */
  private static final class ServiceCBuilder implements EliqApplication_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      // A null service fails here with NullPointerException, so a builder never holds an explicit
      // null.
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public EliqApplication_HiltComponents.ServiceC build() {
      // Throws IllegalStateException when service() was never called before build().
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  /**
   * Fragment-level component. It holds its singleton, retained-activity and activity parents so
   * that bindings can be resolved from any of those scopes.
   */
  private static final class FragmentCImpl extends EliqApplication_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    private Provider<UsageViewModelAssistedFactory> usageViewModelAssistedFactoryProvider;

    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


      initialize(fragmentParam);

    }

    /**
     * Not cached. Every call builds a new GetGridDataUseCase from four use cases obtained from the
     * singleton component.
     */
    private GetGridDataUseCase getGridDataUseCase() {
      return new GetGridDataUseCase(singletonCImpl.getConsumptionDynamicUseCaseImpl(), singletonCImpl.getProductionDynamicUseCaseImpl(), singletonCImpl.getImportedUseCaseImpl(), singletonCImpl.getExportedUseCaseImpl());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Fragment fragmentParam) {
      // SingleCheck caches the first value it gets, so every later request on this fragment
      // component reuses that one factory. SingleCheck takes no lock, so this relies on the
      // component being used from one thread. Id 0 picks the binding inside the provider that is
      // constructed here with all four component references.
      this.usageViewModelAssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<UsageViewModelAssistedFactory>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 0));
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Delegates to the enclosing activity component, so fragments use the same view model
      // factory setup as their activity.
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // Returns a new builder on every call. It carries all four parent components so views inside
      // the fragment can reach bindings from each level.
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    @Override
    public void injectBaseFragment(BaseFragment baseFragment) {
      injectBaseFragment2(baseFragment);
    }

    @Override
    public void injectViewBudgetFragment(ViewBudgetFragment viewBudgetFragment) {
      injectViewBudgetFragment2(viewBudgetFragment);
    }

    @Override
    public void injectHomeFragment(HomeFragment homeFragment) {
      injectHomeFragment2(homeFragment);
    }

    @Override
    public void injectInsightsFragment(InsightsFragment insightsFragment) {
      injectInsightsFragment2(insightsFragment);
    }

    @Override
    public void injectInsightsConsumptionFragment(
        InsightsConsumptionFragment insightsConsumptionFragment) {
      injectInsightsConsumptionFragment2(insightsConsumptionFragment);
    }

    @Override
    public void injectDailyViewPagerFragment(DailyViewPagerFragment dailyViewPagerFragment) {
      injectDailyViewPagerFragment2(dailyViewPagerFragment);
    }

    @Override
    public void injectNumberEstimateFragment(NumberEstimateFragment numberEstimateFragment) {
      injectNumberEstimateFragment2(numberEstimateFragment);
    }

    @Override
    public void injectWebViewFragment(WebViewFragment webViewFragment) {
      injectWebViewFragment2(webViewFragment);
    }

    /**
     * Sets every BaseFragment member. The fragment-specific methods below repeat this same list in
     * the same order, so a member added here has to be added to each of them.
     */
    private BaseFragment injectBaseFragment2(BaseFragment instance) {
      BaseFragment_MembersInjector.injectAnalyticsRepository(instance, singletonCImpl.provideAnalyticsRepositoryProvider.get());
      BaseFragment_MembersInjector.injectTrackEvent(instance, singletonCImpl.provideTrackEventUseCaseProvider.get());
      BaseFragment_MembersInjector.injectGetLocationUC(instance, singletonCImpl.bindGetLocationUseCaseProvider.get());
      // refreshDataUseCaseImpl() and translation() below are direct method calls, not provider
      // reads, so they run again for every fragment that is injected.
      BaseFragment_MembersInjector.injectRefreshDataUC(instance, singletonCImpl.refreshDataUseCaseImpl());
      BaseFragment_MembersInjector.injectGetLocationIconFlagUseCase(instance, singletonCImpl.provideGetLocationIconFlagUseCaseProvider.get());
      BaseFragment_MembersInjector.injectBillingAccountSpinnerManager(instance, singletonCImpl.bindBillingAccountSpinnerManagerProvider.get());
      BaseFragment_MembersInjector.injectNotificationsRepo(instance, singletonCImpl.bindsNotificationRepositoryProvider.get());
      BaseFragment_MembersInjector.injectTranslation(instance, singletonCImpl.translation());
      BaseFragment_MembersInjector.injectAppStructureRepository(instance, singletonCImpl.provideAppStructureRepositoryProvider.get());
      return instance;
    }

    private ViewBudgetFragment injectViewBudgetFragment2(ViewBudgetFragment instance) {
      BaseFragment_MembersInjector.injectAnalyticsRepository(instance, singletonCImpl.provideAnalyticsRepositoryProvider.get());
      BaseFragment_MembersInjector.injectTrackEvent(instance, singletonCImpl.provideTrackEventUseCaseProvider.get());
      BaseFragment_MembersInjector.injectGetLocationUC(instance, singletonCImpl.bindGetLocationUseCaseProvider.get());
      BaseFragment_MembersInjector.injectRefreshDataUC(instance, singletonCImpl.refreshDataUseCaseImpl());
      BaseFragment_MembersInjector.injectGetLocationIconFlagUseCase(instance, singletonCImpl.provideGetLocationIconFlagUseCaseProvider.get());
      BaseFragment_MembersInjector.injectBillingAccountSpinnerManager(instance, singletonCImpl.bindBillingAccountSpinnerManagerProvider.get());
      BaseFragment_MembersInjector.injectNotificationsRepo(instance, singletonCImpl.bindsNotificationRepositoryProvider.get());
      BaseFragment_MembersInjector.injectTranslation(instance, singletonCImpl.translation());
      BaseFragment_MembersInjector.injectAppStructureRepository(instance, singletonCImpl.provideAppStructureRepositoryProvider.get());
      return instance;
    }

    private HomeFragment injectHomeFragment2(HomeFragment instance) {
      BaseFragment_MembersInjector.injectAnalyticsRepository(instance, singletonCImpl.provideAnalyticsRepositoryProvider.get());
      BaseFragment_MembersInjector.injectTrackEvent(instance, singletonCImpl.provideTrackEventUseCaseProvider.get());
      BaseFragment_MembersInjector.injectGetLocationUC(instance, singletonCImpl.bindGetLocationUseCaseProvider.get());
      BaseFragment_MembersInjector.injectRefreshDataUC(instance, singletonCImpl.refreshDataUseCaseImpl());
      BaseFragment_MembersInjector.injectGetLocationIconFlagUseCase(instance, singletonCImpl.provideGetLocationIconFlagUseCaseProvider.get());
      BaseFragment_MembersInjector.injectBillingAccountSpinnerManager(instance, singletonCImpl.bindBillingAccountSpinnerManagerProvider.get());
      BaseFragment_MembersInjector.injectNotificationsRepo(instance, singletonCImpl.bindsNotificationRepositoryProvider.get());
      BaseFragment_MembersInjector.injectTranslation(instance, singletonCImpl.translation());
      BaseFragment_MembersInjector.injectAppStructureRepository(instance, singletonCImpl.provideAppStructureRepositoryProvider.get());
      return instance;
    }

    /**
     * Same base members as the other fragments, with one extra: the insights tabs use case is set
     * last, after all BaseFragment fields.
     */
    private InsightsFragment injectInsightsFragment2(InsightsFragment instance) {
      BaseFragment_MembersInjector.injectAnalyticsRepository(instance, singletonCImpl.provideAnalyticsRepositoryProvider.get());
      BaseFragment_MembersInjector.injectTrackEvent(instance, singletonCImpl.provideTrackEventUseCaseProvider.get());
      BaseFragment_MembersInjector.injectGetLocationUC(instance, singletonCImpl.bindGetLocationUseCaseProvider.get());
      BaseFragment_MembersInjector.injectRefreshDataUC(instance, singletonCImpl.refreshDataUseCaseImpl());
      BaseFragment_MembersInjector.injectGetLocationIconFlagUseCase(instance, singletonCImpl.provideGetLocationIconFlagUseCaseProvider.get());
      BaseFragment_MembersInjector.injectBillingAccountSpinnerManager(instance, singletonCImpl.bindBillingAccountSpinnerManagerProvider.get());
      BaseFragment_MembersInjector.injectNotificationsRepo(instance, singletonCImpl.bindsNotificationRepositoryProvider.get());
      BaseFragment_MembersInjector.injectTranslation(instance, singletonCImpl.translation());
      BaseFragment_MembersInjector.injectAppStructureRepository(instance, singletonCImpl.provideAppStructureRepositoryProvider.get());
      InsightsFragment_MembersInjector.injectGetInsightsTabsUseCase(instance, singletonCImpl.provideGetInsightsTabsUseCaseProvider.get());
      return instance;
    }
  }
}
