package io.jalvolia.core;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import io.jalvolia.appstructure.domain.repository.AppStructureRepository;
import io.jalvolia.appstructure.domain.usecase.GetAccountBalanceCardUseCase;
import io.jalvolia.appstructure.domain.usecase.GetHomeCardsUseCase;
import io.jalvolia.appstructure.domain.usecase.GetInsightsCardsUseCase;
import io.jalvolia.appstructure.domain.usecase.GetInsightsTabConfigUseCase;
import io.jalvolia.appstructure.domain.usecase.GetInsightsTabFeaturesUseCase;
import io.jalvolia.appstructure.domain.usecase.GetSettingsItemsUseCase;
import io.jalvolia.core.connect_meter.data.EstimateDataSourceImpl;
import io.jalvolia.core.connect_meter.domain.repository.EstimateRepository;
import io.jalvolia.core.connect_meter.domain.usecase.ConnectWebTypeUseCaseImpl;
import io.jalvolia.core.connect_meter.domain.usecase.LocationConnectionsUseCase;
import io.jalvolia.core.connect_meter.domain.usecase.ShouldAskForConnectMeterUseCaseImpl;
import io.jalvolia.core.connect_meter.domain.usecase.YearlyEstimateUseCaseImpl;
import io.jalvolia.core.consent.domain.ConsentRepository;
import io.jalvolia.core.consent.domain.usecase.FetchUserConsentsUseCaseUseCaseImpl;
import io.jalvolia.core.consent.domain.usecase.GetConsentsUseCaseImpl;
import io.jalvolia.core.consent.domain.usecase.ShowHighResConsentScreenUseCaseImpl;
import io.jalvolia.core.consent.domain.usecase.UpdateConsentUseCaseImpl;
import io.jalvolia.core.consent.domain.usecase.UserApprovedHigResDataUseCaseImpl;
import io.jalvolia.core.consumption.data.LocationsDataSource;
import io.jalvolia.core.consumption.domain.repository.BreakdownRepository;
import io.jalvolia.core.consumption.domain.repository.FuelRepository;
import io.jalvolia.core.consumption.domain.repository.LocationRepository;
import io.jalvolia.core.consumption.domain.repository.MarketPriceRepository;
import io.jalvolia.core.consumption.domain.repository.TemperatureRepository;
import io.jalvolia.core.consumption.domain.usecase.FetchBreakdownUseCaseImpl;
import io.jalvolia.core.consumption.domain.usecase.FetchForecastUseCaseImpl;
import io.jalvolia.core.consumption.domain.usecase.FetchFuelByDateUseCaseImpl;
import io.jalvolia.core.consumption.domain.usecase.FetchFuelUseCaseImpl;
import io.jalvolia.core.consumption.domain.usecase.FetchImportPriceUseCaseImpl;
import io.jalvolia.core.consumption.domain.usecase.FetchSimilarHomesDataUseCaseImpl;
import io.jalvolia.core.consumption.domain.usecase.FetchTemperatureUseCaseImpl;
import io.jalvolia.core.consumption.domain.usecase.FetchUserLocationUseCaseImpl;
import io.jalvolia.core.consumption.domain.usecase.GetBreakdownUseCaseImpl;
import io.jalvolia.core.consumption.domain.usecase.GetConsumptionDynamicUseCaseImpl;
import io.jalvolia.core.consumption.domain.usecase.GetConsumptionUseCaseImpl;
import io.jalvolia.core.consumption.domain.usecase.GetExportedUseCaseImpl;
import io.jalvolia.core.consumption.domain.usecase.GetForecastUseCaseImpl;
import io.jalvolia.core.consumption.domain.usecase.GetFuelUseCaseImpl;
import io.jalvolia.core.consumption.domain.usecase.GetHighResolutionUseCaseImpl;
import io.jalvolia.core.consumption.domain.usecase.GetImportPriceUseCaseImpl;
import io.jalvolia.core.consumption.domain.usecase.GetImportedUseCaseImpl;
import io.jalvolia.core.consumption.domain.usecase.GetLocationUseCase;
import io.jalvolia.core.consumption.domain.usecase.GetProductionDynamicUseCaseImpl;
import io.jalvolia.core.consumption.domain.usecase.GetProductionUseCaseImpl;
import io.jalvolia.core.consumption.domain.usecase.GetSimilarHomesDataUseCaseImpl;
import io.jalvolia.core.consumption.domain.usecase.GetTemperatureUseCaseImpl;
import io.jalvolia.core.consumption.domain.usecase.ObserveCo2SavingUseCaseImpl;
import io.jalvolia.core.database.EliqDB;
import io.jalvolia.core.database.fuel.DistrictHeatingDAO;
import io.jalvolia.core.database.fuel.ElectricityDAO;
import io.jalvolia.core.database.fuel.GasDAO;
import io.jalvolia.core.database.user.UserDAO;
import io.jalvolia.core.di.ApplicationModule;
import io.jalvolia.core.di.ApplicationModule_ProvideGetAccountBalanceCardUseCaseFactory;
import io.jalvolia.core.di.ApplicationModule_ProvideGetInsightsCardsUseCaseFactory;
import io.jalvolia.core.login.domain.usecase.RefreshDataUseCaseImpl;
import io.jalvolia.core.main_menu.budget.domain.BudgetRepository;
import io.jalvolia.core.main_menu.budget.domain.usecase.FetchBudgetUseCaseImpl;
import io.jalvolia.core.main_menu.budget.domain.usecase.GetBudgetUseCaseImpl;
import io.jalvolia.core.main_menu.home_profile_setup.HomeProfileRepository;
import io.jalvolia.core.main_menu.ui.bills.usecase.LocationBillingAccountsUseCaseImpl;
import io.jalvolia.core.main_menu.ui.home.cards.account_balance.usecase.FetchLocationBillsUseCaseImpl;
import io.jalvolia.core.main_menu.ui.home.cards.account_balance.usecase.GetLocationBillsUseCaseImpl;
import io.jalvolia.core.main_menu.ui.home.cards.consumption.GetConsumptionCardDataUseCaseImpl;
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.data.MeterReadDataSourceImpl;
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.data.MeterReadRepository;
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.usecase.FetchMeterHistoryUseCaseImpl;
import io.jalvolia.core.main_menu.ui.home.cards.price.GetEnergyPriceCardDataUseCaseImpl;
import io.jalvolia.core.main_menu.ui.home.cards.pv.GetHomePVCardDataUseCaseImpl;
import io.jalvolia.core.main_menu.ui.home.data.HomeBillingRepository;
import io.jalvolia.core.main_menu.ui.home.data.HomeDataSource;
import io.jalvolia.core.main_menu.ui.insights.InsightsFilterStates;
import io.jalvolia.core.main_menu.ui.insights.fragments.daily.cards.price.GetDailyPriceCardDataUseCaseImpl;
import io.jalvolia.core.main_menu.ui.pv.domain.PVSavingRepository;
import io.jalvolia.core.main_menu.ui.pv.domain.usecase.FetchPVSavingUseCaseImpl;
import io.jalvolia.core.main_menu.ui.pv.domain.usecase.GetPVUsageCardDataUseCaseImpl;
import io.jalvolia.core.main_menu.ui.settings.contact_us.contact_form.FormsDataSourceImpl;
import io.jalvolia.core.main_menu.ui.settings.contract_renewal.usecase.FetchContractRenewalLinkUseCaseImpl;
import io.jalvolia.core.main_menu.ui.settings.tariff.domain.TariffRepository;
import io.jalvolia.core.main_menu.ui.settings.usecase.UserEmailUseCaseImpl;
import io.jalvolia.core.weather.data.WeatherRepositoryImpl;
import io.jalvolia.features.toggle.Features;
import io.jalvolia.network.service.EliqApi;

