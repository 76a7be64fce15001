package io.jalvolia.core;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DoubleCheck;
import io.jalvolia.appstructure.domain.usecase.GetBillsTabUseCase;
import io.jalvolia.core.bill_breakdown.data.BillBreakdownDataSource;
import io.jalvolia.core.bill_breakdown.data.BillBreakdownDataSourceImpl;
import io.jalvolia.core.bill_breakdown.data.BillBreakdownRepositoryImpl;
import io.jalvolia.core.bill_breakdown.domain.repository.BillBreakdownRepository;
import io.jalvolia.core.bill_breakdown.domain.usecase.FetchBillBreakdownUseCase;
import io.jalvolia.core.bill_breakdown.domain.usecase.FetchBillBreakdownUseCaseImpl;
import io.jalvolia.core.bill_breakdown.domain.usecase.GetBillBreakdownUseCase;
import io.jalvolia.core.bill_breakdown.domain.usecase.GetBillBreakdownUseCaseImpl;
import io.jalvolia.core.connect_meter.data.EstimateRepositoryImpl;
import io.jalvolia.core.connect_meter.domain.repository.EstimateRepository;
import io.jalvolia.core.consent.domain.ConsentRepository;
import io.jalvolia.core.consent.domain.usecase.GetConsentLinksUseCaseImpl;
import io.jalvolia.core.consumption.data.BreakdownDataSource;
import io.jalvolia.core.consumption.data.BreakdownDataSourceImpl;
import io.jalvolia.core.consumption.data.FuelRepositoryImpl;
import io.jalvolia.core.consumption.data.LocationRepositoryImpl;
import io.jalvolia.core.consumption.data.LocationsDataSource;
import io.jalvolia.core.consumption.domain.repository.BreakdownRepository;
import io.jalvolia.core.consumption.domain.repository.BreakdownRepositoryImpl;
import io.jalvolia.core.consumption.domain.repository.FuelRepository;
import io.jalvolia.core.consumption.domain.repository.LocationRepository;
import io.jalvolia.core.consumption.domain.repository.MarketPriceRepository;
import io.jalvolia.core.consumption.domain.repository.TemperatureRepository;
import io.jalvolia.core.consumption.domain.usecase.GetLocationUseCase;
import io.jalvolia.core.consumption.domain.usecase.GetLocationUseCaseImpl;
import io.jalvolia.core.database.user.UserDAO;
import io.jalvolia.core.di.ApplicationModule;
import io.jalvolia.core.login.domain.LoginDataSource;
import io.jalvolia.core.login.domain.LoginRepository;
import io.jalvolia.core.main_menu.budget.data.BudgetDataSourceImpl;
import io.jalvolia.core.main_menu.budget.data.BudgetRepositoryImpl;
import io.jalvolia.core.main_menu.budget.domain.BudgetDataSource;
import io.jalvolia.core.main_menu.home_profile_setup.HomeProfileDataSource;
import io.jalvolia.core.main_menu.home_profile_setup.HomeProfileRepository;
import io.jalvolia.core.main_menu.ui.bills.data.BillingDataSource;
import io.jalvolia.core.main_menu.ui.bills.data.BillingDataSourceImpl;
import io.jalvolia.core.main_menu.ui.bills.data.BillingRepository;
import io.jalvolia.core.main_menu.ui.bills.data.BillingRepositoryImpl;
import io.jalvolia.core.main_menu.ui.bills.usecase.FetchBillsUseCase;
import io.jalvolia.core.main_menu.ui.bills.usecase.FetchBillsUseCaseImpl;
import io.jalvolia.core.main_menu.ui.bills.usecase.GetBillingAccountUseCase;
import io.jalvolia.core.main_menu.ui.bills.usecase.GetBillingAccountUseCaseImpl;
import io.jalvolia.core.main_menu.ui.bills.usecase.GetBillsUseCase;
import io.jalvolia.core.main_menu.ui.bills.usecase.GetBillsUseCaseImpl;
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.data.MeterReadRepository;
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.usecase.FetchMetersUseCaseImpl;
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.usecase.GetPostMeterResultUseCaseImpl;
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.usecase.PostMeterReadUseCaseImpl;
import io.jalvolia.core.main_menu.ui.home.data.HomeBillingRepository;
import io.jalvolia.core.main_menu.ui.home.data.HomeBillingRepositoryImpl;
import io.jalvolia.core.main_menu.ui.insights.InsightsFilterStates;
import io.jalvolia.core.main_menu.ui.pv.domain.PVSavingRepository;
import io.jalvolia.core.main_menu.ui.pv.domain.usecase.GetPVSavingCardDataUseCaseImpl;
import io.jalvolia.core.main_menu.ui.pv.domain.usecase.GetPVSavingUseCaseImpl;
import io.jalvolia.core.main_menu.ui.settings.usecase.UserNameUseCaseImpl;
import io.jalvolia.core.manager.BillingAccountSpinnerManager;
import io.jalvolia.core.manager.BillingAccountSpinnerManagerImpl;
import io.jalvolia.core.notifications.data.NotificationsDataSource;
import io.jalvolia.core.notifications.data.NotificationsRepository;
import io.jalvolia.core.translation.data.TranslationsDataSource;
import io.jalvolia.core.translation.domain.repository.TranslationRepository;
import io.jalvolia.core.translation.domain.usecase.GetTranslationUseCase;
import io.jalvolia.core.translation.domain.usecase.GetTranslationUseCaseImpl;
import io.jalvolia.core.ui_components.web.data.WebDataSourceImpl;
import io.jalvolia.core.ui_components.web.data.WebRepositoryImpl;
import io.jalvolia.core.ui_components.web.domain.usecase.FetchWebLinkSSOUseCaseImpl;
import io.jalvolia.network.service.EliqApi;
import io.jalvolia.network.service.TokenRepository;

