package io.jalvolia.core;

import android.content.res.AssetManager;

import io.jalvolia.analytics.AnalyticsRepository;
import io.jalvolia.analytics.TrackEventUseCase;
import io.jalvolia.appstructure.domain.repository.AppStructureRepository;
import io.jalvolia.appstructure.domain.usecase.GetHardCodedUserUseCase;
import io.jalvolia.appstructure.domain.usecase.GetHomeCardsUseCase;
import io.jalvolia.appstructure.domain.usecase.GetHomeDetailsUseCase;
import io.jalvolia.appstructure.domain.usecase.GetInfoLinkCardsUseCase;
import io.jalvolia.appstructure.domain.usecase.GetInsightsTabConfigUseCase;
import io.jalvolia.appstructure.domain.usecase.GetInsightsTabFeaturesUseCase;
import io.jalvolia.appstructure.domain.usecase.GetInsightsTabsUseCase;
import io.jalvolia.appstructure.domain.usecase.GetLocationIconFlagUseCase;
import io.jalvolia.appstructure.domain.usecase.GetLoginScreenTypeUseCase;
import io.jalvolia.appstructure.domain.usecase.GetMainTabsUseCase;
import io.jalvolia.appstructure.domain.usecase.GetPVCardUseCase;
import io.jalvolia.appstructure.domain.usecase.GetSettingsItemsUseCase;
import io.jalvolia.appstructure.domain.usecase.ShouldShowBreakdownInfoUseCase;
import io.jalvolia.appstructure.domain.usecase.ShouldShowCustomMessageUseCase;
import io.jalvolia.appstructure.domain.usecase.ShouldShowHomeWizardUseCase;
import io.jalvolia.appstructure.domain.usecase.ShouldShowPersonalisedImagesUseCase;
import io.jalvolia.core.advisor.data.AdvicesDataSource;
import io.jalvolia.core.advisor.data.AdvicesRepository;
import io.jalvolia.core.advisor.domain.usecase.FetchAdvicesLinkUseCaseImpl;
import io.jalvolia.core.advisor.domain.usecase.GetAdvicesLinkUseCaseImpl;
import io.jalvolia.core.advisor.domain.usecase.GetFilteredAdviceUseCaseImpl;
import io.jalvolia.core.bill_breakdown.domain.usecase.FetchBillBreakdownUseCaseImpl;
import io.jalvolia.core.bill_breakdown.domain.usecase.GetBillBreakdownUseCaseImpl;
import io.jalvolia.core.chat.ChatRepository;
import io.jalvolia.core.connect_meter.data.EstimateRepositoryImpl;
import io.jalvolia.core.connect_meter.domain.usecase.LocationConnectionsUseCaseImpl;
import io.jalvolia.core.connect_meter.domain.usecase.UserConnectionsUseCaseImpl;
import io.jalvolia.core.consent.data.ConsentDataSourceImpl;
import io.jalvolia.core.consent.data.ConsentRepositoryImpl;
import io.jalvolia.core.consumption.data.BreakdownDataSourceImpl;
import io.jalvolia.core.consumption.data.FuelRepositoryImpl;
import io.jalvolia.core.consumption.data.LocationRepositoryImpl;
import io.jalvolia.core.consumption.data.LocationsDataSourceImpl;
import io.jalvolia.core.consumption.data.MarketPriceRepositoryImpl;
import io.jalvolia.core.consumption.data.TemperatureRepositoryImpl;
import io.jalvolia.core.consumption.domain.repository.BreakdownRepositoryImpl;
import io.jalvolia.core.consumption.domain.usecase.GetLocationUseCaseImpl;
import io.jalvolia.core.database.EliqDB;
import io.jalvolia.core.database.PreferenceManager;
import io.jalvolia.core.database.accounts.BillingAccountsDAO;
import io.jalvolia.core.database.bill_breakdown.BillBreakdownDAO;
import io.jalvolia.core.database.forecast.ForecastDAO;
import io.jalvolia.core.database.fuel.DistrictHeatingDAO;
import io.jalvolia.core.database.fuel.ElectricityDAO;
import io.jalvolia.core.database.fuel.GasDAO;
import io.jalvolia.core.database.fuel.TemperatureDao;
import io.jalvolia.core.database.location.LocationDAO;
import io.jalvolia.core.database.location.LocationDeviceDAO;
import io.jalvolia.core.database.marketprice.MarketPriceDao;
import io.jalvolia.core.database.similarhomes.SimilarHomesDAO;
import io.jalvolia.core.database.user.UserDAO;
import io.jalvolia.core.ev.data.EvDataSource;
import io.jalvolia.core.ev.data.EvRepositoryImpl;
import io.jalvolia.core.ev.domain.ChangeEvChargingUseCaseImpl;
import io.jalvolia.core.ev.domain.GetAvailableVendorsUseCaseImpl;
import io.jalvolia.core.ev.domain.GetEVsUseCaseImpl;
import io.jalvolia.core.ev.domain.GetEvCardDataUseCaseImpl;
import io.jalvolia.core.ev.domain.GetEvDetailUseCaseImpl;
import io.jalvolia.core.ev.domain.GetEvVendorAuthUrlUseCaseImpl;
import io.jalvolia.core.ev.domain.GetSmartChargeSavingUseCaseImpl;
import io.jalvolia.core.ev.domain.RemoveEvUseCaseImpl;
import io.jalvolia.core.ev.domain.SmartChargeConfigUseCaseImpl;
import io.jalvolia.core.ev.domain.UpdateEvDataUseCaseImpl;
import io.jalvolia.core.info.data.repo.CategoryCardsRepository;
import io.jalvolia.core.info.data.repo.CategoryCardsRepositoryImpl;
import io.jalvolia.core.info.data.source.CategoryCardsDataSource;
import io.jalvolia.core.info.data.source.CategoryCardsDataSourceImpl;
import io.jalvolia.core.info.usecase.FetchCategoryCardsUseCaseImpl;
import io.jalvolia.core.info.usecase.GetCategoryCardsUseCaseImpl;
import io.jalvolia.core.login.data.LoginDataSourceImpl;
import io.jalvolia.core.login.data.LoginRepositoryImpl;
import io.jalvolia.core.login.data.TokenRepositoryImpl;
import io.jalvolia.core.login.domain.usecase.FetchUserUseCaseImpl;
import io.jalvolia.core.login.domain.usecase.LogoutUseCaseImpl;
import io.jalvolia.core.login.domain.usecase.UserLoggedInStatusUseCaseImpl;
import io.jalvolia.core.main_menu.budget.data.BudgetDataSourceImpl;
import io.jalvolia.core.main_menu.budget.data.BudgetRepositoryImpl;
import io.jalvolia.core.main_menu.home_profile_setup.HomeProfileDataSource;
import io.jalvolia.core.main_menu.home_profile_setup.HomeProfileDataSourceImpl;
import io.jalvolia.core.main_menu.home_profile_setup.HomeProfileRepository;
import io.jalvolia.core.main_menu.home_profile_setup.HomeProfileRepositoryImpl;
import io.jalvolia.core.main_menu.ui.bills.usecase.FetchBillsUseCaseImpl;
import io.jalvolia.core.main_menu.ui.bills.usecase.GetBillingAccountUseCaseImpl;
import io.jalvolia.core.main_menu.ui.bills.usecase.GetBillsUseCaseImpl;
import io.jalvolia.core.main_menu.ui.home.cards.claim_request.data.ClaimRequestDataSourceImpl;
import io.jalvolia.core.main_menu.ui.home.cards.claim_request.data.ClaimRequestRepositoryImpl;
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.data.MeterReadRepositoryImpl;
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.usecase.FetchSMRDevicesUseCaseImpl;
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.usecase.GetMeterHistoryUseCaseImpl;
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.usecase.GetMeterReadCardUseCaseImpl;
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.usecase.GetMetersUseCaseImpl;
import io.jalvolia.core.main_menu.ui.home.data.HomeBillingRepositoryImpl;
import io.jalvolia.core.main_menu.ui.insights.GetInsightsDayDatesUseCaseImpl;
import io.jalvolia.core.main_menu.ui.insights.GetInsightsMonthDatesUseCaseImpl;
import io.jalvolia.core.main_menu.ui.insights.GetInsightsYearDatesUseCaseImpl;
import io.jalvolia.core.main_menu.ui.insights.InsightsFilterStatesImpl;
import io.jalvolia.core.main_menu.ui.pv.data.PVSavingDataSourceImpl;
import io.jalvolia.core.main_menu.ui.pv.data.PVSavingRepositoryImpl;
import io.jalvolia.core.main_menu.ui.settings.contact_us.contact_form.FormsRepositoryImpl;
import io.jalvolia.core.main_menu.ui.settings.customer_info.data.CustomerInfoDataSourceImpl;
import io.jalvolia.core.main_menu.ui.settings.customer_info.data.CustomerInfoRepositoryImpl;
import io.jalvolia.core.main_menu.ui.settings.tariff.data.TariffDataSourceImpl;
import io.jalvolia.core.main_menu.ui.settings.tariff.data.TariffRepositoryImpl;
import io.jalvolia.core.main_menu.ui.settings.usecase.FetchAgreementsUseCaseImpl;
import io.jalvolia.core.main_menu.ui.settings.usecase.InvoicePreferenceUseCaseImpl;
import io.jalvolia.core.notifications.data.NotificationsDataSource;
import io.jalvolia.core.notifications.data.NotificationsDataSourceImpl;
import io.jalvolia.core.notifications.data.NotificationsRepository;
import io.jalvolia.core.notifications.data.NotificationsRepositoryImpl;
import io.jalvolia.core.translation.data.TranslationRepositoryImpl;
import io.jalvolia.core.translation.data.TranslationsDataSourceImpl;
import io.jalvolia.core.translation.domain.usecase.FetchLanguageCodesUseCaseImpl;
import io.jalvolia.core.translation.domain.usecase.FetchTranslationUseCaseImpl;
import io.jalvolia.core.translation.domain.usecase.GetLanguageCodesUseCaseImpl;
import io.jalvolia.core.translation.domain.usecase.GetTranslationUseCaseImpl;
import io.jalvolia.core.user.data.UserDataSourceImpl;
import io.jalvolia.core.user.data.UserRepositoryImpl;
import io.jalvolia.core.user.domain.usecase.GetUserMarketingPrefsUseCaseImpl;
import io.jalvolia.core.user.domain.usecase.PatchMarketingPrefsUseCaseImpl;
import io.jalvolia.core.weather.data.WeatherDataSourceImpl;
import io.jalvolia.core.weather.domain.usecase.GetCurrentWeatherUseCaseImpl;
import io.jalvolia.eliqdepparser.EliqParser;
import io.jalvolia.features.toggle.Features;
import io.jalvolia.network.service.EliqApi;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Hilt's application-level Dagger component. Everything reachable from the application singleton
 * scope is wired through the nested SingletonCImpl.
 */