import javax.inject.Provider;

/**
 * Outer holder for the singleton component; everything shown lives in the nested implementation
 * class.
 */
public final class DaggerEliqApplication_HiltComponents_SingletonC {
  /*
   * Singleton component implementation; the helpers below build individual
   * use cases and data sources from the providers the component holds.
   */
  private static final class SingletonCImpl extends EliqApplication_HiltComponents.SingletonC {
    private final ApplicationContextModule applicationContextModule;

    /**
     * Kept as a field because getInsightsCardsUseCase and getAccountBalanceCardUseCase pass it to
     * their factory methods on every call, long after the constructor has returned.
     */
    private final ApplicationModule applicationModule;

    /**
     * Field initializers run before the constructor body, so this self-reference is already set
     * when the initialize steps execute.
     */
    private final SingletonCImpl singletonCImpl = this;

    /**
     * Every Provider field below starts as null. The helpers call get() on them without a null
     * check, so no helper may run before the constructor has finished.
     */
    private Provider<BreakdownRepository> bindBreakdownRepositoryProvider;

    private Provider<BudgetRepository> bindBudgetRepositoryProvider;

    private Provider<ConsentRepository> bindConsentRepositoryProvider;

    private Provider<EstimateRepository> bindEstimateRepositoryProvider;

    private Provider<FuelRepository> bindFuelRepositoryProvider;

