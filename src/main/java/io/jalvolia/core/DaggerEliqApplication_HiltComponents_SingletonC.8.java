package io.jalvolia.core;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import io.jalvolia.core.bill_breakdown.data.BillBreakdownDataSourceImpl;
import io.jalvolia.core.bill_breakdown.data.BillBreakdownRepositoryImpl;
import io.jalvolia.core.bill_breakdown.domain.usecase.FetchBillBreakdownUseCaseImpl;
import io.jalvolia.core.bill_breakdown.domain.usecase.GetBillBreakdownUseCaseImpl;
import io.jalvolia.core.connect_meter.data.EstimateRepositoryImpl;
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
import io.jalvolia.core.di.ApplicationModule_BindGetBillsTabUseCaseFactory;
import io.jalvolia.core.di.ApplicationModule_ProvideAnalyticsRepositoryFactory;
import io.jalvolia.core.di.ApplicationModule_ProvideAppStructureRepositoryFactory;
import io.jalvolia.core.di.ApplicationModule_ProvideAssetManagerFactory;
import io.jalvolia.core.di.ApplicationModule_ProvideBillBreakdownDAOFactory;
import io.jalvolia.core.di.ApplicationModule_ProvideBillingAccountsDAOFactory;
import io.jalvolia.core.di.ApplicationModule_ProvideChatRepositoryFactory;
import io.jalvolia.core.di.ApplicationModule_ProvideDatabaseFactory;
import io.jalvolia.core.di.ApplicationModule_ProvideDepParserFactory;
import io.jalvolia.core.di.ApplicationModule_ProvideDistrictHeatingDAOFactory;
import io.jalvolia.core.di.ApplicationModule_ProvideElectricityDAOFactory;
import io.jalvolia.core.di.ApplicationModule_ProvideEliqApiFactory;
import io.jalvolia.core.di.ApplicationModule_ProvideEvDataSourceFactory;
import io.jalvolia.core.di.ApplicationModule_ProvideForecastDAOFactory;
import io.jalvolia.core.di.ApplicationModule_ProvideGasDAOFactory;
import io.jalvolia.core.di.ApplicationModule_ProvideGetHardCodedUserUseCaseFactory;
import io.jalvolia.core.di.ApplicationModule_ProvideGetHomeCardsUseCaseFactory;
import io.jalvolia.core.di.ApplicationModule_ProvideGetInsightsTabConfigUseCaseFactory;
import io.jalvolia.core.di.ApplicationModule_ProvideGetInsightsTabFeaturesUseCaseFactory;
import io.jalvolia.core.di.ApplicationModule_ProvideGetInsightsTabsUseCaseFactory;
import io.jalvolia.core.di.ApplicationModule_ProvideGetLocationIconFlagUseCaseFactory;
import io.jalvolia.core.di.ApplicationModule_ProvideGetSettingsItemsUseCaseFactory;
import io.jalvolia.core.di.ApplicationModule_ProvideHomeDetailsUseCaseFactory;
import io.jalvolia.core.di.ApplicationModule_ProvideLocationDAOFactory;
import io.jalvolia.core.di.ApplicationModule_ProvideLocationDeviceDAOFactory;
import io.jalvolia.core.di.ApplicationModule_ProvideMarketPriceDaoFactory;
import io.jalvolia.core.di.ApplicationModule_ProvideMutableFeaturesFactory;
import io.jalvolia.core.di.ApplicationModule_ProvidePackageNameFactory;
import io.jalvolia.core.di.ApplicationModule_ProvidePreferenceManagerFactory;
import io.jalvolia.core.di.ApplicationModule_ProvideShouldShowBreakdownInfoUseCaseFactory;
import io.jalvolia.core.di.ApplicationModule_ProvideShouldShowCustomMessageUseCaseFactory;
import io.jalvolia.core.di.ApplicationModule_ProvideShouldShowHomeWizardUseCaseFactory;
import io.jalvolia.core.di.ApplicationModule_ProvideShouldShowPersonalisedImagesUseCaseFactory;
import io.jalvolia.core.di.ApplicationModule_ProvideSimilarHomesDAOFactory;
import io.jalvolia.core.di.ApplicationModule_ProvideTemperatureDAOFactory;
import io.jalvolia.core.di.ApplicationModule_ProvideTrackEventUseCaseFactory;
import io.jalvolia.core.di.ApplicationModule_ProvideUserDAOFactory;
import io.jalvolia.core.di.CoroutinesDispatchersModule_ProvidesDefaultDispatcherFactory;
import io.jalvolia.core.di.CoroutinesDispatchersModule_ProvidesIoDispatcherFactory;
import io.jalvolia.core.di.CoroutinesDispatchersModule_ProvidesMainImmediateDispatcherFactory;
import io.jalvolia.core.di.CoroutinesScopesModule_ProvidesDefaultCoroutineScopeFactory;
import io.jalvolia.core.di.CoroutinesScopesModule_ProvidesIoCoroutineScopeFactory;
import io.jalvolia.core.di.CoroutinesScopesModule_ProvidesMainImmediateCoroutineScopeFactory;
import io.jalvolia.core.ev.data.EvRepositoryImpl;
import io.jalvolia.core.ev.domain.ChangeEvChargingUseCaseImpl;
import io.jalvolia.core.ev.domain.GetAvailableVendorsUseCaseImpl;
import io.jalvolia.core.ev.domain.GetEVsUseCaseImpl;
import io.jalvolia.core.ev.domain.GetEvDetailUseCaseImpl;
import io.jalvolia.core.ev.domain.GetEvVendorAuthUrlUseCaseImpl;
import io.jalvolia.core.ev.domain.GetSmartChargeSavingUseCaseImpl;
import io.jalvolia.core.ev.domain.RemoveEvUseCaseImpl;
import io.jalvolia.core.ev.domain.SmartChargeConfigUseCaseImpl;
import io.jalvolia.core.login.data.LoginDataSourceImpl;
import io.jalvolia.core.login.data.LoginRepositoryImpl;
import io.jalvolia.core.login.data.TokenRepositoryImpl;
import io.jalvolia.core.login.domain.usecase.LogoutUseCaseImpl;
import io.jalvolia.core.main_menu.budget.data.BudgetDataSourceImpl;
import io.jalvolia.core.main_menu.budget.data.BudgetRepositoryImpl;
import io.jalvolia.core.main_menu.home_profile_setup.HomeProfileDataSourceImpl;
import io.jalvolia.core.main_menu.home_profile_setup.HomeProfileRepositoryImpl;
import io.jalvolia.core.main_menu.ui.bills.data.BillingDataSourceImpl;
import io.jalvolia.core.main_menu.ui.bills.data.BillingRepositoryImpl;
import io.jalvolia.core.main_menu.ui.bills.usecase.FetchBillsUseCaseImpl;
import io.jalvolia.core.main_menu.ui.bills.usecase.GetBillingAccountUseCaseImpl;
import io.jalvolia.core.main_menu.ui.bills.usecase.GetBillsUseCaseImpl;
import io.jalvolia.core.main_menu.ui.home.cards.claim_request.data.ClaimRequestDataSourceImpl;
import io.jalvolia.core.main_menu.ui.home.cards.claim_request.data.ClaimRequestRepositoryImpl;
import io.jalvolia.core.main_menu.ui.home.data.HomeBillingRepositoryImpl;
import io.jalvolia.core.main_menu.ui.insights.GetInsightsDayDatesUseCaseImpl;
import io.jalvolia.core.main_menu.ui.insights.InsightsFilterStatesImpl;
import io.jalvolia.core.main_menu.ui.pv.data.PVSavingDataSourceImpl;
import io.jalvolia.core.main_menu.ui.pv.data.PVSavingRepositoryImpl;
import io.jalvolia.core.main_menu.ui.settings.contact_us.contact_form.FormsRepositoryImpl;
import io.jalvolia.core.main_menu.ui.settings.customer_info.data.CustomerInfoDataSourceImpl;
import io.jalvolia.core.main_menu.ui.settings.customer_info.data.CustomerInfoRepositoryImpl;
import io.jalvolia.core.main_menu.ui.settings.tariff.data.TariffDataSourceImpl;
import io.jalvolia.core.main_menu.ui.settings.tariff.data.TariffRepositoryImpl;
import io.jalvolia.core.manager.BillingAccountSpinnerManagerImpl;
import io.jalvolia.core.notifications.data.NotificationsDataSourceImpl;
import io.jalvolia.core.notifications.data.NotificationsRepositoryImpl;
import io.jalvolia.core.translation.data.TranslationRepositoryImpl;
import io.jalvolia.core.translation.data.TranslationsDataSourceImpl;
import io.jalvolia.core.translation.domain.usecase.GetTranslationUseCaseImpl;
import io.jalvolia.core.user.data.UserDataSourceImpl;
import io.jalvolia.core.user.data.UserRepositoryImpl;
import io.jalvolia.core.weather.data.WeatherDataSourceImpl;
import io.jalvolia.core.weather.data.WeatherRepositoryImpl;
import io.jalvolia.core.weather.domain.usecase.GetCurrentWeatherUseCaseImpl;