public final class DaggerEliqApplication_HiltComponents_SingletonC {

  /**
   * Subclasses EliqApplication_HiltComponents.SingletonC, so the bindings it exposes must match
   * what that supertype declares. Each field below holds a javax.inject.Provider rather than an
   * instance. A dependency is only produced when get() is called on its provider, and whether
   * repeated get() calls share one object depends on how that binding is scoped.
   */
  private static final class SingletonCImpl extends EliqApplication_HiltComponents.SingletonC {
    /**
     * Network entry point. Data sources that talk to the backend obtain EliqApi through this
     * provider rather than holding their own copy.
     */
    private Provider<EliqApi> provideEliqApiProvider;

    /**
     * Single handle to the Room-style database. The separate DAO providers further down presumably
     * draw their DAOs from this database rather than opening their own.
     */
    private Provider<EliqDB> provideDatabaseProvider;

    /**
     * The three CoroutineScope providers have the same type and differ only by field name. Dagger
     * rejects two unqualified bindings of one type, so each scope must carry its own qualifier.
     * Injecting a CoroutineScope without the matching qualifier will not resolve.
     */
    private Provider<CoroutineScope> providesIoCoroutineScopeProvider;

    /**
     * Main-immediate scope, kept distinct from the IO and default scopes above and below. Code
     * that must run on the main thread should ask for this one specifically.
     */
    private Provider<CoroutineScope> providesMainImmediateCoroutineScopeProvider;