    private Provider<GetLocationUseCase> bindGetLocationUseCaseProvider;

    private Provider<HomeBillingRepository> bindHomeBillingRepositoryProvider;

    private Provider<InsightsFilterStates> bindInsightsToggleRepositoryProvider;

    private Provider<LocationConnectionsUseCase> bindLocationConnectionsUseCaseProvider;

    private Provider<LocationRepository> bindLocationRepositoryProvider;

    private Provider<LocationsDataSource> bindLocationsDataSourceProvider;

    private Provider<MarketPriceRepository> bindMarketPriceRepositoryProvider;

    private Provider<MeterReadRepository> bindMeterReadRepositoryProvider;

    private Provider<PVSavingRepository> bindPVSavingRepositoryProvider;

    private Provider<TariffRepository> bindTariffRepositoryProvider;

    private Provider<TemperatureRepository> bindTemperatureRepositoryProvider;

    private Provider<HomeProfileRepository> bindsHomeProfileRepositoryProvider;

    private Provider<AppStructureRepository> provideAppStructureRepositoryProvider;

    private Provider<EliqDB> provideDatabaseProvider;

    private Provider<DistrictHeatingDAO> provideDistrictHeatingDAOProvider;

    private Provider<ElectricityDAO> provideElectricityDAOProvider;

    private Provider<EliqApi> provideEliqApiProvider;

    private Provider<GasDAO> provideGasDAOProvider;

    private Provider<GetHomeCardsUseCase> provideGetHomeCardsUseCaseProvider;

    private Provider<GetInsightsTabConfigUseCase> provideGetInsightsTabConfigUseCaseProvider;

    private Provider<GetInsightsTabFeaturesUseCase> provideGetInsightsTabFeaturesUseCaseProvider;

    private Provider<GetSettingsItemsUseCase> provideGetSettingsItemsUseCaseProvider;

    private Provider<Features> provideMutableFeaturesProvider;

    private Provider<UserDAO> provideUserDAOProvider;

    private Provider<WeatherRepositoryImpl> weatherRepositoryImplProvider;

    private SingletonCImpl(ApplicationContextModule applicationContextModuleParam,
        ApplicationModule applicationModuleParam) {
      // Both modules are stored before the initialize steps run, so anything those steps reach
      // through the fields sees them set.
      this.applicationModule = applicationModuleParam;
      this.applicationContextModule = applicationContextModuleParam;
      // The three steps always run in this sequence. The component is usable only once all three
      // have returned, because the helpers dereference the provider fields.
      initialize(applicationContextModuleParam, applicationModuleParam);
      initialize2(applicationContextModuleParam, applicationModuleParam);
      initialize3(applicationContextModuleParam, applicationModuleParam);

    }

    /**
     * Each helper builds a new object with new on every call. Only values obtained through a
     * Provider's get() can be shared between callers, depending on how that binding is scoped.
     */
    private GetEnergyPriceCardDataUseCaseImpl getEnergyPriceCardDataUseCaseImpl() {
      return new GetEnergyPriceCardDataUseCaseImpl(provideGetHomeCardsUseCaseProvider.get(), bindLocationsDataSourceProvider.get(), bindLocationRepositoryProvider.get());
    }

    private RefreshDataUseCaseImpl refreshDataUseCaseImpl() {
      return new RefreshDataUseCaseImpl(bindLocationRepositoryProvider.get(), bindsHomeProfileRepositoryProvider.get(), bindBreakdownRepositoryProvider.get(), provideDatabaseProvider.get());
    }

    /**
     * This is a building block for many helpers below. Each call yields a separate
     * GetFuelUseCaseImpl, so two use cases never share one through this method.
     */
    private GetFuelUseCaseImpl getFuelUseCaseImpl() {
      return new GetFuelUseCaseImpl(bindFuelRepositoryProvider.get(), bindLocationRepositoryProvider.get());
    }

    /**
     * Wraps its own fresh GetFuelUseCaseImpl, not one shared with other helpers.
     */
    private GetConsumptionUseCaseImpl getConsumptionUseCaseImpl() {
      return new GetConsumptionUseCaseImpl(getFuelUseCaseImpl());
    }