import javax.inject.Provider;

/**
 * Holds the application-wide object graph. Every consumer of this component shares the providers
 * assigned in initialize, so a binding wrapped in DoubleCheck yields one instance for as long as
 * the component lives.
 */
public final class DaggerEliqApplication_HiltComponents_SingletonC {

  /**
   * All provider fields are set once in initialize. Each must be assigned before anything calls
   * get() on a provider that depends on it.
   */
  private static final class SingletonCImpl extends EliqApplication_HiltComponents.SingletonC {

    /**
     * Fields named after an implementation class hold the bare SwitchingProvider. Only the
     * matching bind* field adds DoubleCheck caching, so a get() on the Impl field never goes
     * through that cache.
     */
    private Provider<BillBreakdownDataSourceImpl> billBreakdownDataSourceImplProvider;

    private Provider<BillBreakdownRepositoryImpl> billBreakdownRepositoryImplProvider;

    private Provider<BillingAccountSpinnerManagerImpl> billingAccountSpinnerManagerImplProvider;

    private Provider<BillingDataSourceImpl> billingDataSourceImplProvider;

    private Provider<BillingRepositoryImpl> billingRepositoryImplProvider;

    /**
     * The bind* fields expose each implementation under its interface type. They are the cached
     * path that consumers of the interface receive.
     */
    private Provider<BillBreakdownDataSource> bindBillBreakdownDataSourceProvider;

    private Provider<BillBreakdownRepository> bindBillBreakdownRepositoryProvider;

    private Provider<BillingAccountSpinnerManager> bindBillingAccountSpinnerManagerProvider;

    private Provider<BillingDataSource> bindBillingDataSourceProvider;

    private Provider<BillingRepository> bindBillingRepositoryProvider;

    private Provider<BreakdownDataSource> bindBreakdownDataSourceProvider;

    private Provider<BreakdownRepository> bindBreakdownRepositoryProvider;

    private Provider<BudgetDataSource> bindBudgetDataSourceProvider;

    private Provider<ConsentRepository> bindConsentRepositoryProvider;

    private Provider<EstimateRepository> bindEstimateRepositoryProvider;

    private Provider<FetchBillBreakdownUseCase> bindFetchBillBreakdownUseCaseProvider;