    private Provider<CoroutineScope> providesDefaultCoroutineScopeProvider;

    private Provider<AppStructureRepository> provideAppStructureRepositoryProvider;

    private Provider<GetMainTabsUseCase> provideMainTabsUseCaseProvider;

    private Provider<AssetManager> provideAssetManagerProvider;

    /**
     * A plain String binding. Any further String added to this component would clash with it
     * unless one of the two is qualified.
     */
    private Provider<String> providePackageNameProvider;

    private Provider<EliqParser> provideDepParserProvider;

    /**
     * Feature toggles are provided as the Features type. The name suggests a mutable instance, so
     * state set through it may be visible to every consumer that receives the same object.
     */
    private Provider<Features> provideMutableFeaturesProvider;

    /**
     * Implementation classes such as this one are injected by concrete type. Consumers that ask
     * for the Impl class go through these providers, not through an interface binding.
     */
    private Provider<BreakdownDataSourceImpl> breakdownDataSourceImplProvider;

    private Provider<BreakdownRepositoryImpl> breakdownRepositoryImplProvider;

    private Provider<SimilarHomesDAO> provideSimilarHomesDAOProvider;

    private Provider<EstimateRepositoryImpl> estimateRepositoryImplProvider;

    private Provider<LocationsDataSourceImpl> locationsDataSourceImplProvider;