import javax.inject.Provider;

public final class DaggerEliqApplication_HiltComponents_SingletonC {
  /**
   * SingletonCImpl is the application-level component. Every provider field and helper method the
   * switch below reads belongs to it.
   */
  private static final class SingletonCImpl extends EliqApplication_HiltComponents.SingletonC {
    /**
     * The self-reference lets nested providers reach the component through the same singletonCImpl
     * name used throughout the switch.
     */
    private final SingletonCImpl singletonCImpl = this;

    /**
     * One provider class serves every binding in the switch, dispatching on id, so each binding
     * needs no provider class of its own.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      /**
       * The id is fixed at construction and picks the single case that get0 runs on every call.
       * Renumbering a case requires changing the id given for that binding to match.
       */
      private final int id;

      // Builds the singleton binding that belongs to the given id (ids 0 to 99)
      @SuppressWarnings("unchecked")
      private T get0() {
        // The cast to T is unchecked and erased at run time, so an id paired with the wrong type
        // parameter fails with a ClassCastException at the caller's use site, not here. Each id
        // must stay matched to the one binding its case builds.
        switch (id) {
          case 0:
          return (T) ApplicationModule_ProvideAnalyticsRepositoryFactory.provideAnalyticsRepository(singletonCImpl.applicationModule);

          case 1:
          // The app structure repository backs every configuration-driven use case here: cases 9,
          // 11, 17, 29, 30, 33, 41, 42, 47, 51, 60, 95 and 99. It also feeds the chat repository
          // in case 71.
          return (T) ApplicationModule_ProvideAppStructureRepositoryFactory.provideAppStructureRepository(singletonCImpl.applicationModule);

          case 2: // io.jalvolia.core.login.data.LoginRepositoryImpl
          // Six dependencies are fetched before the constructor runs. Through the login data
          // source, the first one also pulls in the API client (case 4), the token repository
          // (case 5) and the preference manager (case 6). The default-dispatcher scope from case
          // 10 is the last argument.
          return (T) new LoginRepositoryImpl(singletonCImpl.bindLoginDataSourceProvider.get(), singletonCImpl.providePreferenceManagerProvider.get(), singletonCImpl.provideUserDAOProvider.get(), singletonCImpl.bindTokenRepositoryProvider.get(), singletonCImpl.provideGetHardCodedUserUseCaseProvider.get(), singletonCImpl.providesDefaultCoroutineScopeProvider.get());

          case 3: // io.jalvolia.core.login.data.LoginDataSourceImpl
          // Every data source case that talks to the server takes the API client from case 4, so
          // they all share that client's token and preference handling.
          return (T) new LoginDataSourceImpl(singletonCImpl.provideEliqApiProvider.get());

          case 4:
          // The API client takes the token repository (case 5) and the preference manager (case
          // 6). The token repository takes the preference manager as well, so both rest on the
          // same preference manager provider. Java evaluates arguments left to right, so the
          // context is read first, then the token repository, then the preference manager.
          return (T) ApplicationModule_ProvideEliqApiFactory.provideEliqApi(singletonCImpl.applicationModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.bindTokenRepositoryProvider.get(), singletonCImpl.providePreferenceManagerProvider.get());

          case 5: // io.jalvolia.core.login.data.TokenRepositoryImpl
          return (T) new TokenRepositoryImpl(singletonCImpl.providePreferenceManagerProvider.get());

          case 6:
          return (T) ApplicationModule_ProvidePreferenceManagerFactory.providePreferenceManager(singletonCImpl.applicationModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 7:
          return (T) ApplicationModule_ProvideUserDAOFactory.provideUserDAO(singletonCImpl.applicationModule, singletonCImpl.provideDatabaseProvider.get());

          case 8:
          // Every DAO case takes this database through provideDatabaseProvider: user, location,
          // location device, forecast, similar homes, billing accounts, electricity, gas, district
          // heating, market price, temperature and bill breakdown. The logout use case in case 74
          // takes it too.
          return (T) ApplicationModule_ProvideDatabaseFactory.provideDatabase(singletonCImpl.applicationModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 9:
          return (T) ApplicationModule_ProvideGetHardCodedUserUseCaseFactory.provideGetHardCodedUserUseCase(singletonCImpl.applicationModule, singletonCImpl.provideAppStructureRepositoryProvider.get());

          case 10:
          // The dispatcher comes straight from the dispatchers module each time this case runs,
          // not through a provider field. Cases 40 and 77 follow the same pattern for the IO and
          // main-immediate dispatchers.
          return (T) CoroutinesScopesModule_ProvidesDefaultCoroutineScopeFactory.providesDefaultCoroutineScope(CoroutinesDispatchersModule_ProvidesDefaultDispatcherFactory.providesDefaultDispatcher());

          case 11:
          return (T) ApplicationModule_ProvideShouldShowBreakdownInfoUseCaseFactory.provideShouldShowBreakdownInfoUseCase(singletonCImpl.applicationModule, singletonCImpl.provideAppStructureRepositoryProvider.get());

          case 12: // io.jalvolia.core.translation.domain.usecase.GetTranslationUseCaseImpl
          return (T) new GetTranslationUseCaseImpl(singletonCImpl.bindTranslationRepositoryProvider.get());

          case 13: // io.jalvolia.core.translation.data.TranslationRepositoryImpl
          return (T) new TranslationRepositoryImpl(singletonCImpl.bindTranslationsDataSourceProvider.get(), singletonCImpl.provideDepParserProvider.get(), singletonCImpl.provideAssetManagerProvider.get(), singletonCImpl.providePreferenceManagerProvider.get(), singletonCImpl.provideUserDAOProvider.get());

          case 14: // io.jalvolia.core.translation.data.TranslationsDataSourceImpl
          return (T) new TranslationsDataSourceImpl(singletonCImpl.provideEliqApiProvider.get());

          case 15:
          return (T) ApplicationModule_ProvideDepParserFactory.provideDepParser(singletonCImpl.applicationModule);

          case 16:
          return (T) ApplicationModule_ProvideAssetManagerFactory.provideAssetManager(singletonCImpl.applicationModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 17:
          return (T) ApplicationModule_ProvideGetHomeCardsUseCaseFactory.provideGetHomeCardsUseCase(singletonCImpl.applicationModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideAppStructureRepositoryProvider.get());

          case 18: // io.jalvolia.core.consumption.data.LocationsDataSourceImpl
          return (T) new LocationsDataSourceImpl(singletonCImpl.provideEliqApiProvider.get());

          case 19: // io.jalvolia.core.consumption.data.LocationRepositoryImpl
          // The location repository combines the locations data source with four location-related
          // DAOs and the preference manager. The budget, logout and smart charge cases depend on
          // it through bindLocationRepositoryProvider.
          return (T) new LocationRepositoryImpl(singletonCImpl.bindLocationsDataSourceProvider.get(), singletonCImpl.provideLocationDAOProvider.get(), singletonCImpl.provideLocationDeviceDAOProvider.get(), singletonCImpl.provideForecastDAOProvider.get(), singletonCImpl.provideSimilarHomesDAOProvider.get(), singletonCImpl.providePreferenceManagerProvider.get());

          case 20:
          return (T) ApplicationModule_ProvideLocationDAOFactory.provideLocationDAO(singletonCImpl.applicationModule, singletonCImpl.provideDatabaseProvider.get());

          case 21:
          return (T) ApplicationModule_ProvideLocationDeviceDAOFactory.provideLocationDeviceDAO(singletonCImpl.applicationModule, singletonCImpl.provideDatabaseProvider.get());

          case 22:
          return (T) ApplicationModule_ProvideForecastDAOFactory.provideForecastDAO(singletonCImpl.applicationModule, singletonCImpl.provideDatabaseProvider.get());

          case 23:
          return (T) ApplicationModule_ProvideSimilarHomesDAOFactory.provideSimilarHomesDAO(singletonCImpl.applicationModule, singletonCImpl.provideDatabaseProvider.get());

          case 24: // io.jalvolia.core.consumption.domain.usecase.GetLocationUseCaseImpl
          return (T) new GetLocationUseCaseImpl(singletonCImpl.bindLocationRepositoryProvider.get());

          case 25:
          return (T) ApplicationModule_ProvideTrackEventUseCaseFactory.provideTrackEventUseCase(singletonCImpl.applicationModule, singletonCImpl.provideAnalyticsRepositoryProvider.get());

          case 26: // io.jalvolia.core.main_menu.home_profile_setup.HomeProfileRepositoryImpl
          return (T) new HomeProfileRepositoryImpl(singletonCImpl.bindsHomeProfileDataSourceProvider.get(), singletonCImpl.providePreferenceManagerProvider.get(), singletonCImpl.provideMutableFeaturesProvider.get(), singletonCImpl.provideShouldShowHomeWizardUseCaseProvider.get(), singletonCImpl.provideShouldShowPersonalisedImagesUseCaseProvider.get(), singletonCImpl.bindGetLocationUseCaseProvider.get());

          case 27: // io.jalvolia.core.main_menu.home_profile_setup.HomeProfileDataSourceImpl
          return (T) new HomeProfileDataSourceImpl(singletonCImpl.provideEliqApiProvider.get());

          case 28:
          return (T) ApplicationModule_ProvideMutableFeaturesFactory.provideMutableFeatures(singletonCImpl.applicationModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 29:
          return (T) ApplicationModule_ProvideShouldShowHomeWizardUseCaseFactory.provideShouldShowHomeWizardUseCase(singletonCImpl.applicationModule, singletonCImpl.provideAppStructureRepositoryProvider.get());

          case 30:
          return (T) ApplicationModule_ProvideShouldShowPersonalisedImagesUseCaseFactory.provideShouldShowPersonalisedImagesUseCase(singletonCImpl.applicationModule, singletonCImpl.provideAppStructureRepositoryProvider.get());

          case 31: // io.jalvolia.core.consumption.domain.repository.BreakdownRepositoryImpl
          return (T) new BreakdownRepositoryImpl(singletonCImpl.bindBreakdownDataSourceProvider.get());

          case 32: // io.jalvolia.core.consumption.data.BreakdownDataSourceImpl
          return (T) new BreakdownDataSourceImpl(singletonCImpl.provideEliqApiProvider.get());

          case 33:
          return (T) ApplicationModule_ProvideGetLocationIconFlagUseCaseFactory.provideGetLocationIconFlagUseCase(singletonCImpl.applicationModule, singletonCImpl.provideAppStructureRepositoryProvider.get());

          case 34: // io.jalvolia.core.manager.BillingAccountSpinnerManagerImpl
          // The spinner manager only reads billing accounts through the use case from case 35,
          // which reads the billing accounts DAO.
          return (T) new BillingAccountSpinnerManagerImpl(singletonCImpl.bindGetBillingAccountUseCaseProvider.get());

          case 35: // io.jalvolia.core.main_menu.ui.bills.usecase.GetBillingAccountUseCaseImpl
          return (T) new GetBillingAccountUseCaseImpl(singletonCImpl.provideBillingAccountsDAOProvider.get());

          case 36:
          return (T) ApplicationModule_ProvideBillingAccountsDAOFactory.provideBillingAccountsDAO(singletonCImpl.applicationModule, singletonCImpl.provideDatabaseProvider.get());

          case 37: // io.jalvolia.core.notifications.data.NotificationsRepositoryImpl
          // Notifications take the package name from case 39 and the IO scope from case 40, along
          // with the user and location DAOs and the token repository.
          return (T) new NotificationsRepositoryImpl(singletonCImpl.bindsNotificationDataSourceProvider.get(), singletonCImpl.provideUserDAOProvider.get(), singletonCImpl.provideLocationDAOProvider.get(), singletonCImpl.bindTokenRepositoryProvider.get(), singletonCImpl.providePackageNameProvider.get(), singletonCImpl.providesIoCoroutineScopeProvider.get());

          case 38: // io.jalvolia.core.notifications.data.NotificationsDataSourceImpl
          return (T) new NotificationsDataSourceImpl(singletonCImpl.provideEliqApiProvider.get());

          case 39:
          return (T) ApplicationModule_ProvidePackageNameFactory.providePackageName(singletonCImpl.applicationModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 40:
          // This scope runs on the IO dispatcher. It is handed to the notifications repository in
          // case 37.
          return (T) CoroutinesScopesModule_ProvidesIoCoroutineScopeFactory.providesIoCoroutineScope(CoroutinesDispatchersModule_ProvidesIoDispatcherFactory.providesIoDispatcher());

          case 41:
          return (T) ApplicationModule_ProvideGetSettingsItemsUseCaseFactory.provideGetSettingsItemsUseCase(singletonCImpl.applicationModule, singletonCImpl.provideAppStructureRepositoryProvider.get());

          case 42:
          return (T) ApplicationModule_ProvideGetInsightsTabsUseCaseFactory.provideGetInsightsTabsUseCase(singletonCImpl.applicationModule, singletonCImpl.provideAppStructureRepositoryProvider.get());

          case 43: // io.jalvolia.core.consumption.data.FuelRepositoryImpl
          // The fuel repository reads through the locations data source from case 18 and caches
          // into three DAOs, one per fuel type. The market price and temperature repositories in
          // cases 48 and 52 share the same data source.
          return (T) new FuelRepositoryImpl(singletonCImpl.bindLocationsDataSourceProvider.get(), singletonCImpl.provideElectricityDAOProvider.get(), singletonCImpl.provideGasDAOProvider.get(), singletonCImpl.provideDistrictHeatingDAOProvider.get());

          case 44:
          return (T) ApplicationModule_ProvideElectricityDAOFactory.provideElectricityDAO(singletonCImpl.applicationModule, singletonCImpl.provideDatabaseProvider.get());

          case 45:
          return (T) ApplicationModule_ProvideGasDAOFactory.provideGasDAO(singletonCImpl.applicationModule, singletonCImpl.provideDatabaseProvider.get());

          case 46:
          return (T) ApplicationModule_ProvideDistrictHeatingDAOFactory.provideDistrictHeatingDAO(singletonCImpl.applicationModule, singletonCImpl.provideDatabaseProvider.get());

          case 47:
          return (T) ApplicationModule_ProvideGetInsightsTabFeaturesUseCaseFactory.provideGetInsightsTabFeaturesUseCase(singletonCImpl.applicationModule, singletonCImpl.provideAppStructureRepositoryProvider.get());

          case 48: // io.jalvolia.core.consumption.data.MarketPriceRepositoryImpl
          return (T) new MarketPriceRepositoryImpl(singletonCImpl.bindLocationsDataSourceProvider.get(), singletonCImpl.provideMarketPriceDaoProvider.get());

          case 49:
          return (T) ApplicationModule_ProvideMarketPriceDaoFactory.provideMarketPriceDao(singletonCImpl.applicationModule, singletonCImpl.provideDatabaseProvider.get());

          case 50: // io.jalvolia.core.main_menu.ui.insights.InsightsFilterStatesImpl
          // The insights filter states and the day dates use case in case 82 both depend on the
          // tab config use case from case 51.
          return (T) new InsightsFilterStatesImpl(singletonCImpl.provideGetInsightsTabConfigUseCaseProvider.get());

          case 51:
          return (T) ApplicationModule_ProvideGetInsightsTabConfigUseCaseFactory.provideGetInsightsTabConfigUseCase(singletonCImpl.applicationModule, singletonCImpl.provideAppStructureRepositoryProvider.get());

          case 52: // io.jalvolia.core.consumption.data.TemperatureRepositoryImpl
          return (T) new TemperatureRepositoryImpl(singletonCImpl.bindLocationsDataSourceProvider.get(), singletonCImpl.provideTemperatureDAOProvider.get());

          case 53:
          return (T) ApplicationModule_ProvideTemperatureDAOFactory.provideTemperatureDAO(singletonCImpl.applicationModule, singletonCImpl.provideDatabaseProvider.get());

          case 54: // io.jalvolia.core.bill_breakdown.domain.usecase.FetchBillBreakdownUseCaseImpl
          // The location billing accounts use case is reached through a component method, not a
          // provider field. It is called again each time this case runs, and the same holds for
          // case 61.
          return (T) new FetchBillBreakdownUseCaseImpl(singletonCImpl.bindBillBreakdownRepositoryProvider.get(), singletonCImpl.locationBillingAccountsUseCaseImpl());

          case 55: // io.jalvolia.core.bill_breakdown.data.BillBreakdownRepositoryImpl
          return (T) new BillBreakdownRepositoryImpl(singletonCImpl.bindBillBreakdownDataSourceProvider.get(), singletonCImpl.provideBillBreakdownDAOProvider.get());

          case 56: // io.jalvolia.core.bill_breakdown.data.BillBreakdownDataSourceImpl
          return (T) new BillBreakdownDataSourceImpl(singletonCImpl.provideEliqApiProvider.get());

          case 57:
          return (T) ApplicationModule_ProvideBillBreakdownDAOFactory.provideBillBreakdownDAO(singletonCImpl.applicationModule, singletonCImpl.provideDatabaseProvider.get());

          case 58: // io.jalvolia.core.main_menu.ui.home.data.HomeBillingRepositoryImpl
          // The home data source is reached through the component method homeDataSource(), as in
          // case 63, rather than through a provider field.
          return (T) new HomeBillingRepositoryImpl(singletonCImpl.bindBillingDataSourceProvider.get(), singletonCImpl.homeDataSource(), singletonCImpl.bindGetBillsTabUseCaseProvider.get());

          case 59: // io.jalvolia.core.main_menu.ui.bills.data.BillingDataSourceImpl
          return (T) new BillingDataSourceImpl(singletonCImpl.provideEliqApiProvider.get());

          case 60:
          // Despite the bind prefix, this is a provider method call that needs the module instance
          // and the app structure repository. Its result feeds cases 58, 63 and 64.
          return (T) ApplicationModule_BindGetBillsTabUseCaseFactory.bindGetBillsTabUseCase(singletonCImpl.applicationModule, singletonCImpl.provideAppStructureRepositoryProvider.get());

          case 61: // io.jalvolia.core.bill_breakdown.domain.usecase.GetBillBreakdownUseCaseImpl
          return (T) new GetBillBreakdownUseCaseImpl(singletonCImpl.bindBillBreakdownRepositoryProvider.get(), singletonCImpl.locationBillingAccountsUseCaseImpl());

          case 62: // io.jalvolia.core.connect_meter.data.EstimateRepositoryImpl
          // The estimate data source is obtained from a component method each time this case runs,
          // not from a provider field.
          return (T) new EstimateRepositoryImpl(singletonCImpl.estimateDataSourceImpl(), singletonCImpl.provideAnalyticsRepositoryProvider.get());

          case 63: // io.jalvolia.core.main_menu.ui.bills.data.BillingRepositoryImpl
          return (T) new BillingRepositoryImpl(singletonCImpl.bindBillingDataSourceProvider.get(), singletonCImpl.homeDataSource(), singletonCImpl.provideBillingAccountsDAOProvider.get(), singletonCImpl.provideUserDAOProvider.get(), singletonCImpl.bindGetBillsTabUseCaseProvider.get());

          case 64: // io.jalvolia.core.main_menu.ui.bills.usecase.FetchBillsUseCaseImpl
          return (T) new FetchBillsUseCaseImpl(singletonCImpl.bindBillingRepositoryProvider.get(), singletonCImpl.bindGetBillsTabUseCaseProvider.get());

          case 65: // io.jalvolia.core.main_menu.ui.bills.usecase.GetBillsUseCaseImpl
          return (T) new GetBillsUseCaseImpl(singletonCImpl.bindBillingRepositoryProvider.get());

          case 66: // io.jalvolia.core.main_menu.budget.data.BudgetRepositoryImpl
          return (T) new BudgetRepositoryImpl(singletonCImpl.bindBudgetDataSourceProvider.get(), singletonCImpl.bindLocationRepositoryProvider.get());

          case 67: // io.jalvolia.core.main_menu.budget.data.BudgetDataSourceImpl
          return (T) new BudgetDataSourceImpl(singletonCImpl.provideEliqApiProvider.get());

          case 68: // io.jalvolia.core.main_menu.ui.home.cards.claim_request.data.ClaimRequestRepositoryImpl
          return (T) new ClaimRequestRepositoryImpl(singletonCImpl.bindClaimRequestDataSourceProvider.get(), singletonCImpl.provideBillingAccountsDAOProvider.get());

          case 69: // io.jalvolia.core.main_menu.ui.home.cards.claim_request.data.ClaimRequestDataSourceImpl
          return (T) new ClaimRequestDataSourceImpl(singletonCImpl.provideEliqApiProvider.get());

          case 70: // io.jalvolia.core.main_menu.ui.settings.contact_us.contact_form.FormsRepositoryImpl
          // The forms data source is obtained from a component method each time this case runs,
          // not from a provider field.
          return (T) new FormsRepositoryImpl(singletonCImpl.formsDataSourceImpl());

          case 71:
          // The chat repository takes the application context, the API client, analytics, app
          // structure and the user DAO. Building it builds every one of those if they are not
          // built yet.
          return (T) ApplicationModule_ProvideChatRepositoryFactory.provideChatRepository(singletonCImpl.applicationModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideEliqApiProvider.get(), singletonCImpl.provideAnalyticsRepositoryProvider.get(), singletonCImpl.provideAppStructureRepositoryProvider.get(), singletonCImpl.provideUserDAOProvider.get());

          case 72: // io.jalvolia.core.consent.data.ConsentRepositoryImpl
          return (T) new ConsentRepositoryImpl(singletonCImpl.bindConsentDataSourceProvider.get());

          case 73: // io.jalvolia.core.consent.data.ConsentDataSourceImpl
          return (T) new ConsentDataSourceImpl(singletonCImpl.provideEliqApiProvider.get());

          case 74: // io.jalvolia.core.login.domain.usecase.LogoutUseCaseImpl
          // This constructor takes thirteen dependencies. They cover most repositories in this
          // switch plus the database and the preference manager, so building it builds each of
          // those chains first if they are not built yet. It runs on the main-immediate scope from
          // case 77.
          return (T) new LogoutUseCaseImpl(singletonCImpl.bindsNotificationRepositoryProvider.get(), singletonCImpl.bindBudgetRepositoryProvider.get(), singletonCImpl.bindLoginRepositoryProvider.get(), singletonCImpl.bindTokenRepositoryProvider.get(), singletonCImpl.provideAnalyticsRepositoryProvider.get(), singletonCImpl.bindLocationRepositoryProvider.get(), singletonCImpl.bindPVSavingRepositoryProvider.get(), singletonCImpl.bindsHomeProfileRepositoryProvider.get(), singletonCImpl.bindBreakdownRepositoryProvider.get(), singletonCImpl.bindFuelRepositoryProvider.get(), singletonCImpl.provideDatabaseProvider.get(), singletonCImpl.providePreferenceManagerProvider.get(), singletonCImpl.providesMainImmediateCoroutineScopeProvider.get());

          case 75: // io.jalvolia.core.main_menu.ui.pv.data.PVSavingRepositoryImpl
          return (T) new PVSavingRepositoryImpl(singletonCImpl.bindPVSavingDataSourceProvider.get());

          case 76: // io.jalvolia.core.main_menu.ui.pv.data.PVSavingDataSourceImpl
          return (T) new PVSavingDataSourceImpl(singletonCImpl.provideEliqApiProvider.get());

          case 77:
          // This scope runs on the main-immediate dispatcher. It is handed to the logout use case
          // in case 74.
          return (T) CoroutinesScopesModule_ProvidesMainImmediateCoroutineScopeFactory.providesMainImmediateCoroutineScope(CoroutinesDispatchersModule_ProvidesMainImmediateDispatcherFactory.providesMainImmediateDispatcher());

          case 78: // io.jalvolia.core.main_menu.ui.settings.tariff.data.TariffRepositoryImpl
          return (T) new TariffRepositoryImpl(singletonCImpl.bindTariffDataSourceProvider.get(), singletonCImpl.bindGetBillingAccountUseCaseProvider.get(), singletonCImpl.provideUserDAOProvider.get());

          case 79: // io.jalvolia.core.main_menu.ui.settings.tariff.data.TariffDataSourceImpl
          return (T) new TariffDataSourceImpl(singletonCImpl.provideEliqApiProvider.get());

          case 80: // io.jalvolia.core.main_menu.ui.settings.customer_info.data.CustomerInfoRepositoryImpl
          return (T) new CustomerInfoRepositoryImpl(singletonCImpl.provideBillingAccountsDAOProvider.get(), singletonCImpl.bindCustomerInfoDataSourceProvider.get());

          case 81: // io.jalvolia.core.main_menu.ui.settings.customer_info.data.CustomerInfoDataSourceImpl
          return (T) new CustomerInfoDataSourceImpl(singletonCImpl.provideEliqApiProvider.get());

          case 82: // io.jalvolia.core.main_menu.ui.insights.GetInsightsDayDatesUseCaseImpl
          return (T) new GetInsightsDayDatesUseCaseImpl(singletonCImpl.provideGetInsightsTabConfigUseCaseProvider.get());

          case 83: // io.jalvolia.core.ev.domain.GetEVsUseCaseImpl
          return (T) new GetEVsUseCaseImpl(singletonCImpl.bindEvRepositoryProvider.get());

          case 84: // io.jalvolia.core.ev.data.EvRepositoryImpl
          return (T) new EvRepositoryImpl(singletonCImpl.provideEvDataSourceProvider.get());

          case 85:
          // The EV data source takes the mutable features alongside the API client, so what it
          // returns depends on those features as well as the server.
          return (T) ApplicationModule_ProvideEvDataSourceFactory.provideEvDataSource(singletonCImpl.applicationModule, singletonCImpl.provideMutableFeaturesProvider.get(), singletonCImpl.provideEliqApiProvider.get());

          case 86: // io.jalvolia.core.ev.domain.GetEvDetailUseCaseImpl
          // All EV use cases in cases 86 and 89 to 94 pair the EV repository with the user
          // repository from case 87. Smart charge configuration in case 91 also needs the location
          // repository.
          return (T) new GetEvDetailUseCaseImpl(singletonCImpl.bindEvRepositoryProvider.get(), singletonCImpl.bindUserRepositoryProvider.get());

          case 87: // io.jalvolia.core.user.data.UserRepositoryImpl
          return (T) new UserRepositoryImpl(singletonCImpl.bindUserDataSourceProvider.get(), singletonCImpl.provideUserDAOProvider.get());

          case 88: // io.jalvolia.core.user.data.UserDataSourceImpl
          return (T) new UserDataSourceImpl(singletonCImpl.provideEliqApiProvider.get());

          case 89: // io.jalvolia.core.ev.domain.ChangeEvChargingUseCaseImpl
          return (T) new ChangeEvChargingUseCaseImpl(singletonCImpl.bindEvRepositoryProvider.get(), singletonCImpl.bindUserRepositoryProvider.get());

          case 90: // io.jalvolia.core.ev.domain.RemoveEvUseCaseImpl
          return (T) new RemoveEvUseCaseImpl(singletonCImpl.bindEvRepositoryProvider.get(), singletonCImpl.bindUserRepositoryProvider.get());

          case 91: // io.jalvolia.core.ev.domain.SmartChargeConfigUseCaseImpl
          return (T) new SmartChargeConfigUseCaseImpl(singletonCImpl.bindEvRepositoryProvider.get(), singletonCImpl.bindUserRepositoryProvider.get(), singletonCImpl.bindLocationRepositoryProvider.get());

          case 92: // io.jalvolia.core.ev.domain.GetSmartChargeSavingUseCaseImpl
          return (T) new GetSmartChargeSavingUseCaseImpl(singletonCImpl.bindEvRepositoryProvider.get(), singletonCImpl.bindUserRepositoryProvider.get());

          case 93: // io.jalvolia.core.ev.domain.GetAvailableVendorsUseCaseImpl
          return (T) new GetAvailableVendorsUseCaseImpl(singletonCImpl.bindEvRepositoryProvider.get(), singletonCImpl.bindUserRepositoryProvider.get());

          case 94: // io.jalvolia.core.ev.domain.GetEvVendorAuthUrlUseCaseImpl
          return (T) new GetEvVendorAuthUrlUseCaseImpl(singletonCImpl.bindEvRepositoryProvider.get(), singletonCImpl.bindUserRepositoryProvider.get());

          case 95:
          return (T) ApplicationModule_ProvideHomeDetailsUseCaseFactory.provideHomeDetailsUseCase(singletonCImpl.applicationModule, singletonCImpl.provideAppStructureRepositoryProvider.get());

          case 96: // io.jalvolia.core.weather.domain.usecase.GetCurrentWeatherUseCaseImpl
          return (T) new GetCurrentWeatherUseCaseImpl(singletonCImpl.bindWeatherRepositoryProvider.get());

          case 97: // io.jalvolia.core.weather.data.WeatherRepositoryImpl
          return (T) new WeatherRepositoryImpl(singletonCImpl.bindWeatherDataSourceProvider.get());

          case 98: // io.jalvolia.core.weather.data.WeatherDataSourceImpl
          return (T) new WeatherDataSourceImpl(singletonCImpl.provideEliqApiProvider.get());

          case 99:
          return (T) ApplicationModule_ProvideShouldShowCustomMessageUseCaseFactory.provideShouldShowCustomMessageUseCase(singletonCImpl.applicationModule, singletonCImpl.provideAppStructureRepositoryProvider.get());

          // An id outside 0 to 99 means a provider was built with an id that has no case.
          // AssertionError is an Error, so a catch of Exception will not absorb it.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