    private Provider<FetchBillsUseCase> bindFetchBillsUseCaseProvider;

    private Provider<FuelRepository> bindFuelRepositoryProvider;

    private Provider<GetBillBreakdownUseCase> bindGetBillBreakdownUseCaseProvider;

    private Provider<GetBillingAccountUseCase> bindGetBillingAccountUseCaseProvider;

    private Provider<GetBillsTabUseCase> bindGetBillsTabUseCaseProvider;

    private Provider<GetBillsUseCase> bindGetBillsUseCaseProvider;

    private Provider<GetLocationUseCase> bindGetLocationUseCaseProvider;

    private Provider<GetTranslationUseCase> bindGetTranslationUseCaseProvider;

    private Provider<HomeBillingRepository> bindHomeBillingRepositoryProvider;

    private Provider<InsightsFilterStates> bindInsightsToggleRepositoryProvider;

    private Provider<LocationRepository> bindLocationRepositoryProvider;

    private Provider<LocationsDataSource> bindLocationsDataSourceProvider;

    private Provider<LoginDataSource> bindLoginDataSourceProvider;

    private Provider<LoginRepository> bindLoginRepositoryProvider;

    private Provider<MarketPriceRepository> bindMarketPriceRepositoryProvider;

    private Provider<MeterReadRepository> bindMeterReadRepositoryProvider;

    private Provider<PVSavingRepository> bindPVSavingRepositoryProvider;

    private Provider<TemperatureRepository> bindTemperatureRepositoryProvider;

    private Provider<TokenRepository> bindTokenRepositoryProvider;

    private Provider<TranslationRepository> bindTranslationRepositoryProvider;

    private Provider<TranslationsDataSource> bindTranslationsDataSourceProvider;

    private Provider<HomeProfileDataSource> bindsHomeProfileDataSourceProvider;

    private Provider<HomeProfileRepository> bindsHomeProfileRepositoryProvider;

    private Provider<NotificationsDataSource> bindsNotificationDataSourceProvider;

    private Provider<NotificationsRepository> bindsNotificationRepositoryProvider;

    private Provider<BreakdownDataSourceImpl> breakdownDataSourceImplProvider;

    private Provider<BreakdownRepositoryImpl> breakdownRepositoryImplProvider;

    private Provider<BudgetDataSourceImpl> budgetDataSourceImplProvider;

    private Provider<BudgetRepositoryImpl> budgetRepositoryImplProvider;

    private Provider<EstimateRepositoryImpl> estimateRepositoryImplProvider;

    private Provider<FetchBillBreakdownUseCaseImpl> fetchBillBreakdownUseCaseImplProvider;

    private Provider<FetchBillsUseCaseImpl> fetchBillsUseCaseImplProvider;

    private Provider<FuelRepositoryImpl> fuelRepositoryImplProvider;

    private Provider<GetBillBreakdownUseCaseImpl> getBillBreakdownUseCaseImplProvider;

    private Provider<GetBillingAccountUseCaseImpl> getBillingAccountUseCaseImplProvider;

    private Provider<GetBillsUseCaseImpl> getBillsUseCaseImplProvider;

    private Provider<GetLocationUseCaseImpl> getLocationUseCaseImplProvider;

    private Provider<GetTranslationUseCaseImpl> getTranslationUseCaseImplProvider;

    private Provider<HomeBillingRepositoryImpl> homeBillingRepositoryImplProvider;

    private Provider<LocationRepositoryImpl> locationRepositoryImplProvider;

    /**
     * Both this and provideUserDAOProvider are DoubleCheck-wrapped in initialize. The factory
     * methods below that read them therefore share one EliqApi and one UserDAO across every object
     * they build.
     */
    private Provider<EliqApi> provideEliqApiProvider;

    private Provider<UserDAO> provideUserDAOProvider;

    /**
     * Not cached: each call returns a new use case wrapping whatever
     * bindPVSavingRepositoryProvider returns at that moment.
     */
    private GetPVSavingUseCaseImpl getPVSavingUseCaseImpl() {
      return new GetPVSavingUseCaseImpl(bindPVSavingRepositoryProvider.get());
    }