    private Provider<LocationRepositoryImpl> locationRepositoryImplProvider;

    private Provider<LocationDAO> provideLocationDAOProvider;

    private Provider<LocationDeviceDAO> provideLocationDeviceDAOProvider;

    private Provider<LocationConnectionsUseCaseImpl> locationConnectionsUseCaseImplProvider;

    private Provider<UserConnectionsUseCaseImpl> userConnectionsUseCaseImplProvider;

    private Provider<ConsentDataSourceImpl> consentDataSourceImplProvider;

    private Provider<ConsentRepositoryImpl> consentRepositoryImplProvider;

    private Provider<PreferenceManager> providePreferenceManagerProvider;

    private Provider<TokenRepositoryImpl> tokenRepositoryImplProvider;

    private Provider<LoginDataSourceImpl> loginDataSourceImplProvider;

    private Provider<LoginRepositoryImpl> loginRepositoryImplProvider;

    private Provider<FetchUserUseCaseImpl> fetchUserUseCaseImplProvider;

    private Provider<UserDAO> provideUserDAOProvider;

    private Provider<UserDataSourceImpl> userDataSourceImplProvider;

    private Provider<UserRepositoryImpl> userRepositoryImplProvider;

    private Provider<LogoutUseCaseImpl> logoutUseCaseImplProvider;

    private Provider<UserLoggedInStatusUseCaseImpl> userLoggedInStatusUseCaseImplProvider;

    private Provider<ShouldShowHomeWizardUseCase> provideShouldShowHomeWizardUseCaseProvider;

    /**
     * Home profile has both an Impl-typed provider and an interface-typed binds provider, for the
     * data source and again for the repository. Code asking for HomeProfileDataSource resolves
     * through the binds field, and code asking for HomeProfileDataSourceImpl resolves through this
     * one. Changing the interface binding therefore does not change what Impl-typed injections
     * receive.
     */
    private Provider<HomeProfileDataSourceImpl> homeProfileDataSourceImplProvider;

    private Provider<HomeProfileDataSource> bindsHomeProfileDataSourceProvider;

    private Provider<HomeProfileRepositoryImpl> homeProfileRepositoryImplProvider;

    private Provider<HomeProfileRepository> bindsHomeProfileRepositoryProvider;

    /**
     * Category cards use the same split between interface-typed binds providers and Impl-typed
     * providers. As with home profile, the interface and the concrete type are reached through
     * different fields.
     */
    private Provider<CategoryCardsRepositoryImpl> categoryCardsRepositoryImplProvider;

    private Provider<CategoryCardsDataSource> bindsCategoryCardsDataSourceProvider;

    private Provider<CategoryCardsDataSourceImpl> categoryCardsDataSourceImplProvider;

    private Provider<CategoryCardsRepository> bindsCategoryCardsRepositoryProvider;

    /**
     * The temperature, fuel and market price repositories sit beside their DAOs, which have
     * separate providers further down (TemperatureDao, ElectricityDAO, GasDAO, DistrictHeatingDAO,
     * MarketPriceDao).
     */
    private Provider<TemperatureRepositoryImpl> temperatureRepositoryImplProvider;

    private Provider<FuelRepositoryImpl> fuelRepositoryImplProvider;

    private Provider<MarketPriceRepositoryImpl> marketPriceRepositoryImplProvider;

    private Provider<MeterReadRepositoryImpl> meterReadRepositoryImplProvider;

    private Provider<HomeBillingRepositoryImpl> homeBillingRepositoryImplProvider;

    private Provider<BudgetDataSourceImpl> budgetDataSourceImplProvider;

    private Provider<BudgetRepositoryImpl> budgetRepositoryImplProvider;

    private Provider<GetInsightsTabsUseCase> provideGetInsightsTabsUseCaseProvider;

    private Provider<GetInsightsTabFeaturesUseCase> provideGetInsightsTabFeaturesUseCaseProvider;