    /**
     * Builds a new GetFuelUseCaseImpl internally and takes the location and insights-tab-features
     * providers alongside it.
     */
    private GetConsumptionDynamicUseCaseImpl getConsumptionDynamicUseCaseImpl() {
      return new GetConsumptionDynamicUseCaseImpl(getFuelUseCaseImpl(), bindLocationRepositoryProvider.get(), provideGetInsightsTabFeaturesUseCaseProvider.get());
    }

    /**
     * Has the same dependency shape as getConsumptionDynamicUseCaseImpl, so each instance also
     * gets its own GetFuelUseCaseImpl.
     */
    private GetProductionDynamicUseCaseImpl getProductionDynamicUseCaseImpl() {
      return new GetProductionDynamicUseCaseImpl(getFuelUseCaseImpl(), bindLocationRepositoryProvider.get(), provideGetInsightsTabFeaturesUseCaseProvider.get());
    }

    private GetImportedUseCaseImpl getImportedUseCaseImpl() {
      return new GetImportedUseCaseImpl(getFuelUseCaseImpl());
    }

    private GetExportedUseCaseImpl getExportedUseCaseImpl() {
      return new GetExportedUseCaseImpl(getFuelUseCaseImpl());
    }

    private GetSimilarHomesDataUseCaseImpl getSimilarHomesDataUseCaseImpl() {
      return new GetSimilarHomesDataUseCaseImpl(bindLocationRepositoryProvider.get());
    }

    /**
     * Takes the same two dependencies as fetchForecastUseCaseImpl, which reads the same location
     * and insights-tab-features providers.
     */
    private GetForecastUseCaseImpl getForecastUseCaseImpl() {
      return new GetForecastUseCaseImpl(bindLocationRepositoryProvider.get(), provideGetInsightsTabFeaturesUseCaseProvider.get());
    }

    private GetImportPriceUseCaseImpl getImportPriceUseCaseImpl() {
      return new GetImportPriceUseCaseImpl(bindMarketPriceRepositoryProvider.get(), bindInsightsToggleRepositoryProvider.get());
    }

    private GetTemperatureUseCaseImpl getTemperatureUseCaseImpl() {
      return new GetTemperatureUseCaseImpl(bindTemperatureRepositoryProvider.get(), bindGetLocationUseCaseProvider.get());
    }

    private GetHighResolutionUseCaseImpl getHighResolutionUseCaseImpl() {
      return new GetHighResolutionUseCaseImpl(bindLocationRepositoryProvider.get(), provideGetInsightsTabConfigUseCaseProvider.get());
    }

    private GetBreakdownUseCaseImpl getBreakdownUseCaseImpl() {
      return new GetBreakdownUseCaseImpl(bindBreakdownRepositoryProvider.get(), bindInsightsToggleRepositoryProvider.get());
    }

    private FetchBreakdownUseCaseImpl fetchBreakdownUseCaseImpl() {
      return new FetchBreakdownUseCaseImpl(bindGetLocationUseCaseProvider.get(), bindBreakdownRepositoryProvider.get(), bindInsightsToggleRepositoryProvider.get());
    }

    private GetDailyPriceCardDataUseCaseImpl getDailyPriceCardDataUseCaseImpl() {
      return new GetDailyPriceCardDataUseCaseImpl(bindMarketPriceRepositoryProvider.get(), bindInsightsToggleRepositoryProvider.get());
    }

    private FetchImportPriceUseCaseImpl fetchImportPriceUseCaseImpl() {
      return new FetchImportPriceUseCaseImpl(bindMarketPriceRepositoryProvider.get());
    }

    /**
     * Several data sources here wrap only the API provider, and each call creates a new wrapper
     * around whatever get() returns.
     */
    private HomeDataSource homeDataSource() {
      return new HomeDataSource(provideEliqApiProvider.get());
    }

    private LocationBillingAccountsUseCaseImpl locationBillingAccountsUseCaseImpl() {
      return new LocationBillingAccountsUseCaseImpl(bindGetLocationUseCaseProvider.get(), bindHomeBillingRepositoryProvider.get());
    }

    private EstimateDataSourceImpl estimateDataSourceImpl() {
      return new EstimateDataSourceImpl(provideEliqApiProvider.get());
    }

    private YearlyEstimateUseCaseImpl yearlyEstimateUseCaseImpl() {
      return new YearlyEstimateUseCaseImpl(bindEstimateRepositoryProvider.get(), bindLocationRepositoryProvider.get());
    }