    /**
     * Builds its own GetPVSavingUseCaseImpl through the method above rather than reusing one. Two
     * card-data use cases therefore never share the inner use case object.
     */
    private GetPVSavingCardDataUseCaseImpl getPVSavingCardDataUseCaseImpl() {
      return new GetPVSavingCardDataUseCaseImpl(getPVSavingUseCaseImpl());
    }

    /**
     * A new use case per call, always over the single cached UserDAO.
     */
    private UserNameUseCaseImpl userNameUseCaseImpl() {
      return new UserNameUseCaseImpl(provideUserDAOProvider.get());
    }

    private GetConsentLinksUseCaseImpl getConsentLinksUseCaseImpl() {
      return new GetConsentLinksUseCaseImpl(bindConsentRepositoryProvider.get());
    }

    /**
     * These three meter-read use cases are created fresh on every call, but all take their
     * repository from the same provider field. Changing how that field is scoped changes whether
     * they share repository state.
     */
    private FetchMetersUseCaseImpl fetchMetersUseCaseImpl() {
      return new FetchMetersUseCaseImpl(bindMeterReadRepositoryProvider.get());
    }

    private PostMeterReadUseCaseImpl postMeterReadUseCaseImpl() {
      return new PostMeterReadUseCaseImpl(bindMeterReadRepositoryProvider.get());
    }

    private GetPostMeterResultUseCaseImpl getPostMeterResultUseCaseImpl() {
      return new GetPostMeterResultUseCaseImpl(bindMeterReadRepositoryProvider.get());
    }

    /**
     * The web chain is rebuilt per call. Each FetchWebLinkSSOUseCaseImpl gets its own
     * WebRepositoryImpl and WebDataSourceImpl, while the EliqApi underneath is the one cached
     * instance.
     */
    private WebDataSourceImpl webDataSourceImpl() {
      return new WebDataSourceImpl(provideEliqApiProvider.get());
    }

    private WebRepositoryImpl webRepositoryImpl() {
      return new WebRepositoryImpl(webDataSourceImpl());
    }

    private FetchWebLinkSSOUseCaseImpl fetchWebLinkSSOUseCaseImpl() {
      return new FetchWebLinkSSOUseCaseImpl(webRepositoryImpl());
    }