    private Provider<GetInsightsTabConfigUseCase> provideGetInsightsTabConfigUseCaseProvider;

    private Provider<AnalyticsRepository> provideAnalyticsRepositoryProvider;

    private Provider<TrackEventUseCase> provideTrackEventUseCaseProvider;

    private Provider<InsightsFilterStatesImpl> insightsFilterStatesImplProvider;

    private Provider<GetInsightsDayDatesUseCaseImpl> getInsightsDayDatesUseCaseImplProvider;

    private Provider<GetInsightsMonthDatesUseCaseImpl> getInsightsMonthDatesUseCaseImplProvider;

    private Provider<GetInsightsYearDatesUseCaseImpl> getInsightsYearDatesUseCaseImplProvider;

    private Provider<GetLocationUseCaseImpl> getLocationUseCaseImplProvider;

    private Provider<ForecastDAO> provideForecastDAOProvider;

    private Provider<GetHomeDetailsUseCase> provideHomeDetailsUseCaseProvider;

    private Provider<GetHomeCardsUseCase> provideGetHomeCardsUseCaseProvider;

    private Provider<GetUserMarketingPrefsUseCaseImpl> getUserMarketingPrefsUseCaseImplProvider;

    private Provider<PatchMarketingPrefsUseCaseImpl> patchMarketingPrefsUseCaseImplProvider;

    private Provider<TranslationsDataSourceImpl> translationsDataSourceImplProvider;

    private Provider<TranslationRepositoryImpl> translationRepositoryImplProvider;

    private Provider<FetchTranslationUseCaseImpl> fetchTranslationUseCaseImplProvider;

    private Provider<GetTranslationUseCaseImpl> getTranslationUseCaseImplProvider;

    private Provider<FetchBillsUseCaseImpl> fetchBillsUseCaseImplProvider;

    private Provider<ShouldShowCustomMessageUseCase> provideShouldShowCustomMessageUseCaseProvider;

    private Provider<ShouldShowBreakdownInfoUseCase> provideShouldShowBreakdownInfoUseCaseProvider;

    private Provider<GetLocationIconFlagUseCase> provideGetLocationIconFlagUseCaseProvider;

    private Provider<GetLoginScreenTypeUseCase> provideGetLoginScreenTypeUseCaseProvider;

    private Provider<ShouldShowPersonalisedImagesUseCase> provideShouldShowPersonalisedImagesUseCaseProvider;

    private Provider<ChatRepository> provideChatRepositoryProvider;

    /**
     * Advices is bound only through interface-typed providers here. Any code that needs
     * AdvicesDataSource or AdvicesRepository must ask for the interface type.
     */
    private Provider<AdvicesDataSource> bindsAdvicesDataSourceProvider;

    private Provider<AdvicesRepository> bindsAdvicesRepositoryProvider;

    private Provider<TemperatureDao> provideTemperatureDAOProvider;

    private Provider<ElectricityDAO> provideElectricityDAOProvider;

    private Provider<GasDAO> provideGasDAOProvider;

    private Provider<DistrictHeatingDAO> provideDistrictHeatingDAOProvider;

    private Provider<MarketPriceDao> provideMarketPriceDaoProvider;

    private Provider<GetFilteredAdviceUseCaseImpl> getFilteredAdviceUseCaseImplProvider;

    private Provider<GetAdvicesLinkUseCaseImpl> getAdvicesLinkUseCaseImplProvider;

    private Provider<FetchAdvicesLinkUseCaseImpl> fetchAdvicesLinkUseCaseImplProvider;

    private Provider<GetBillsUseCaseImpl> getBillsUseCaseImplProvider;

    private Provider<GetBillingAccountUseCaseImpl> getBillingAccountUseCaseImplProvider;

    private Provider<BillingAccountsDAO> provideBillingAccountsDAOProvider;

    private Provider<FetchAgreementsUseCaseImpl> fetchAgreementsUseCaseImplProvider;

    private Provider<GetMetersUseCaseImpl> getMetersUseCaseImplProvider;

    private Provider<InvoicePreferenceUseCaseImpl> invoicePreferenceUseCaseImplProvider;

    private Provider<WeatherDataSourceImpl> weatherDataSourceImplProvider;

    private Provider<GetCurrentWeatherUseCaseImpl> getCurrentWeatherUseCaseImplProvider;

    private Provider<EvRepositoryImpl> evRepositoryImplProvider;