    private UserEmailUseCaseImpl userEmailUseCaseImpl() {
      return new UserEmailUseCaseImpl(provideUserDAOProvider.get());
    }

    private FormsDataSourceImpl formsDataSourceImpl() {
      return new FormsDataSourceImpl(provideEliqApiProvider.get());
    }

    private FetchUserConsentsUseCaseUseCaseImpl fetchUserConsentsUseCaseUseCaseImpl() {
      return new FetchUserConsentsUseCaseUseCaseImpl(bindConsentRepositoryProvider.get());
    }

    private GetConsentsUseCaseImpl getConsentsUseCaseImpl() {
      return new GetConsentsUseCaseImpl(bindConsentRepositoryProvider.get());
    }

    private UpdateConsentUseCaseImpl updateConsentUseCaseImpl() {
      return new UpdateConsentUseCaseImpl(bindConsentRepositoryProvider.get());
    }

    private FetchContractRenewalLinkUseCaseImpl fetchContractRenewalLinkUseCaseImpl() {
      return new FetchContractRenewalLinkUseCaseImpl(bindTariffRepositoryProvider.get());
    }

    /**
     * Takes the fuel repository plus the electricity, gas and district heating DAOs.
     * fetchFuelUseCaseImpl takes the same DAOs, with the app structure repository inserted after
     * the fuel repository.
     */
    private FetchFuelByDateUseCaseImpl fetchFuelByDateUseCaseImpl() {
      return new FetchFuelByDateUseCaseImpl(bindFuelRepositoryProvider.get(), provideElectricityDAOProvider.get(), provideGasDAOProvider.get(), provideDistrictHeatingDAOProvider.get());
    }

    private ShowHighResConsentScreenUseCaseImpl showHighResConsentScreenUseCaseImpl() {
      return new ShowHighResConsentScreenUseCaseImpl(provideGetSettingsItemsUseCaseProvider.get(), bindGetLocationUseCaseProvider.get(), bindConsentRepositoryProvider.get(), provideMutableFeaturesProvider.get());
    }

    private UserApprovedHigResDataUseCaseImpl userApprovedHigResDataUseCaseImpl() {
      return new UserApprovedHigResDataUseCaseImpl(bindConsentRepositoryProvider.get());
    }

    private ObserveCo2SavingUseCaseImpl observeCo2SavingUseCaseImpl() {
      return new ObserveCo2SavingUseCaseImpl(bindLocationRepositoryProvider.get(), provideGetHomeCardsUseCaseProvider.get());
    }

    /**
     * Goes through the module's factory method instead of a constructor, so it needs
     * applicationModule. A new result is requested on each call.
     */
    private GetInsightsCardsUseCase getInsightsCardsUseCase() {
      return ApplicationModule_ProvideGetInsightsCardsUseCaseFactory.provideGetInsightsCardsUseCase(applicationModule, provideAppStructureRepositoryProvider.get());
    }

    /**
     * Every call also asks the factory for a new GetInsightsCardsUseCase.
     */
    private FetchSimilarHomesDataUseCaseImpl fetchSimilarHomesDataUseCaseImpl() {
      return new FetchSimilarHomesDataUseCaseImpl(bindLocationRepositoryProvider.get(), getInsightsCardsUseCase());
    }

    private GetBudgetUseCaseImpl getBudgetUseCaseImpl() {
      return new GetBudgetUseCaseImpl(bindBudgetRepositoryProvider.get());
    }

    /**
     * One call builds three nested use cases: a forecast, a consumption use case wrapping its own
     * GetFuelUseCaseImpl, and similar-homes data. Only the location use case comes from a
     * provider.
     */
    private GetConsumptionCardDataUseCaseImpl getConsumptionCardDataUseCaseImpl() {
      return new GetConsumptionCardDataUseCaseImpl(getForecastUseCaseImpl(), getConsumptionUseCaseImpl(), getSimilarHomesDataUseCaseImpl(), bindGetLocationUseCaseProvider.get());
    }

    /**
     * Example: one call creates three GetFuelUseCaseImpl instances. One sits inside
     * production-dynamic, one inside consumption-dynamic, and one is passed directly. All of them
     * read the same fuel and location providers.
     */
    private GetHomePVCardDataUseCaseImpl getHomePVCardDataUseCaseImpl() {
      return new GetHomePVCardDataUseCaseImpl(getProductionDynamicUseCaseImpl(), getConsumptionDynamicUseCaseImpl(), getFuelUseCaseImpl(), bindLocationRepositoryProvider.get(), translation(), provideAppStructureRepositoryProvider.get());
    }