    // Each id selects the binding that SwitchingProvider builds lazily.
    private void initialize(final ApplicationContextModule applicationContextModuleParam,
        final ApplicationModule applicationModuleParam) {
      // An Impl provider field must be assigned before the bind* line that wraps it, because
      // DoubleCheck.provider captures the field's current value. Reversing such a pair would wrap
      // null. The ids do not have to follow assignment order: id 5 is set before id 4, and id 2
      // after id 3. They only select a case in SwitchingProvider, and no get() is called in this
      // method. As long as nothing calls get() before initialize returns, unrelated lines can be
      // reordered.
      this.provideAnalyticsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 0));
      this.provideAppStructureRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 1));
      this.providePreferenceManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 6));
      // Kept as a separate field so the id-5 provider serves both as the raw implementation
      // binding and as the delegate of bindTokenRepositoryProvider. The next line reads it, so
      // these two lines must stay in this order.
      this.tokenRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, 5);
      // DoubleCheck runs the delegate at most once, on the first get(), and then returns that
      // result to every later caller, including callers on other threads. This makes
      // TokenRepository one shared instance.
      this.bindTokenRepositoryProvider = DoubleCheck.provider(tokenRepositoryImplProvider);
      // Wrapped directly with no Impl field, so there is no uncached route to EliqApi.
      this.provideEliqApiProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 4));
      this.loginDataSourceImplProvider = new SwitchingProvider<>(singletonCImpl, 3);
      this.bindLoginDataSourceProvider = DoubleCheck.provider(loginDataSourceImplProvider);
      this.provideDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 8));
      this.provideUserDAOProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 7));
      this.provideGetHardCodedUserUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 9));
      this.providesDefaultCoroutineScopeProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 10));
      // The id-2 login repository is set here, after the token, API and data-source providers.
      // Since nothing is built yet, this placement is not what makes those dependencies available.
      // What matters is that all fields are set before the first get().
      this.loginRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, 2);
      this.bindLoginRepositoryProvider = DoubleCheck.provider(loginRepositoryImplProvider);
      this.provideShouldShowBreakdownInfoUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 11));
      this.translationsDataSourceImplProvider = new SwitchingProvider<>(singletonCImpl, 14);
      this.bindTranslationsDataSourceProvider = DoubleCheck.provider(translationsDataSourceImplProvider);
      this.provideDepParserProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 15));
      this.provideAssetManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 16));
      this.translationRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, 13);
      this.bindTranslationRepositoryProvider = DoubleCheck.provider(translationRepositoryImplProvider);
      this.getTranslationUseCaseImplProvider = new SwitchingProvider<>(singletonCImpl, 12);
      this.bindGetTranslationUseCaseProvider = DoubleCheck.provider(getTranslationUseCaseImplProvider);
      this.provideGetHomeCardsUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 17));
      this.locationsDataSourceImplProvider = new SwitchingProvider<>(singletonCImpl, 18);
      this.bindLocationsDataSourceProvider = DoubleCheck.provider(locationsDataSourceImplProvider);
      this.provideLocationDAOProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 20));
      this.provideLocationDeviceDAOProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 21));
      this.provideForecastDAOProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 22));
      this.provideSimilarHomesDAOProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 23));
      this.locationRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, 19);
      this.bindLocationRepositoryProvider = DoubleCheck.provider(locationRepositoryImplProvider);
      this.getLocationUseCaseImplProvider = new SwitchingProvider<>(singletonCImpl, 24);
      this.bindGetLocationUseCaseProvider = DoubleCheck.provider(getLocationUseCaseImplProvider);
      this.provideTrackEventUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 25));
      this.homeProfileDataSourceImplProvider = new SwitchingProvider<>(singletonCImpl, 27);
      this.bindsHomeProfileDataSourceProvider = DoubleCheck.provider(homeProfileDataSourceImplProvider);
      this.provideMutableFeaturesProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 28));
      this.provideShouldShowHomeWizardUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 29));
      this.provideShouldShowPersonalisedImagesUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 30));
      this.homeProfileRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, 26);
      this.bindsHomeProfileRepositoryProvider = DoubleCheck.provider(homeProfileRepositoryImplProvider);
      this.breakdownDataSourceImplProvider = new SwitchingProvider<>(singletonCImpl, 32);
      this.bindBreakdownDataSourceProvider = DoubleCheck.provider(breakdownDataSourceImplProvider);
      this.breakdownRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, 31);
      this.bindBreakdownRepositoryProvider = DoubleCheck.provider(breakdownRepositoryImplProvider);
      this.provideGetLocationIconFlagUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 33));
      this.provideBillingAccountsDAOProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 36));
      this.getBillingAccountUseCaseImplProvider = new SwitchingProvider<>(singletonCImpl, 35);
      this.bindGetBillingAccountUseCaseProvider = DoubleCheck.provider(getBillingAccountUseCaseImplProvider);
      this.billingAccountSpinnerManagerImplProvider = new SwitchingProvider<>(singletonCImpl, 34);
      this.bindBillingAccountSpinnerManagerProvider = DoubleCheck.provider(billingAccountSpinnerManagerImplProvider);
      this.notificationsDataSourceImplProvider = new SwitchingProvider<>(singletonCImpl, 38);
      this.bindsNotificationDataSourceProvider = DoubleCheck.provider(notificationsDataSourceImplProvider);
      this.providePackageNameProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 39));
      this.providesIoCoroutineScopeProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 40));
      this.notificationsRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, 37);
      this.bindsNotificationRepositoryProvider = DoubleCheck.provider(notificationsRepositoryImplProvider);
      this.provideGetSettingsItemsUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 41));
      this.provideGetInsightsTabsUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 42));
      this.provideElectricityDAOProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 44));
      this.provideGasDAOProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 45));
      this.provideDistrictHeatingDAOProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 46));
      this.fuelRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, 43);
      this.bindFuelRepositoryProvider = DoubleCheck.provider(fuelRepositoryImplProvider);
      this.provideGetInsightsTabFeaturesUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 47));
      this.provideMarketPriceDaoProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 49));
      this.marketPriceRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, 48);
      this.bindMarketPriceRepositoryProvider = DoubleCheck.provider(marketPriceRepositoryImplProvider);
      this.provideGetInsightsTabConfigUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 51));
      this.insightsFilterStatesImplProvider = new SwitchingProvider<>(singletonCImpl, 50);
      this.bindInsightsToggleRepositoryProvider = DoubleCheck.provider(insightsFilterStatesImplProvider);
      this.provideTemperatureDAOProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 53));
      this.temperatureRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, 52);
      this.bindTemperatureRepositoryProvider = DoubleCheck.provider(temperatureRepositoryImplProvider);
      // One pairing as an example. Id 56 supplies BillBreakdownDataSourceImpl.
      // billBreakdownDataSourceImplProvider holds it raw, and bindBillBreakdownDataSourceProvider
      // holds the cached interface view of that same provider.
      this.billBreakdownDataSourceImplProvider = new SwitchingProvider<>(singletonCImpl, 56);
      this.bindBillBreakdownDataSourceProvider = DoubleCheck.provider(billBreakdownDataSourceImplProvider);
      this.provideBillBreakdownDAOProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 57));
      this.billBreakdownRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, 55);
      this.bindBillBreakdownRepositoryProvider = DoubleCheck.provider(billBreakdownRepositoryImplProvider);
      this.billingDataSourceImplProvider = new SwitchingProvider<>(singletonCImpl, 59);
      this.bindBillingDataSourceProvider = DoubleCheck.provider(billingDataSourceImplProvider);
      // Unlike its neighbours, this bind* field wraps SwitchingProvider 60 directly with no
      // separate Impl field. GetBillsTabUseCase is therefore reachable only through the cached
      // path.
      this.bindGetBillsTabUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 60));
      this.homeBillingRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, 58);
      this.bindHomeBillingRepositoryProvider = DoubleCheck.provider(homeBillingRepositoryImplProvider);
      // Id 54 is assigned after ids 55 to 60 here. The numbering only keys the switch and does not
      // reflect construction order, which is decided by the first get() on each provider.
      this.fetchBillBreakdownUseCaseImplProvider = new SwitchingProvider<>(singletonCImpl, 54);
      this.bindFetchBillBreakdownUseCaseProvider = DoubleCheck.provider(fetchBillBreakdownUseCaseImplProvider);
      this.getBillBreakdownUseCaseImplProvider = new SwitchingProvider<>(singletonCImpl, 61);
      this.bindGetBillBreakdownUseCaseProvider = DoubleCheck.provider(getBillBreakdownUseCaseImplProvider);
      this.estimateRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, 62);
      this.bindEstimateRepositoryProvider = DoubleCheck.provider(estimateRepositoryImplProvider);
      this.billingRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, 63);
      this.bindBillingRepositoryProvider = DoubleCheck.provider(billingRepositoryImplProvider);
      this.fetchBillsUseCaseImplProvider = new SwitchingProvider<>(singletonCImpl, 64);
      this.bindFetchBillsUseCaseProvider = DoubleCheck.provider(fetchBillsUseCaseImplProvider);
      this.getBillsUseCaseImplProvider = new SwitchingProvider<>(singletonCImpl, 65);
      this.bindGetBillsUseCaseProvider = DoubleCheck.provider(getBillsUseCaseImplProvider);
      this.budgetDataSourceImplProvider = new SwitchingProvider<>(singletonCImpl, 67);
      this.bindBudgetDataSourceProvider = DoubleCheck.provider(budgetDataSourceImplProvider);
      this.budgetRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, 66);
    }

  }
}