    private Provider<UpdateEvDataUseCaseImpl> updateEvDataUseCaseImplProvider;

    /**
     * The EV data source is exposed as the EvDataSource type. EV use cases that depend on it
     * receive whatever this provider supplies, not a concrete class of their own choosing.
     */
    private Provider<EvDataSource> provideEvDataSourceProvider;

    private Provider<GetEVsUseCaseImpl> getEVsUseCaseImplProvider;

    private Provider<GetEvDetailUseCaseImpl> getEvDetailUseCaseImplProvider;

    private Provider<ChangeEvChargingUseCaseImpl> changeEvChargingUseCaseImplProvider;

    private Provider<GetEvCardDataUseCaseImpl> getEvCardDataUseCaseImplProvider;

    private Provider<RemoveEvUseCaseImpl> removeEvUseCaseImplProvider;

    private Provider<GetEvVendorAuthUrlUseCaseImpl> getEvVendorAuthUrlUseCaseImplProvider;

    private Provider<GetAvailableVendorsUseCaseImpl> getAvailableVendorsUseCaseImplProvider;

    private Provider<SmartChargeConfigUseCaseImpl> smartChargeConfigUseCaseImplProvider;

    private Provider<GetSmartChargeSavingUseCaseImpl> getSmartChargeSavingUseCaseImplProvider;

    private Provider<BillBreakdownDAO> provideBillBreakdownDAOProvider;

    private Provider<GetBillBreakdownUseCaseImpl> getBillBreakdownUseCaseImplProvider;

    private Provider<FetchBillBreakdownUseCaseImpl> fetchBillBreakdownUseCaseImplProvider;

    private Provider<CustomerInfoDataSourceImpl> customerInfoDataSourceImplProvider;

    private Provider<CustomerInfoRepositoryImpl> customerInfoRepositoryImplProvider;

    private Provider<FormsRepositoryImpl> formsRepositoryImplProvider;

    private Provider<ClaimRequestDataSourceImpl> claimRequestDataSourceImplProvider;

    private Provider<ClaimRequestRepositoryImpl> claimRequestRepositoryImplProvider;

    private Provider<GetSettingsItemsUseCase> provideGetSettingsItemsUseCaseProvider;

    private Provider<TariffDataSourceImpl> tariffDataSourceImplProvider;

    private Provider<TariffRepositoryImpl> tariffRepositoryImplProvider;

    /**
     * Notifications are bound both by interface (these binds fields) and by concrete type
     * (NotificationsRepositoryImpl and NotificationsDataSourceImpl below). Interface and Impl
     * injections go through different providers.
     */
    private Provider<NotificationsDataSource> bindsNotificationDataSourceProvider;

    private Provider<NotificationsRepository> bindsNotificationRepositoryProvider;

    private Provider<FetchCategoryCardsUseCaseImpl> fetchCategoryCardsUseCaseImplProvider;

    private Provider<GetCategoryCardsUseCaseImpl> getCategoryCardsUseCaseImplProvider;

    private Provider<NotificationsRepositoryImpl> notificationsRepositoryImplProvider;

    private Provider<GetHardCodedUserUseCase> provideGetHardCodedUserUseCaseProvider;

    private Provider<NotificationsDataSourceImpl> notificationsDataSourceImplProvider;

    private Provider<GetMeterReadCardUseCaseImpl> getMeterReadCardUseCaseImplProvider;

    private Provider<FetchSMRDevicesUseCaseImpl> fetchSMRDevicesUseCaseImplProvider;

    private Provider<FetchLanguageCodesUseCaseImpl> fetchLanguageCodesUseCaseImplProvider;

    private Provider<GetLanguageCodesUseCaseImpl> getLanguageCodesUseCaseImplProvider;

    /**
     * Info link cards and category cards have separate providers. A change to one binding does not
     * carry over to the other.
     */
    private Provider<GetInfoLinkCardsUseCase> provideGetInfoLinkCardsUseCaseProvider;

    /**
     * The PV saving data source and repository are provided by concrete type. GetPVCardUseCase is
     * provided separately by its own type below.
     */
    private Provider<PVSavingDataSourceImpl> pVSavingDataSourceImplProvider;

    private Provider<PVSavingRepositoryImpl> pVSavingRepositoryImplProvider;

    private Provider<GetPVCardUseCase> provideGetPVCardUseCaseProvider;

    private Provider<GetMeterHistoryUseCaseImpl> getMeterHistoryUseCaseImplProvider;
  }
}