    /**
     * This is factory-built like getInsightsCardsUseCase. fetchLocationBillsUseCaseImpl receives a
     * new one each time it is called.
     */
    private GetAccountBalanceCardUseCase getAccountBalanceCardUseCase() {
      return ApplicationModule_ProvideGetAccountBalanceCardUseCaseFactory.provideGetAccountBalanceCardUseCase(applicationModule, provideAppStructureRepositoryProvider.get());
    }

    /**
     * Combines the billing repository and the home cards use case from providers with a per-call
     * account balance card use case.
     */
    private FetchLocationBillsUseCaseImpl fetchLocationBillsUseCaseImpl() {
      return new FetchLocationBillsUseCaseImpl(bindHomeBillingRepositoryProvider.get(), provideGetHomeCardsUseCaseProvider.get(), getAccountBalanceCardUseCase());
    }

    private GetLocationBillsUseCaseImpl getLocationBillsUseCaseImpl() {
      return new GetLocationBillsUseCaseImpl(bindHomeBillingRepositoryProvider.get());
    }

    private MeterReadDataSourceImpl meterReadDataSourceImpl() {
      return new MeterReadDataSourceImpl(provideEliqApiProvider.get());
    }

    private ConnectWebTypeUseCaseImpl connectWebTypeUseCaseImpl() {
      return new ConnectWebTypeUseCaseImpl(provideAppStructureRepositoryProvider.get());
    }

    private FetchUserLocationUseCaseImpl fetchUserLocationUseCaseImpl() {
      return new FetchUserLocationUseCaseImpl(bindLocationRepositoryProvider.get(), provideUserDAOProvider.get());
    }

    private FetchTemperatureUseCaseImpl fetchTemperatureUseCaseImpl() {
      return new FetchTemperatureUseCaseImpl(bindTemperatureRepositoryProvider.get(), provideAppStructureRepositoryProvider.get());
    }

    private FetchBudgetUseCaseImpl fetchBudgetUseCaseImpl() {
      return new FetchBudgetUseCaseImpl(bindBudgetRepositoryProvider.get());
    }

    private FetchForecastUseCaseImpl fetchForecastUseCaseImpl() {
      return new FetchForecastUseCaseImpl(bindLocationRepositoryProvider.get(), provideGetInsightsTabFeaturesUseCaseProvider.get());
    }

    private FetchPVSavingUseCaseImpl fetchPVSavingUseCaseImpl() {
      return new FetchPVSavingUseCaseImpl(bindPVSavingRepositoryProvider.get(), provideAppStructureRepositoryProvider.get());
    }

    /**
     * Has the same DAO trio as fetchFuelByDateUseCaseImpl. Keep the argument order in line with
     * the constructor when adding parameters.
     */
    private FetchFuelUseCaseImpl fetchFuelUseCaseImpl() {
      return new FetchFuelUseCaseImpl(bindFuelRepositoryProvider.get(), provideAppStructureRepositoryProvider.get(), provideElectricityDAOProvider.get(), provideGasDAOProvider.get(), provideDistrictHeatingDAOProvider.get());
    }

    private ShouldAskForConnectMeterUseCaseImpl shouldAskForConnectMeterUseCaseImpl() {
      return new ShouldAskForConnectMeterUseCaseImpl(provideGetSettingsItemsUseCaseProvider.get(), bindLocationConnectionsUseCaseProvider.get());
    }

    private FetchMeterHistoryUseCaseImpl fetchMeterHistoryUseCaseImpl() {
      return new FetchMeterHistoryUseCaseImpl(bindMeterReadRepositoryProvider.get());
    }

    /**
     * Wraps a new GetFuelUseCaseImpl, like the consumption, imported and exported helpers.
     */
    private GetProductionUseCaseImpl getProductionUseCaseImpl() {
      return new GetProductionUseCaseImpl(getFuelUseCaseImpl());
    }

    /**
     * Each call builds a new production chain, so a new GetFuelUseCaseImpl is created underneath
     * it as well.
     */
    private GetPVUsageCardDataUseCaseImpl getPVUsageCardDataUseCaseImpl() {
      return new GetPVUsageCardDataUseCaseImpl(getProductionUseCaseImpl(), bindLocationRepositoryProvider.get());
    }
  }
}
