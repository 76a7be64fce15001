/*
 * Builds and holds the application's object graph. Builder checks its modules and creates
 * SingletonCImpl. From there, builders nest: activity-retained components make activity
 * components, and those make fragment, view and view-model components, each child keeping the
 * parent instances it was given. Nearly every binding is a SwitchingProvider whose int id picks
 * one constructor or module call; on the singleton, most of these are wrapped in DoubleCheck so
 * the first get() builds the object and later calls return it. Private SingletonCImpl helpers
 * build short-lived use cases around those shared objects on every call.
 */
package io.jalvolia.core;

import android.app.Activity;
import android.app.Service;
import android.content.res.AssetManager;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.SetBuilder;
import dagger.internal.SingleCheck;
import io.jalvolia.analytics.AnalyticsRepository;
import io.jalvolia.analytics.TrackEventUseCase;
import io.jalvolia.appstructure.domain.model.InsightsPeriod;
import io.jalvolia.appstructure.domain.repository.AppStructureRepository;
import io.jalvolia.appstructure.domain.usecase.GetAccountBalanceCardUseCase;
import io.jalvolia.appstructure.domain.usecase.GetBillsTabUseCase;
import io.jalvolia.appstructure.domain.usecase.GetHardCodedUserUseCase;
import io.jalvolia.appstructure.domain.usecase.GetHomeCardsUseCase;
import io.jalvolia.appstructure.domain.usecase.GetHomeDetailsUseCase;
import io.jalvolia.appstructure.domain.usecase.GetInfoLinkCardsUseCase;
import io.jalvolia.appstructure.domain.usecase.GetInsightsCardsUseCase;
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
import io.jalvolia.core.advisor.data.AdvicesDataSourceImpl;
import io.jalvolia.core.advisor.data.AdvicesRepository;
import io.jalvolia.core.advisor.data.AdvicesRepositoryImpl;
import io.jalvolia.core.advisor.domain.usecase.FetchAdvicesLinkUseCase;
import io.jalvolia.core.advisor.domain.usecase.FetchAdvicesLinkUseCaseImpl;
import io.jalvolia.core.advisor.domain.usecase.GetAdvicesLinkUseCase;
import io.jalvolia.core.advisor.domain.usecase.GetAdvicesLinkUseCaseImpl;
import io.jalvolia.core.advisor.domain.usecase.GetFilteredAdviceUseCase;
import io.jalvolia.core.advisor.domain.usecase.GetFilteredAdviceUseCaseImpl;
import io.jalvolia.core.base.BaseActivity;
import io.jalvolia.core.base.BaseActivity_MembersInjector;
import io.jalvolia.core.base.BaseComponentActivity;
import io.jalvolia.core.base.BaseComponentActivity_MembersInjector;
import io.jalvolia.core.base.BaseFragment;
import io.jalvolia.core.base.BaseFragment_MembersInjector;
import io.jalvolia.core.bill_breakdown.data.BillBreakdownDataSource;
import io.jalvolia.core.bill_breakdown.data.BillBreakdownDataSourceImpl;
import io.jalvolia.core.bill_breakdown.data.BillBreakdownRepositoryImpl;
import io.jalvolia.core.bill_breakdown.domain.repository.BillBreakdownRepository;
import io.jalvolia.core.bill_breakdown.domain.usecase.FetchBillBreakdownUseCase;
import io.jalvolia.core.bill_breakdown.domain.usecase.FetchBillBreakdownUseCaseImpl;
import io.jalvolia.core.bill_breakdown.domain.usecase.GetBillBreakdownUseCase;
import io.jalvolia.core.bill_breakdown.domain.usecase.GetBillBreakdownUseCaseImpl;
import io.jalvolia.core.chat.ChatRepository;
import io.jalvolia.core.connect_meter.data.EstimateDataSourceImpl;
import io.jalvolia.core.connect_meter.data.EstimateRepositoryImpl;
import io.jalvolia.core.connect_meter.domain.repository.EstimateRepository;
import io.jalvolia.core.connect_meter.domain.usecase.ConnectWebTypeUseCaseImpl;
import io.jalvolia.core.connect_meter.domain.usecase.LocationConnectionsUseCase;
import io.jalvolia.core.connect_meter.domain.usecase.LocationConnectionsUseCaseImpl;
import io.jalvolia.core.connect_meter.domain.usecase.ShouldAskForConnectMeterUseCaseImpl;
import io.jalvolia.core.connect_meter.domain.usecase.UserConnectionsUseCase;
import io.jalvolia.core.connect_meter.domain.usecase.UserConnectionsUseCaseImpl;
import io.jalvolia.core.connect_meter.domain.usecase.YearlyEstimateUseCaseImpl;
import io.jalvolia.core.consent.data.ConsentDataSourceImpl;
import io.jalvolia.core.consent.data.ConsentRepositoryImpl;
import io.jalvolia.core.consent.domain.ConsentDataSource;
import io.jalvolia.core.consent.domain.ConsentRepository;
import io.jalvolia.core.consent.domain.usecase.FetchUserConsentsUseCaseUseCaseImpl;
import io.jalvolia.core.consent.domain.usecase.GetConsentLinksUseCaseImpl;
import io.jalvolia.core.consent.domain.usecase.GetConsentsUseCaseImpl;
import io.jalvolia.core.consent.domain.usecase.ShowHighResConsentScreenUseCaseImpl;
import io.jalvolia.core.consent.domain.usecase.UpdateConsentUseCaseImpl;
import io.jalvolia.core.consent.domain.usecase.UserApprovedHigResDataUseCaseImpl;
import io.jalvolia.core.consent.ui.HighResDataConsentViewModel;
import io.jalvolia.core.consent.ui.HighResDataConsentViewModel_HiltModules_KeyModule_ProvideFactory;
import io.jalvolia.core.consumption.data.BreakdownDataSource;
import io.jalvolia.core.consumption.data.BreakdownDataSourceImpl;
import io.jalvolia.core.consumption.data.FuelRepositoryImpl;
import io.jalvolia.core.consumption.data.LocationRepositoryImpl;
import io.jalvolia.core.consumption.data.LocationsDataSource;
import io.jalvolia.core.consumption.data.LocationsDataSourceImpl;
import io.jalvolia.core.consumption.data.MarketPriceRepositoryImpl;
import io.jalvolia.core.consumption.data.TemperatureRepositoryImpl;
import io.jalvolia.core.consumption.domain.repository.BreakdownRepository;
import io.jalvolia.core.consumption.domain.repository.BreakdownRepositoryImpl;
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
import io.jalvolia.core.consumption.domain.usecase.GetGridDataUseCase;
import io.jalvolia.core.consumption.domain.usecase.GetHighResolutionUseCaseImpl;
import io.jalvolia.core.consumption.domain.usecase.GetImportPriceUseCaseImpl;
import io.jalvolia.core.consumption.domain.usecase.GetImportedUseCaseImpl;
import io.jalvolia.core.consumption.domain.usecase.GetLocationUseCase;
import io.jalvolia.core.consumption.domain.usecase.GetLocationUseCaseImpl;
import io.jalvolia.core.consumption.domain.usecase.GetProductionDynamicUseCaseImpl;
import io.jalvolia.core.consumption.domain.usecase.GetProductionUseCaseImpl;
import io.jalvolia.core.consumption.domain.usecase.GetSimilarHomesDataUseCaseImpl;
import io.jalvolia.core.consumption.domain.usecase.GetTemperatureUseCaseImpl;
import io.jalvolia.core.consumption.domain.usecase.ObserveCo2SavingUseCaseImpl;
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
import io.jalvolia.core.debug_settings.DebugSettingsViewModel;
import io.jalvolia.core.debug_settings.DebugSettingsViewModel_HiltModules_KeyModule_ProvideFactory;
import io.jalvolia.core.di.ApplicationModule;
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
import io.jalvolia.core.di.ApplicationModule_ProvideGetAccountBalanceCardUseCaseFactory;
import io.jalvolia.core.di.ApplicationModule_ProvideGetHardCodedUserUseCaseFactory;
import io.jalvolia.core.di.ApplicationModule_ProvideGetHomeCardsUseCaseFactory;
import io.jalvolia.core.di.ApplicationModule_ProvideGetInfoLinkCardsUseCaseFactory;
import io.jalvolia.core.di.ApplicationModule_ProvideGetInsightsCardsUseCaseFactory;
import io.jalvolia.core.di.ApplicationModule_ProvideGetInsightsTabConfigUseCaseFactory;
import io.jalvolia.core.di.ApplicationModule_ProvideGetInsightsTabFeaturesUseCaseFactory;
import io.jalvolia.core.di.ApplicationModule_ProvideGetInsightsTabsUseCaseFactory;
import io.jalvolia.core.di.ApplicationModule_ProvideGetLocationIconFlagUseCaseFactory;
import io.jalvolia.core.di.ApplicationModule_ProvideGetLoginScreenTypeUseCaseFactory;
import io.jalvolia.core.di.ApplicationModule_ProvideGetPVCardUseCaseFactory;
import io.jalvolia.core.di.ApplicationModule_ProvideGetSettingsItemsUseCaseFactory;
import io.jalvolia.core.di.ApplicationModule_ProvideHomeDetailsUseCaseFactory;
import io.jalvolia.core.di.ApplicationModule_ProvideLocationDAOFactory;
import io.jalvolia.core.di.ApplicationModule_ProvideLocationDeviceDAOFactory;
import io.jalvolia.core.di.ApplicationModule_ProvideMainTabsUseCaseFactory;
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
import io.jalvolia.core.di.ApplicationModule_ProvideTranslationsFactory;
import io.jalvolia.core.di.ApplicationModule_ProvideUserDAOFactory;
import io.jalvolia.core.di.CoroutinesDispatchersModule;
import io.jalvolia.core.di.CoroutinesDispatchersModule_ProvidesDefaultDispatcherFactory;
import io.jalvolia.core.di.CoroutinesDispatchersModule_ProvidesIoDispatcherFactory;
import io.jalvolia.core.di.CoroutinesDispatchersModule_ProvidesMainImmediateDispatcherFactory;
import io.jalvolia.core.di.CoroutinesScopesModule;
import io.jalvolia.core.di.CoroutinesScopesModule_ProvidesDefaultCoroutineScopeFactory;
import io.jalvolia.core.di.CoroutinesScopesModule_ProvidesIoCoroutineScopeFactory;
import io.jalvolia.core.di.CoroutinesScopesModule_ProvidesMainImmediateCoroutineScopeFactory;
import io.jalvolia.core.ev.data.EvDataSource;
import io.jalvolia.core.ev.data.EvRepository;
import io.jalvolia.core.ev.data.EvRepositoryImpl;
import io.jalvolia.core.ev.domain.ChangeEvChargingUseCase;
import io.jalvolia.core.ev.domain.ChangeEvChargingUseCaseImpl;
import io.jalvolia.core.ev.domain.GetAvailableVendorsUseCase;
import io.jalvolia.core.ev.domain.GetAvailableVendorsUseCaseImpl;
import io.jalvolia.core.ev.domain.GetEVsUseCase;
import io.jalvolia.core.ev.domain.GetEVsUseCaseImpl;
import io.jalvolia.core.ev.domain.GetEvCardDataUseCase;
import io.jalvolia.core.ev.domain.GetEvCardDataUseCaseImpl;
import io.jalvolia.core.ev.domain.GetEvDetailUseCase;
import io.jalvolia.core.ev.domain.GetEvDetailUseCaseImpl;
import io.jalvolia.core.ev.domain.GetEvVendorAuthUrlUseCase;
import io.jalvolia.core.ev.domain.GetEvVendorAuthUrlUseCaseImpl;
import io.jalvolia.core.ev.domain.GetSmartChargeSavingUseCase;
import io.jalvolia.core.ev.domain.GetSmartChargeSavingUseCaseImpl;
import io.jalvolia.core.ev.domain.RemoveEvUseCase;
import io.jalvolia.core.ev.domain.RemoveEvUseCaseImpl;
import io.jalvolia.core.ev.domain.SmartChargeConfigUseCase;
import io.jalvolia.core.ev.domain.SmartChargeConfigUseCaseImpl;
import io.jalvolia.core.ev.domain.UpdateEvDataUseCase;
import io.jalvolia.core.ev.domain.UpdateEvDataUseCaseImpl;
import io.jalvolia.core.ev.presentation.EvBatteryView;
import io.jalvolia.core.ev.presentation.EvBatteryView_MembersInjector;
import io.jalvolia.core.ev.presentation.EvDetailsViewModel;
import io.jalvolia.core.ev.presentation.EvDetailsViewModel_HiltModules_KeyModule_ProvideFactory;
import io.jalvolia.core.ev.presentation.EvStatusHorizontal;
import io.jalvolia.core.ev.presentation.EvStatusView;
import io.jalvolia.core.ev.presentation.EvStatusView_MembersInjector;
import io.jalvolia.core.ev.presentation.EvVendorsModel;
import io.jalvolia.core.ev.presentation.EvVendorsModel_HiltModules_KeyModule_ProvideFactory;
import io.jalvolia.core.ev.presentation.SmartChargeInsightsView;
import io.jalvolia.core.ev.presentation.SmartChargeInsightsView_MembersInjector;
import io.jalvolia.core.ev.presentation.SmartChargeView;
import io.jalvolia.core.ev.presentation.SmartChargeView_MembersInjector;
import io.jalvolia.core.info.data.repo.CategoryCardsRepository;
import io.jalvolia.core.info.data.repo.CategoryCardsRepositoryImpl;
import io.jalvolia.core.info.data.source.CategoryCardsDataSource;
import io.jalvolia.core.info.data.source.CategoryCardsDataSourceImpl;
import io.jalvolia.core.info.usecase.FetchCategoryCardsUseCase;
import io.jalvolia.core.info.usecase.FetchCategoryCardsUseCaseImpl;
import io.jalvolia.core.info.usecase.GetCategoryCardsUseCase;
import io.jalvolia.core.info.usecase.GetCategoryCardsUseCaseImpl;
import io.jalvolia.core.login.data.LoginDataSourceImpl;
import io.jalvolia.core.login.data.LoginRepositoryImpl;
import io.jalvolia.core.login.data.TokenRepositoryImpl;
import io.jalvolia.core.login.domain.LoginDataSource;
import io.jalvolia.core.login.domain.LoginRepository;
import io.jalvolia.core.login.domain.usecase.FetchUserUseCase;
import io.jalvolia.core.login.domain.usecase.FetchUserUseCaseImpl;
import io.jalvolia.core.login.domain.usecase.LogoutUseCase;
import io.jalvolia.core.login.domain.usecase.LogoutUseCaseImpl;
import io.jalvolia.core.login.domain.usecase.RefreshDataUseCaseImpl;
import io.jalvolia.core.login.domain.usecase.UserLoggedInStatusUseCase;
import io.jalvolia.core.login.domain.usecase.UserLoggedInStatusUseCaseImpl;
import io.jalvolia.core.login.ui.ContactSupportViewModel;
import io.jalvolia.core.login.ui.ContactSupportViewModel_HiltModules_KeyModule_ProvideFactory;
import io.jalvolia.core.login.ui.LoginViewModel;
import io.jalvolia.core.login.ui.LoginViewModel_HiltModules_KeyModule_ProvideFactory;
import io.jalvolia.core.login.ui.WelcomeViewModel;
import io.jalvolia.core.login.ui.WelcomeViewModel_HiltModules_KeyModule_ProvideFactory;
import io.jalvolia.core.login.ui.email_account.LoginEmailAccountViewModel;
import io.jalvolia.core.login.ui.email_account.LoginEmailAccountViewModel_HiltModules_KeyModule_ProvideFactory;
import io.jalvolia.core.login.ui.keycloak.LoginKeyCloakViewModel;
import io.jalvolia.core.login.ui.keycloak.LoginKeyCloakViewModel_HiltModules_KeyModule_ProvideFactory;
import io.jalvolia.core.login.ui.multiple.LoginBankIdViewModel;
import io.jalvolia.core.login.ui.multiple.LoginBankIdViewModel_HiltModules_KeyModule_ProvideFactory;
import io.jalvolia.core.login.ui.sign_up.LoginSignupLinkViewModel;
import io.jalvolia.core.login.ui.sign_up.LoginSignupLinkViewModel_HiltModules_KeyModule_ProvideFactory;
import io.jalvolia.core.main_menu.MainViewModel;
import io.jalvolia.core.main_menu.MainViewModel_HiltModules_KeyModule_ProvideFactory;
import io.jalvolia.core.main_menu.TabBarActivity;
import io.jalvolia.core.main_menu.budget.data.BudgetDataSourceImpl;
import io.jalvolia.core.main_menu.budget.data.BudgetRepositoryImpl;
import io.jalvolia.core.main_menu.budget.domain.BudgetDataSource;
import io.jalvolia.core.main_menu.budget.domain.BudgetRepository;
import io.jalvolia.core.main_menu.budget.domain.usecase.FetchBudgetUseCaseImpl;
import io.jalvolia.core.main_menu.budget.domain.usecase.GetBudgetUseCaseImpl;
import io.jalvolia.core.main_menu.budget.ui.BudgetViewModel;
import io.jalvolia.core.main_menu.budget.ui.BudgetViewModel_HiltModules_KeyModule_ProvideFactory;
import io.jalvolia.core.main_menu.budget.ui.BudgetViewPagerActivity;
import io.jalvolia.core.main_menu.budget.ui.CreateBudgetActivity;
import io.jalvolia.core.main_menu.budget.ui.EditBudgetActivity;
import io.jalvolia.core.main_menu.ui.home.cards.claim_request.ui.ClaimRequestActivity;
import io.jalvolia.core.main_menu.budget.ui.ViewBudgetFragment;
import io.jalvolia.core.main_menu.home_profile_setup.HomeProfileDataSource;
import io.jalvolia.core.main_menu.home_profile_setup.HomeProfileDataSourceImpl;
import io.jalvolia.core.main_menu.home_profile_setup.HomeProfileLocationActivity;
import io.jalvolia.core.main_menu.home_profile_setup.HomeProfileRepository;
import io.jalvolia.core.main_menu.home_profile_setup.HomeProfileRepositoryImpl;
import io.jalvolia.core.main_menu.home_profile_setup.HomeProfileViewModel;
import io.jalvolia.core.main_menu.home_profile_setup.HomeProfileViewModel_HiltModules_KeyModule_ProvideFactory;
import io.jalvolia.core.main_menu.home_profile_setup.HomeProfileWizardActivity;
import io.jalvolia.core.main_menu.ui.bills.data.BillingDataSource;
import io.jalvolia.core.main_menu.ui.bills.data.BillingDataSourceImpl;
import io.jalvolia.core.main_menu.ui.bills.data.BillingRepository;
import io.jalvolia.core.main_menu.ui.bills.data.BillingRepositoryImpl;
import io.jalvolia.core.main_menu.ui.bills.ui.BillSettingsViewModel;
import io.jalvolia.core.main_menu.ui.bills.ui.BillSettingsViewModel_HiltModules_KeyModule_ProvideFactory;
import io.jalvolia.core.main_menu.ui.bills.ui.BillsViewModel;
import io.jalvolia.core.main_menu.ui.bills.ui.BillsViewModel_HiltModules_KeyModule_ProvideFactory;
import io.jalvolia.core.main_menu.ui.bills.usecase.FetchBillsUseCase;
import io.jalvolia.core.main_menu.ui.bills.usecase.FetchBillsUseCaseImpl;
import io.jalvolia.core.main_menu.ui.bills.usecase.GetBillingAccountUseCase;
import io.jalvolia.core.main_menu.ui.bills.usecase.GetBillingAccountUseCaseImpl;
import io.jalvolia.core.main_menu.ui.bills.usecase.GetBillsUseCase;
import io.jalvolia.core.main_menu.ui.bills.usecase.GetBillsUseCaseImpl;
import io.jalvolia.core.main_menu.ui.bills.usecase.LocationBillingAccountsUseCaseImpl;
import io.jalvolia.core.main_menu.ui.home.HomeCardsViewModel;
import io.jalvolia.core.main_menu.ui.home.HomeCardsViewModel_HiltModules_KeyModule_ProvideFactory;
import io.jalvolia.core.main_menu.ui.home.HomeFragment;
import io.jalvolia.core.main_menu.ui.home.HomeViewModel;
import io.jalvolia.core.main_menu.ui.home.HomeViewModel_HiltModules_KeyModule_ProvideFactory;
import io.jalvolia.core.main_menu.ui.home.cards.account_balance.usecase.FetchLocationBillsUseCaseImpl;
import io.jalvolia.core.main_menu.ui.home.cards.account_balance.usecase.GetLocationBillsUseCaseImpl;
import io.jalvolia.core.main_menu.ui.home.cards.claim_request.data.ClaimRequestDataSourceImpl;
import io.jalvolia.core.main_menu.ui.home.cards.claim_request.data.ClaimRequestRepositoryImpl;
import io.jalvolia.core.main_menu.ui.home.cards.claim_request.domain.ClaimRequestDataSource;
import io.jalvolia.core.main_menu.ui.home.cards.claim_request.domain.ClaimRequestRepository;
import io.jalvolia.core.main_menu.ui.home.cards.claim_request.ui.ClaimRequestViewModel;
import io.jalvolia.core.main_menu.ui.home.cards.claim_request.ui.ClaimRequestViewModel_HiltModules_KeyModule_ProvideFactory;
import io.jalvolia.core.main_menu.ui.home.cards.consumption.GetConsumptionCardDataUseCaseImpl;
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.data.MeterReadDataSourceImpl;
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.data.MeterReadRepository;
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.data.MeterReadRepositoryImpl;
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.ui.history.MeterHistoryViewModel;
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.ui.history.MeterHistoryViewModel_HiltModules_KeyModule_ProvideFactory;
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.ui.submit.SubmitMeterReadViewModel;
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.ui.submit.SubmitMeterReadViewModel_HiltModules_KeyModule_ProvideFactory;
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.usecase.FetchMeterHistoryUseCaseImpl;
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.usecase.FetchMetersUseCaseImpl;
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.usecase.FetchSMRDevicesUseCase;
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.usecase.FetchSMRDevicesUseCaseImpl;
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.usecase.GetMeterHistoryUseCase;
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.usecase.GetMeterHistoryUseCaseImpl;
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.usecase.GetMeterReadCardUseCase;
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.usecase.GetMeterReadCardUseCaseImpl;
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.usecase.GetMetersUseCase;
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.usecase.GetMetersUseCaseImpl;
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.usecase.GetPostMeterResultUseCaseImpl;
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.usecase.PostMeterReadUseCaseImpl;
import io.jalvolia.core.main_menu.ui.home.cards.outage.OutageViewModel;
import io.jalvolia.core.main_menu.ui.home.cards.outage.OutageViewModel_HiltModules_KeyModule_ProvideFactory;
import io.jalvolia.core.main_menu.ui.home.cards.price.GetEnergyPriceCardDataUseCaseImpl;
import io.jalvolia.core.main_menu.ui.home.cards.pv.GetHomePVCardDataUseCaseImpl;
import io.jalvolia.core.main_menu.ui.home.data.HomeBillingRepository;
import io.jalvolia.core.main_menu.ui.home.data.HomeBillingRepositoryImpl;
import io.jalvolia.core.main_menu.ui.home.data.HomeDataSource;
import io.jalvolia.core.main_menu.ui.insights.GetInsightsDayDatesUseCase;
import io.jalvolia.core.main_menu.ui.insights.GetInsightsDayDatesUseCaseImpl;
import io.jalvolia.core.main_menu.ui.insights.GetInsightsMonthDatesUseCase;
import io.jalvolia.core.main_menu.ui.insights.GetInsightsMonthDatesUseCaseImpl;
import io.jalvolia.core.main_menu.ui.insights.GetInsightsYearDatesUseCase;
import io.jalvolia.core.main_menu.ui.insights.GetInsightsYearDatesUseCaseImpl;
import io.jalvolia.core.main_menu.ui.insights.InsightsFilterStates;
import io.jalvolia.core.main_menu.ui.insights.InsightsFilterStatesImpl;
import io.jalvolia.core.main_menu.ui.insights.InsightsFragment;
import io.jalvolia.core.main_menu.ui.insights.InsightsFragment_MembersInjector;
import io.jalvolia.core.main_menu.ui.insights.UsageViewModel;
import io.jalvolia.core.main_menu.ui.insights.UsageViewModelAssistedFactory;
import io.jalvolia.core.main_menu.ui.insights.fragments.common.InsightsConsumptionFragment;
import io.jalvolia.core.main_menu.ui.insights.fragments.common.InsightsConsumptionFragment_MembersInjector;
import io.jalvolia.core.main_menu.ui.insights.fragments.daily.DailyViewModel;
import io.jalvolia.core.main_menu.ui.insights.fragments.daily.DailyViewModel_HiltModules_KeyModule_ProvideFactory;
import io.jalvolia.core.main_menu.ui.insights.fragments.daily.cards.price.GetDailyPriceCardDataUseCaseImpl;
import io.jalvolia.core.main_menu.ui.insights.fragments.daily.fragments.DailyViewPagerFragment;
import io.jalvolia.core.main_menu.ui.insights.fragments.monthly.MonthlyViewModel;
import io.jalvolia.core.main_menu.ui.insights.fragments.monthly.MonthlyViewModel_HiltModules_KeyModule_ProvideFactory;
import io.jalvolia.core.main_menu.ui.insights.fragments.yearly.YearlyViewModel;
import io.jalvolia.core.main_menu.ui.insights.fragments.yearly.YearlyViewModel_HiltModules_KeyModule_ProvideFactory;
import io.jalvolia.core.main_menu.ui.pv.PVViewModel;
import io.jalvolia.core.main_menu.ui.pv.PVViewModel_HiltModules_KeyModule_ProvideFactory;
import io.jalvolia.core.main_menu.ui.pv.data.PVSavingDataSourceImpl;
import io.jalvolia.core.main_menu.ui.pv.data.PVSavingRepositoryImpl;
import io.jalvolia.core.main_menu.ui.pv.domain.PVSavingDataSource;
import io.jalvolia.core.main_menu.ui.pv.domain.PVSavingRepository;
import io.jalvolia.core.main_menu.ui.pv.domain.usecase.FetchPVSavingUseCaseImpl;
import io.jalvolia.core.main_menu.ui.pv.domain.usecase.GetPVSavingCardDataUseCaseImpl;
import io.jalvolia.core.main_menu.ui.pv.domain.usecase.GetPVSavingUseCaseImpl;
import io.jalvolia.core.main_menu.ui.pv.domain.usecase.GetPVUsageCardDataUseCaseImpl;
import io.jalvolia.core.main_menu.ui.settings.SettingsViewModel;
import io.jalvolia.core.main_menu.ui.settings.SettingsViewModel_HiltModules_KeyModule_ProvideFactory;
import io.jalvolia.core.main_menu.ui.settings.billing_detail.BillingDetailViewModel;
import io.jalvolia.core.main_menu.ui.settings.billing_detail.BillingDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import io.jalvolia.core.main_menu.ui.settings.contact_us.contact.ContactUsViewModel;
import io.jalvolia.core.main_menu.ui.settings.contact_us.contact.ContactUsViewModel_HiltModules_KeyModule_ProvideFactory;
import io.jalvolia.core.main_menu.ui.settings.contact_us.contact_form.ContactFormViewModel;
import io.jalvolia.core.main_menu.ui.settings.contact_us.contact_form.ContactFormViewModel_HiltModules_KeyModule_ProvideFactory;
import io.jalvolia.core.main_menu.ui.settings.contact_us.contact_form.FormsDataSourceImpl;
import io.jalvolia.core.main_menu.ui.settings.contact_us.contact_form.FormsRepository;
import io.jalvolia.core.main_menu.ui.settings.contact_us.contact_form.FormsRepositoryImpl;
import io.jalvolia.core.main_menu.ui.settings.contract_renewal.ui.ContractRenewalViewModel;
import io.jalvolia.core.main_menu.ui.settings.contract_renewal.ui.ContractRenewalViewModel_HiltModules_KeyModule_ProvideFactory;
import io.jalvolia.core.main_menu.ui.settings.customer_info.data.CustomerInfoDataSourceImpl;
import io.jalvolia.core.main_menu.ui.settings.customer_info.data.CustomerInfoRepositoryImpl;
import io.jalvolia.core.main_menu.ui.settings.customer_info.domain.CustomerInfoDataSource;
import io.jalvolia.core.main_menu.ui.settings.customer_info.domain.CustomerInfoRepository;
import io.jalvolia.core.main_menu.ui.settings.customer_info.ui.CustomerInfoViewModel;
import io.jalvolia.core.main_menu.ui.settings.customer_info.ui.CustomerInfoViewModel_HiltModules_KeyModule_ProvideFactory;
import io.jalvolia.core.main_menu.ui.settings.home_details.HomeDetailViewModel;
import io.jalvolia.core.main_menu.ui.settings.home_details.HomeDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import io.jalvolia.core.main_menu.ui.settings.home_profile.HomeProfileActivity;
import io.jalvolia.core.main_menu.ui.settings.home_profile.HomeProfileDialogActivity;
import io.jalvolia.core.main_menu.ui.settings.home_profile.profile_type.NumberEstimateFragment;
import io.jalvolia.core.main_menu.ui.settings.home_profile.profile_type.NumberEstimateFragment_MembersInjector;
import io.jalvolia.core.main_menu.ui.settings.language.ui.LanguageSettingViewModel;
import io.jalvolia.core.main_menu.ui.settings.language.ui.LanguageSettingViewModel_HiltModules_KeyModule_ProvideFactory;
import io.jalvolia.core.main_menu.ui.settings.my_homes.MyHomeViewModel;
import io.jalvolia.core.main_menu.ui.settings.my_homes.MyHomeViewModel_HiltModules_KeyModule_ProvideFactory;
import io.jalvolia.core.main_menu.ui.settings.notifications.NotificationSettingsActivity;
import io.jalvolia.core.main_menu.ui.settings.notifications.NotificationSettingsViewModel;
import io.jalvolia.core.main_menu.ui.settings.notifications.NotificationSettingsViewModel_HiltModules_KeyModule_ProvideFactory;
import io.jalvolia.core.main_menu.ui.settings.personal_details.PersonalDetailActivity;
import io.jalvolia.core.main_menu.ui.settings.personal_details.PersonalDetailActivity_MembersInjector;
import io.jalvolia.core.main_menu.ui.settings.pv_system.PVSystemViewModel;
import io.jalvolia.core.main_menu.ui.settings.pv_system.PVSystemViewModel_HiltModules_KeyModule_ProvideFactory;
import io.jalvolia.core.main_menu.ui.settings.tariff.data.TariffDataSourceImpl;
import io.jalvolia.core.main_menu.ui.settings.tariff.data.TariffRepositoryImpl;
import io.jalvolia.core.main_menu.ui.settings.tariff.domain.TariffDataSource;
import io.jalvolia.core.main_menu.ui.settings.tariff.domain.TariffRepository;
import io.jalvolia.core.main_menu.ui.settings.tariff.ui.TariffViewModel;
import io.jalvolia.core.main_menu.ui.settings.tariff.ui.TariffViewModel_HiltModules_KeyModule_ProvideFactory;
import io.jalvolia.core.main_menu.ui.settings.usecase.FetchAgreementsUseCase;
import io.jalvolia.core.main_menu.ui.settings.usecase.FetchAgreementsUseCaseImpl;
import io.jalvolia.core.main_menu.ui.settings.usecase.InvoicePreferenceUseCase;
import io.jalvolia.core.main_menu.ui.settings.usecase.InvoicePreferenceUseCaseImpl;
import io.jalvolia.core.main_menu.ui.settings.usecase.UserEmailUseCaseImpl;
import io.jalvolia.core.main_menu.ui.settings.usecase.UserNameUseCaseImpl;
import io.jalvolia.core.manager.BillingAccountSpinnerManager;
import io.jalvolia.core.manager.BillingAccountSpinnerManagerImpl;
import io.jalvolia.core.notifications.data.NotificationsDataSource;
import io.jalvolia.core.notifications.data.NotificationsDataSourceImpl;
import io.jalvolia.core.notifications.data.NotificationsRepository;
import io.jalvolia.core.notifications.data.NotificationsRepositoryImpl;
import io.jalvolia.core.notifications.data.NotificationsViewModel;
import io.jalvolia.core.notifications.data.NotificationsViewModel_HiltModules_KeyModule_ProvideFactory;
import io.jalvolia.core.services.CustomFirebaseMessagingService;
import io.jalvolia.core.services.CustomFirebaseMessagingService_MembersInjector;
import io.jalvolia.core.splash.SplashActivity;
import io.jalvolia.core.splash.SplashViewModel;
import io.jalvolia.core.splash.SplashViewModel_HiltModules_KeyModule_ProvideFactory;
import io.jalvolia.core.translation.data.TranslationRepositoryImpl;
import io.jalvolia.core.translation.data.TranslationsDataSource;
import io.jalvolia.core.translation.data.TranslationsDataSourceImpl;
import io.jalvolia.core.translation.domain.repository.TranslationRepository;
import io.jalvolia.core.translation.domain.usecase.FetchLanguageCodesUseCase;
import io.jalvolia.core.translation.domain.usecase.FetchLanguageCodesUseCaseImpl;
import io.jalvolia.core.translation.domain.usecase.FetchTranslationUseCaseImpl;
import io.jalvolia.core.translation.domain.usecase.FetchTranslationsUseCase;
import io.jalvolia.core.translation.domain.usecase.GetLanguageCodesUseCase;
import io.jalvolia.core.translation.domain.usecase.GetLanguageCodesUseCaseImpl;
import io.jalvolia.core.translation.domain.usecase.GetTranslationUseCase;
import io.jalvolia.core.translation.domain.usecase.GetTranslationUseCaseImpl;
import io.jalvolia.core.ui_components.PriceWidget;
import io.jalvolia.core.ui_components.PriceWidget_MembersInjector;
import io.jalvolia.core.ui_components.TopLeftRightView;
import io.jalvolia.core.ui_components.TopLeftRightView_MembersInjector;
import io.jalvolia.core.ui_components.TotalConsumptionView;
import io.jalvolia.core.ui_components.TotalConsumptionView_MembersInjector;
import io.jalvolia.core.ui_components.TotalsView;
import io.jalvolia.core.ui_components.TotalsView_MembersInjector;
import io.jalvolia.core.ui_components.web.data.WebDataSourceImpl;
import io.jalvolia.core.ui_components.web.data.WebRepositoryImpl;
import io.jalvolia.core.ui_components.web.domain.usecase.FetchWebLinkSSOUseCaseImpl;
import io.jalvolia.core.ui_components.web.ui.WebViewFragment;
import io.jalvolia.core.ui_components.web.ui.WebViewFragment_MembersInjector;
import io.jalvolia.core.ui_components.web.ui.WebViewModel;
import io.jalvolia.core.ui_components.web.ui.WebViewModel_HiltModules_KeyModule_ProvideFactory;
import io.jalvolia.core.user.data.UserDataSourceImpl;
import io.jalvolia.core.user.data.UserRepositoryImpl;
import io.jalvolia.core.user.domain.UserDataSource;
import io.jalvolia.core.user.domain.UserRepository;
import io.jalvolia.core.user.domain.usecase.GetUserMarketingPrefsUseCase;
import io.jalvolia.core.user.domain.usecase.GetUserMarketingPrefsUseCaseImpl;
import io.jalvolia.core.user.domain.usecase.PatchMarketingPrefsUseCase;
import io.jalvolia.core.user.domain.usecase.PatchMarketingPrefsUseCaseImpl;
import io.jalvolia.core.user.ui.MarketingPrefsViewModel;
import io.jalvolia.core.user.ui.MarketingPrefsViewModel_HiltModules_KeyModule_ProvideFactory;
import io.jalvolia.core.weather.data.WeatherDataSource;
import io.jalvolia.core.weather.data.WeatherDataSourceImpl;
import io.jalvolia.core.weather.data.WeatherRepository;
import io.jalvolia.core.weather.data.WeatherRepositoryImpl;
import io.jalvolia.core.weather.domain.usecase.GetCurrentWeatherUseCase;
import io.jalvolia.core.weather.domain.usecase.GetCurrentWeatherUseCaseImpl;
import io.jalvolia.eliqdepparser.EliqParser;
import io.jalvolia.eliqmodels.translation.Translation;
import io.jalvolia.features.toggle.Features;
import io.jalvolia.network.service.EliqApi;
import io.jalvolia.network.service.TokenRepository;
import java.util.Collections;
import java.util.Map;
import java.util.Set;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineScope;

/**
 * The unchecked and rawtypes warnings are silenced because the view-model map stores providers of
 * specific view-model types under the wider Provider<ViewModel> value type, which Java generics
 * only allow through raw casts.
 *
 * Holds the component implementations behind the application's Hilt graph. The constructors show
 * the nesting: a view component takes the singleton, activity-retained and activity components,
 * and a view-model component takes the singleton and activity-retained ones. A child reads
 * bindings from the parents it is handed and never builds its own copy of them.
 *
 * Hilt's application-level Dagger component. Everything reachable from the application singleton
 * scope is wired through the nested SingletonCImpl.
 *
 * Outer holder for the singleton component; everything shown lives in the nested implementation
 * class.
 *
 * Holds the application-wide object graph. Every consumer of this component shares the providers
 * assigned in initialize, so a binding wrapped in DoubleCheck yields one instance for as long as
 * the component lives.
 *
 * Holds the application-wide dependency graph; all bindings below live for as long as the single
 * SingletonCImpl instance does.
 *
 * Root object graph for the app. It creates the activity-retained builder, which in turn hands
 * this singleton instance down to every narrower component so they all share its bindings.
 *
 * Dagger component root for the application. The nested activity component below gets all of its
 * injected members from the application-wide singleton component.
 *
 * Root component. The nested classes build activity-level components on top of the shared
 * singleton state.
 */
@SuppressWarnings({
  "unchecked",
  "rawtypes",
  "KotlinInternal",
  "KotlinInternalInJava"
})
public final class DaggerEliqApplication_HiltComponents_SingletonC {
  // Private and empty, so nothing outside this class can create an instance. The outer class
  // serves only as a namespace for the nested components and for the static builder() entry point.
  private DaggerEliqApplication_HiltComponents_SingletonC() {
  }

  // Entry point for building the graph. Each call returns a fresh Builder with no modules set. The
  // caller must pass an ApplicationContextModule before build(), or build() throws.
  public static Builder builder() {
    return new Builder();
  }

  // Gathers the one missing input, the View, for a view-with-fragment component. The four parent
  // components are fixed when FragmentCImpl.viewWithFragmentComponentBuilder() creates this
  // builder, and every component it builds reuses those same parent instances.
  private static final class ViewWithFragmentCBuilder implements EliqApplication_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    /**
     * Only stores the parents it is given. Nothing is resolved or constructed until build() runs.
     */
    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException at once on a null view. A later
     * build() can therefore only fail for a view that was never set, not for one set to null.
     * Returns this so calls can be chained.
     */
    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    /**
     * checkBuilderRequirement throws IllegalStateException naming View when view() was never
     * called. Every build() creates a new ViewWithFragmentCImpl, so calling it twice on one
     * builder gives two separate components that share the same four parents.
     */
    @Override
    public EliqApplication_HiltComponents.ViewWithFragmentC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }}

  // View component for views attached to a fragment. This class declares no injection methods and
  // no providers of its own; it only stores the four parent references it received.
  private static final class ViewWithFragmentCImpl extends EliqApplication_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    /**
     * Receives the exact parent instances the builder held. This component and the FragmentCImpl
     * that created its builder therefore resolve shared bindings from identical objects.
     */
    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }}

  // One instance is created for each view-model that the Hilt factory builds through
  // ViewModelCBuilder. It owns 42 providers, one per view-model class, and exposes them through
  // getHiltViewModelMap. Singleton dependencies are not copied here: each is read from
  // singletonCImpl at the moment a view-model is constructed.
  private static final class ViewModelCImpl extends EliqApplication_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Captured from the builder, whose build() guarantees it is non-null. It is kept for the
     * lifetime of this component.
     */
    private final SavedStateHandle savedStateHandle;

    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * Each of the 42 provider fields is typed to its concrete view-model class.
     * getHiltViewModelMap widens them with raw casts so they fit the Provider<ViewModel> values of
     * the map. All of them are assigned in initialize, which the constructor calls.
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

    /**
     * The parents are stored before initialize runs, because every SwitchingProvider created there
     * copies singletonCImpl and activityRetainedCImpl when it is constructed. If initialize ran
     * first, those fields would still be null. The providers would then hold null parents and fail
     * with a NullPointerException at their first get().
     */
    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.savedStateHandle = savedStateHandleParam;
      initialize(savedStateHandleParam, viewModelLifecycleParam);

    }

    /**
     * Assigns the 42 providers with ids 0 to 41, in ASCII order of the view-model class names.
     * Each id must equal the case in SwitchingProvider.get() that constructs that class; id 18,
     * for example, is HomeViewModel, so homeViewModelProvider.get() runs case 18. get() casts to T
     * without a runtime check, so a mismatched id still compiles. The wrong object then surfaces
     * only where it is used as its declared type.
     */
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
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
      // The last id, 41. The map size hint of 42 and the key set in ActivityCImpl.getViewModelKeys
      // both match the count of providers assigned here.
      this.yearlyViewModelProvider = new SwitchingProvider<YearlyViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 41);
    }

    /**
     * Keys are fully qualified class names, such as the ClaimRequestViewModel key under the
     * main_menu.ui.home.cards.claim_request.ui package. Values are the providers assigned in
     * initialize. None of these providers is memoized, so every get() on a value constructs a
     * brand-new view-model; keeping one instance per owner is left to whoever calls get().
     */
    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      // The raw (Provider) casts widen Provider<SomeViewModel> to Provider<ViewModel>. Java
      // generics are invariant, so these puts would not compile without them. Adding a view-model
      // means adding a provider field, an id in initialize, a matching case in SwitchingProvider,
      // an entry here under its exact class name, and its key in ActivityCImpl.getViewModelKeys,
      // with both size hints raised to the new count.
      return MapBuilder.<String, Provider<ViewModel>>newMapBuilder(42).put("io.jalvolia.core.main_menu.ui.bills.ui.BillSettingsViewModel", ((Provider) billSettingsViewModelProvider)).put("io.jalvolia.core.main_menu.ui.settings.billing_detail.BillingDetailViewModel", ((Provider) billingDetailViewModelProvider)).put("io.jalvolia.core.main_menu.ui.bills.ui.BillsViewModel", ((Provider) billsViewModelProvider)).put("io.jalvolia.core.main_menu.budget.ui.BudgetViewModel", ((Provider) budgetViewModelProvider)).put("io.jalvolia.core.main_menu.ui.home.cards.claim_request.ui.ClaimRequestViewModel", ((Provider) claimRequestViewModelProvider)).put("io.jalvolia.core.main_menu.ui.settings.contact_us.contact_form.ContactFormViewModel", ((Provider) contactFormViewModelProvider)).put("io.jalvolia.core.login.ui.ContactSupportViewModel", ((Provider) contactSupportViewModelProvider)).put("io.jalvolia.core.main_menu.ui.settings.contact_us.contact.ContactUsViewModel", ((Provider) contactUsViewModelProvider)).put("io.jalvolia.core.main_menu.ui.settings.contract_renewal.ui.ContractRenewalViewModel", ((Provider) contractRenewalViewModelProvider)).put("io.jalvolia.core.main_menu.ui.settings.customer_info.ui.CustomerInfoViewModel", ((Provider) customerInfoViewModelProvider)).put("io.jalvolia.core.main_menu.ui.insights.fragments.daily.DailyViewModel", ((Provider) dailyViewModelProvider)).put("io.jalvolia.core.debug_settings.DebugSettingsViewModel", ((Provider) debugSettingsViewModelProvider)).put("io.jalvolia.core.ev.presentation.EvDetailsViewModel", ((Provider) evDetailsViewModelProvider)).put("io.jalvolia.core.ev.presentation.EvVendorsModel", ((Provider) evVendorsModelProvider)).put("io.jalvolia.core.consent.ui.HighResDataConsentViewModel", ((Provider) highResDataConsentViewModelProvider)).put("io.jalvolia.core.main_menu.ui.home.HomeCardsViewModel", ((Provider) homeCardsViewModelProvider)).put("io.jalvolia.core.main_menu.ui.settings.home_details.HomeDetailViewModel", ((Provider) homeDetailViewModelProvider)).put("io.jalvolia.core.main_menu.home_profile_setup.HomeProfileViewModel", ((Provider) homeProfileViewModelProvider)).put("io.jalvolia.core.main_menu.ui.home.HomeViewModel", ((Provider) homeViewModelProvider)).put("io.jalvolia.core.main_menu.ui.settings.language.ui.LanguageSettingViewModel", ((Provider) languageSettingViewModelProvider)).put("io.jalvolia.core.login.ui.multiple.LoginBankIdViewModel", ((Provider) loginBankIdViewModelProvider)).put("io.jalvolia.core.login.ui.email_account.LoginEmailAccountViewModel", ((Provider) loginEmailAccountViewModelProvider)).put("io.jalvolia.core.login.ui.keycloak.LoginKeyCloakViewModel", ((Provider) loginKeyCloakViewModelProvider)).put("io.jalvolia.core.login.ui.sign_up.LoginSignupLinkViewModel", ((Provider) loginSignupLinkViewModelProvider)).put("io.jalvolia.core.login.ui.LoginViewModel", ((Provider) loginViewModelProvider)).put("io.jalvolia.core.main_menu.MainViewModel", ((Provider) mainViewModelProvider)).put("io.jalvolia.core.user.ui.MarketingPrefsViewModel", ((Provider) marketingPrefsViewModelProvider)).put("io.jalvolia.core.main_menu.ui.home.cards.meter_reads.ui.history.MeterHistoryViewModel", ((Provider) meterHistoryViewModelProvider)).put("io.jalvolia.core.main_menu.ui.insights.fragments.monthly.MonthlyViewModel", ((Provider) monthlyViewModelProvider)).put("io.jalvolia.core.main_menu.ui.settings.my_homes.MyHomeViewModel", ((Provider) myHomeViewModelProvider)).put("io.jalvolia.core.main_menu.ui.settings.notifications.NotificationSettingsViewModel", ((Provider) notificationSettingsViewModelProvider)).put("io.jalvolia.core.notifications.data.NotificationsViewModel", ((Provider) notificationsViewModelProvider)).put("io.jalvolia.core.main_menu.ui.home.cards.outage.OutageViewModel", ((Provider) outageViewModelProvider)).put("io.jalvolia.core.main_menu.ui.settings.pv_system.PVSystemViewModel", ((Provider) pVSystemViewModelProvider)).put("io.jalvolia.core.main_menu.ui.pv.PVViewModel", ((Provider) pVViewModelProvider)).put("io.jalvolia.core.main_menu.ui.settings.SettingsViewModel", ((Provider) settingsViewModelProvider)).put("io.jalvolia.core.splash.SplashViewModel", ((Provider) splashViewModelProvider)).put("io.jalvolia.core.main_menu.ui.home.cards.meter_reads.ui.submit.SubmitMeterReadViewModel", ((Provider) submitMeterReadViewModelProvider)).put("io.jalvolia.core.main_menu.ui.settings.tariff.ui.TariffViewModel", ((Provider) tariffViewModelProvider)).put("io.jalvolia.core.ui_components.web.ui.WebViewModel", ((Provider) webViewModelProvider)).put("io.jalvolia.core.login.ui.WelcomeViewModel", ((Provider) welcomeViewModelProvider)).put("io.jalvolia.core.main_menu.ui.insights.fragments.yearly.YearlyViewModel", ((Provider) yearlyViewModelProvider)).build();
    }

    /**
     * One lazy factory class serves all 42 view-model providers of this component. get() builds a
     * new instance on every call. Unlike the singleton bindings, these providers are never wrapped
     * in DoubleCheck.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      /**
       * Selects the case in get(). It is final and set once, by the constructor call in
       * initialize.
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
       * Dependencies are fetched only when a view-model is constructed. A *Provider.get() on the
       * singleton returns the shared memoized object, building it on first use. A singletonCImpl
       * helper such as fetchFuelByDateUseCaseImpl() returns a new use-case object for every
       * view-model. Arguments are positional, so they must follow the order of each view-model
       * constructor.
       */
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // io.jalvolia.core.main_menu.ui.bills.ui.BillSettingsViewModel 
          // Both dependencies are memoized singletons. Two BillSettingsViewModel instances built
          // at different times therefore share one UserRepository and one BillingRepository.
          return (T) new BillSettingsViewModel(singletonCImpl.bindUserRepositoryProvider.get(), singletonCImpl.bindBillingRepositoryProvider.get());

          case 1: // io.jalvolia.core.main_menu.ui.settings.billing_detail.BillingDetailViewModel 
          // The billing-account use case is memoized (id 35 in the singleton switch). It wraps the
          // billing-accounts DAO, which comes from the shared database.
          return (T) new BillingDetailViewModel(singletonCImpl.bindGetBillingAccountUseCaseProvider.get());

          case 2: // io.jalvolia.core.main_menu.ui.bills.ui.BillsViewModel 
          // The fetch and get bill use cases (ids 64 and 65) both read the memoized
          // BillingRepository. What one stores through that repository is visible to the other.
          return (T) new BillsViewModel(singletonCImpl.bindFetchBillsUseCaseProvider.get(), singletonCImpl.bindGetBillsUseCaseProvider.get());

          case 3: // io.jalvolia.core.main_menu.budget.ui.BudgetViewModel 
          // Mixes shared and fresh objects. The budget repository and location use case are
          // singletons. fetchFuelByDateUseCaseImpl() and getConsumptionUseCaseImpl() build new
          // objects for each view-model, and the latter wraps its own new GetFuelUseCaseImpl.
          return (T) new BudgetViewModel(singletonCImpl.bindBudgetRepositoryProvider.get(), singletonCImpl.bindGetLocationUseCaseProvider.get(), singletonCImpl.fetchFuelByDateUseCaseImpl(), singletonCImpl.getConsumptionUseCaseImpl());

          case 4: // io.jalvolia.core.main_menu.ui.home.cards.claim_request.ui.ClaimRequestViewModel 
          // ClaimRequestViewModel, HighResDataConsentViewModel, SettingsViewModel and
          // TariffViewModel all receive the same memoized GetTranslationUseCase seen by the views
          // and base screens.
          return (T) new ClaimRequestViewModel(singletonCImpl.bindClaimRequestRepositoryProvider.get(), singletonCImpl.bindGetTranslationUseCaseProvider.get());

          case 5: // io.jalvolia.core.main_menu.ui.settings.contact_us.contact_form.ContactFormViewModel 
          return (T) new ContactFormViewModel(singletonCImpl.bindFormsRepositoryProvider.get());

          case 6: // io.jalvolia.core.login.ui.ContactSupportViewModel 
          // fetchUserConsentsUseCaseUseCaseImpl() is unscoped, so each view-model gets its own
          // consent-fetch use case wrapped around the single shared ConsentRepository. The login
          // repository and notification repository are singletons.
          return (T) new ContactSupportViewModel(singletonCImpl.bindLoginRepositoryProvider.get(), singletonCImpl.bindsNotificationRepositoryProvider.get(), singletonCImpl.fetchUserConsentsUseCaseUseCaseImpl());

          case 7: // io.jalvolia.core.main_menu.ui.settings.contact_us.contact.ContactUsViewModel 
          // This view-model and ContractRenewalViewModel in the next case take only the
          // settings-items use case (id 41), and both receive the same memoized instance.
          return (T) new ContactUsViewModel(singletonCImpl.provideGetSettingsItemsUseCaseProvider.get());

          case 8: // io.jalvolia.core.main_menu.ui.settings.contract_renewal.ui.ContractRenewalViewModel 
          return (T) new ContractRenewalViewModel(singletonCImpl.provideGetSettingsItemsUseCaseProvider.get());

          case 9: // io.jalvolia.core.main_menu.ui.settings.customer_info.ui.CustomerInfoViewModel 
          // The customer-info repository (id 80) reads the billing-accounts DAO and its data
          // source (id 81), which talks to the shared API object.
          return (T) new CustomerInfoViewModel(singletonCImpl.bindCustomerInfoRepositoryProvider.get());

          case 10: // io.jalvolia.core.main_menu.ui.insights.fragments.daily.DailyViewModel 
          // Ten positional arguments. Six come from helpers and are new for each view-model: fuel
          // by date, import price fetch, consumption dynamic, production dynamic, high resolution
          // and the high-res consent screen check. The other four are singletons, including the
          // InsightsFilterStates instance that MonthlyViewModel, YearlyViewModel and the usage
          // view-model factory also receive, so any state it holds is shared among them.
          return (T) new DailyViewModel(singletonCImpl.fetchFuelByDateUseCaseImpl(), singletonCImpl.fetchImportPriceUseCaseImpl(), singletonCImpl.getConsumptionDynamicUseCaseImpl(), singletonCImpl.getProductionDynamicUseCaseImpl(), singletonCImpl.bindGetLocationUseCaseProvider.get(), singletonCImpl.getHighResolutionUseCaseImpl(), singletonCImpl.bindInsightsToggleRepositoryProvider.get(), singletonCImpl.provideGetInsightsTabConfigUseCaseProvider.get(), singletonCImpl.showHighResConsentScreenUseCaseImpl(), singletonCImpl.bindGetInsightsDayDatesUseCaseProvider.get());

          case 11: // io.jalvolia.core.debug_settings.DebugSettingsViewModel 
          // Receives the Features object from provideMutableFeaturesProvider. It is the same
          // memoized instance read by HomeProfileViewModel, HomeProfileRepositoryImpl, the EV data
          // source and the high-res consent screen use case.
          return (T) new DebugSettingsViewModel(singletonCImpl.provideMutableFeaturesProvider.get());

          case 12: // io.jalvolia.core.ev.presentation.EvDetailsViewModel 
          // All five EV use cases are memoized, and every one of them reads the same EvRepository.
          // This view-model and the home screen's EV card data (id 104) therefore work against one
          // repository.
          return (T) new EvDetailsViewModel(singletonCImpl.bindGetEvVehiclesUseCaseProvider.get(), singletonCImpl.bindRemoveEvUseCaseProvider.get(), singletonCImpl.bindChangeEvChargingUseCaseProvider.get(), singletonCImpl.bindGetSmartChargeConfigUseCaseProvider.get(), singletonCImpl.bindGetSmartChargingSavingUseCaseProvider.get());

          case 13: // io.jalvolia.core.ev.presentation.EvVendorsModel 
          // Both vendor use cases (ids 93 and 94) read the EV repository and the user repository.
          // They are built once and shared with any later EvVendorsModel.
          return (T) new EvVendorsModel(singletonCImpl.bindGetAvailableVendorsUseCaseProvider.get(), singletonCImpl.bindGetEvVendorAuthUrlUseCaseProvider.get());

          case 14: // io.jalvolia.core.consent.ui.HighResDataConsentViewModel 
          // The consent repository is shared. userApprovedHigResDataUseCaseImpl() builds a new
          // approval use case over it for each view-model.
          return (T) new HighResDataConsentViewModel(singletonCImpl.bindConsentRepositoryProvider.get(), singletonCImpl.userApprovedHigResDataUseCaseImpl(), singletonCImpl.bindGetTranslationUseCaseProvider.get());

          case 15: // io.jalvolia.core.main_menu.ui.home.HomeCardsViewModel 
          // observeCo2SavingUseCaseImpl() and getEnergyPriceCardDataUseCaseImpl() both build fresh
          // objects. Two HomeCardsViewModel instances therefore share only the repositories and
          // use cases those helpers read from singleton providers.
          return (T) new HomeCardsViewModel(singletonCImpl.observeCo2SavingUseCaseImpl(), singletonCImpl.getEnergyPriceCardDataUseCaseImpl());

          case 16: // io.jalvolia.core.main_menu.ui.settings.home_details.HomeDetailViewModel 
          // The home-details use case (id 95) comes from an ApplicationModule method fed with the
          // app-structure repository.
          return (T) new HomeDetailViewModel(singletonCImpl.provideHomeDetailsUseCaseProvider.get(), singletonCImpl.bindGetLocationUseCaseProvider.get());

          case 17: // io.jalvolia.core.main_menu.home_profile_setup.HomeProfileViewModel 
          // Seven arguments. yearlyEstimateUseCaseImpl() and fetchSimilarHomesDataUseCaseImpl()
          // are built on every call. The latter also calls getInsightsCardsUseCase(), which
          // invokes its module method again each time.
          return (T) new HomeProfileViewModel(singletonCImpl.bindsHomeProfileRepositoryProvider.get(), singletonCImpl.bindLocationRepositoryProvider.get(), singletonCImpl.fetchSimilarHomesDataUseCaseImpl(), singletonCImpl.bindGetLocationUseCaseProvider.get(), singletonCImpl.provideShouldShowHomeWizardUseCaseProvider.get(), singletonCImpl.yearlyEstimateUseCaseImpl(), singletonCImpl.provideMutableFeaturesProvider.get());

          case 18: // io.jalvolia.core.main_menu.ui.home.HomeViewModel 
          // The largest constructor in this switch, with 27 positional arguments: 18 from
          // providers and 9 from helpers. Counting nested helpers, each HomeViewModel construction
          // creates 18 new use-case objects. Four of these are separate GetFuelUseCaseImpl
          // instances, one inside the consumption card use case and three inside the PV card use
          // case. Every repository argument is shared.
          return (T) new HomeViewModel(singletonCImpl.bindBillingRepositoryProvider.get(), singletonCImpl.provideGetHomeCardsUseCaseProvider.get(), singletonCImpl.bindGetCurrentLocationTemperatureUseCaseProvider.get(), singletonCImpl.provideShouldShowCustomMessageUseCaseProvider.get(), singletonCImpl.provideGetInfoLinkCardsUseCaseProvider.get(), singletonCImpl.getBudgetUseCaseImpl(), singletonCImpl.bindGetLocationUseCaseProvider.get(), singletonCImpl.getConsumptionCardDataUseCaseImpl(), singletonCImpl.getHomePVCardDataUseCaseImpl(), singletonCImpl.fetchLocationBillsUseCaseImpl(), singletonCImpl.getLocationBillsUseCaseImpl(), singletonCImpl.bindsHomeProfileRepositoryProvider.get(), singletonCImpl.bindGetMeterReadCardUseCaseProvider.get(), singletonCImpl.provideAppStructureRepositoryProvider.get(), singletonCImpl.locationBillingAccountsUseCaseImpl(), singletonCImpl.bindFetchSMRDevicesUseCaseProvider.get(), singletonCImpl.bindGetEvCardDataUseCaseProvider.get(), singletonCImpl.bindUpdateEvDataUseCaseProvider.get(), singletonCImpl.bindFetchAdvicesLinkUseCaseProvider.get(), singletonCImpl.bindGetFilteredAdviceUseCaseProvider.get(), singletonCImpl.bindGetAdvicesLinkUseCaseProvider.get(), singletonCImpl.bindGetCategoryCardsUseCaseProvider.get(), singletonCImpl.bindUserConnectionsUseCaseProvider.get(), singletonCImpl.bindLocationConnectionsUseCaseProvider.get(), singletonCImpl.fetchUserLocationUseCaseImpl(), singletonCImpl.connectWebTypeUseCaseImpl(), singletonCImpl.fetchBudgetUseCaseImpl());

          case 19: // io.jalvolia.core.main_menu.ui.settings.language.ui.LanguageSettingViewModel 
          // The three translation-related dependencies are memoized. The language-code get and
          // fetch use cases (ids 117 and 118) both read the same TranslationRepository.
          return (T) new LanguageSettingViewModel(singletonCImpl.bindGetLanguageCodesUseCaseProvider.get(), singletonCImpl.bindFetchLanguagesUseCaseProvider.get(), singletonCImpl.bindTranslationRepositoryProvider.get());

          case 20: // io.jalvolia.core.login.ui.multiple.LoginBankIdViewModel 
          // Every login-screen view-model in these cases reads the same memoized LoginRepository.
          // Its first construction builds the data source, API, token repository, preference
          // manager and database chain behind it.
          return (T) new LoginBankIdViewModel(singletonCImpl.bindLoginRepositoryProvider.get(), singletonCImpl.fetchUserConsentsUseCaseUseCaseImpl(), singletonCImpl.bindFetchTranslationsUseCaseProvider.get());

          case 21: // io.jalvolia.core.login.ui.email_account.LoginEmailAccountViewModel 
          return (T) new LoginEmailAccountViewModel(singletonCImpl.bindLoginRepositoryProvider.get(), singletonCImpl.bindTranslationRepositoryProvider.get());

          case 22: // io.jalvolia.core.login.ui.keycloak.LoginKeyCloakViewModel 
          return (T) new LoginKeyCloakViewModel(singletonCImpl.bindLoginRepositoryProvider.get());

          case 23: // io.jalvolia.core.login.ui.sign_up.LoginSignupLinkViewModel 
          return (T) new LoginSignupLinkViewModel(singletonCImpl.bindLoginRepositoryProvider.get());

          case 24: // io.jalvolia.core.login.ui.LoginViewModel 
          // Twelve arguments. LoginViewModel and MainViewModel both receive three consent use
          // cases built fresh per call (fetch, get and update), and all three wrap the same
          // ConsentRepository instance. The logout use case is the memoized one shared with
          // MainViewModel and SettingsViewModel.
          return (T) new LoginViewModel(singletonCImpl.bindLoginRepositoryProvider.get(), singletonCImpl.bindTokenRepositoryProvider.get(), singletonCImpl.provideAnalyticsRepositoryProvider.get(), singletonCImpl.bindsNotificationRepositoryProvider.get(), singletonCImpl.bindsHomeProfileRepositoryProvider.get(), singletonCImpl.bindTranslationRepositoryProvider.get(), singletonCImpl.fetchUserConsentsUseCaseUseCaseImpl(), singletonCImpl.getConsentsUseCaseImpl(), singletonCImpl.updateConsentUseCaseImpl(), singletonCImpl.bindLogoutUseCaseProvider.get(), singletonCImpl.provideGetHardCodedUserUseCaseProvider.get(), singletonCImpl.bindFetchTranslationsUseCaseProvider.get());

          case 25: // io.jalvolia.core.main_menu.MainViewModel 
          // Seventeen positional arguments. Five of them are new for each view-model: the
          // connect-meter check, the three consent use cases and the similar-homes fetch. The
          // other twelve are shared singletons.
          return (T) new MainViewModel(singletonCImpl.provideMainTabsUseCaseProvider.get(), singletonCImpl.provideAppStructureRepositoryProvider.get(), singletonCImpl.bindUserLoggedInStatusUseCaseProvider.get(), singletonCImpl.shouldAskForConnectMeterUseCaseImpl(), singletonCImpl.bindLocationConnectionsUseCaseProvider.get(), singletonCImpl.bindUserConnectionsUseCaseProvider.get(), singletonCImpl.bindGetLocationUseCaseProvider.get(), singletonCImpl.bindLocationRepositoryProvider.get(), singletonCImpl.bindLoginRepositoryProvider.get(), singletonCImpl.bindLogoutUseCaseProvider.get(), singletonCImpl.fetchUserConsentsUseCaseUseCaseImpl(), singletonCImpl.getConsentsUseCaseImpl(), singletonCImpl.updateConsentUseCaseImpl(), singletonCImpl.bindsHomeProfileRepositoryProvider.get(), singletonCImpl.provideShouldShowHomeWizardUseCaseProvider.get(), singletonCImpl.fetchSimilarHomesDataUseCaseImpl(), singletonCImpl.bindsNotificationRepositoryProvider.get());

          case 26: // io.jalvolia.core.user.ui.MarketingPrefsViewModel 
          // The marketing-preference get and patch use cases (ids 121 and 122) both read the
          // memoized UserRepository.
          return (T) new MarketingPrefsViewModel(singletonCImpl.bindGetGetUserMarketingPrefsUseCaseProvider.get(), singletonCImpl.bindPatchMarketingPrefsUseCaseProvider.get());

          case 27: // io.jalvolia.core.main_menu.ui.home.cards.meter_reads.ui.history.MeterHistoryViewModel 
          // The history fetch use case is built fresh. The history get use case (id 123) is
          // memoized, and both read the one MeterReadRepository.
          return (T) new MeterHistoryViewModel(singletonCImpl.fetchMeterHistoryUseCaseImpl(), singletonCImpl.bindGetMeterHistoryUseCaseProvider.get());

          case 28: // io.jalvolia.core.main_menu.ui.insights.fragments.monthly.MonthlyViewModel 
          // Nine arguments. Four come from providers (filter states, tab config, location, month
          // dates) and five from helpers built fresh here: consumption dynamic, production
          // dynamic, fuel fetch, forecast fetch and temperature fetch.
          return (T) new MonthlyViewModel(singletonCImpl.bindInsightsToggleRepositoryProvider.get(), singletonCImpl.getConsumptionDynamicUseCaseImpl(), singletonCImpl.getProductionDynamicUseCaseImpl(), singletonCImpl.provideGetInsightsTabConfigUseCaseProvider.get(), singletonCImpl.bindGetLocationUseCaseProvider.get(), singletonCImpl.bindGetInsightsMonthDatesUseCaseProvider.get(), singletonCImpl.fetchFuelUseCaseImpl(), singletonCImpl.fetchForecastUseCaseImpl(), singletonCImpl.fetchTemperatureUseCaseImpl());

          case 29: // io.jalvolia.core.main_menu.ui.settings.my_homes.MyHomeViewModel 
          // One of several settings view-models that need only the shared location use case.
          // PVSystemViewModel in case 33 has the same single dependency.
          return (T) new MyHomeViewModel(singletonCImpl.bindGetLocationUseCaseProvider.get());

          case 30: // io.jalvolia.core.main_menu.ui.settings.notifications.NotificationSettingsViewModel 
          // The notification repository is shared, so settings changed through it are seen by
          // NotificationsViewModel and the messaging service, which hold the same instance.
          return (T) new NotificationSettingsViewModel(singletonCImpl.bindsNotificationRepositoryProvider.get(), singletonCImpl.bindGetLocationUseCaseProvider.get());

          case 31: // io.jalvolia.core.notifications.data.NotificationsViewModel 
          return (T) new NotificationsViewModel(singletonCImpl.bindsNotificationRepositoryProvider.get());

          case 32: // io.jalvolia.core.main_menu.ui.home.cards.outage.OutageViewModel 
          // Takes a HomeDataSource built by calling homeDataSource() directly, not through a
          // provider. Each OutageViewModel therefore gets its own data source around the shared
          // API object, separate from the ones held by the two billing repositories.
          return (T) new OutageViewModel(singletonCImpl.homeDataSource(), singletonCImpl.locationBillingAccountsUseCaseImpl());

          case 33: // io.jalvolia.core.main_menu.ui.settings.pv_system.PVSystemViewModel 
          return (T) new PVSystemViewModel(singletonCImpl.bindGetLocationUseCaseProvider.get());

          case 34: // io.jalvolia.core.main_menu.ui.pv.PVViewModel 
          // fetchPVSavingUseCaseImpl() and the two card-data helpers are new for each view-model.
          // getPVSavingCardDataUseCaseImpl() also builds a second, inner GetPVSavingUseCaseImpl.
          // The PV card use case (id 125) is the only shared argument.
          return (T) new PVViewModel(singletonCImpl.fetchPVSavingUseCaseImpl(), singletonCImpl.getPVSavingCardDataUseCaseImpl(), singletonCImpl.getPVUsageCardDataUseCaseImpl(), singletonCImpl.provideGetPVCardUseCaseProvider.get());

          case 35: // io.jalvolia.core.main_menu.ui.settings.SettingsViewModel 
          // The only view-model in this switch given a Context. provideContext reads it from
          // applicationContextModule, which Builder.build() requires, so it is the
          // application-level context, not an activity's. userNameUseCaseImpl() and
          // getConsentLinksUseCaseImpl() are built fresh; the other nine arguments are shared.
          return (T) new SettingsViewModel(singletonCImpl.provideGetSettingsItemsUseCaseProvider.get(), singletonCImpl.bindGetTranslationUseCaseProvider.get(), singletonCImpl.bindLogoutUseCaseProvider.get(), singletonCImpl.userNameUseCaseImpl(), singletonCImpl.bindGetLocationUseCaseProvider.get(), singletonCImpl.bindGetMeterReadCardUseCaseProvider.get(), singletonCImpl.getConsentLinksUseCaseImpl(), singletonCImpl.bindInvoicePreferenceUseCaseProvider.get(), singletonCImpl.bindGetLanguageCodesUseCaseProvider.get(), singletonCImpl.bindUserConnectionsUseCaseProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 36: // io.jalvolia.core.splash.SplashViewModel 
          // SplashViewModel, WelcomeViewModel and MainViewModel all read login state through the
          // same memoized UserLoggedInStatusUseCase (id 131), which combines the login and token
          // repositories.
          return (T) new SplashViewModel(singletonCImpl.bindUserLoggedInStatusUseCaseProvider.get());

          case 37: // io.jalvolia.core.main_menu.ui.home.cards.meter_reads.ui.submit.SubmitMeterReadViewModel 
          // Three of the four arguments are meter-read use cases built fresh here. All four end up
          // reading the memoized MeterReadRepository (id 102).
          return (T) new SubmitMeterReadViewModel(singletonCImpl.fetchMetersUseCaseImpl(), singletonCImpl.bindGetMetersUseCaseProvider.get(), singletonCImpl.postMeterReadUseCaseImpl(), singletonCImpl.getPostMeterResultUseCaseImpl());

          case 38: // io.jalvolia.core.main_menu.ui.settings.tariff.ui.TariffViewModel 
          // The tariff repository (id 78) and the agreements use case (id 129) are linked: the use
          // case reads that same repository instance.
          return (T) new TariffViewModel(singletonCImpl.bindTariffRepositoryProvider.get(), singletonCImpl.bindFetchAgreementsUseCaseProvider.get(), singletonCImpl.bindGetTranslationUseCaseProvider.get());

          case 39: // io.jalvolia.core.ui_components.web.ui.WebViewModel 
          // fetchWebLinkSSOUseCaseImpl() builds a chain of three objects on every call: a new
          // WebDataSourceImpl around the shared API, wrapped in a new WebRepositoryImpl, wrapped
          // in the use case.
          return (T) new WebViewModel(singletonCImpl.fetchWebLinkSSOUseCaseImpl(), singletonCImpl.bindGetLocationUseCaseProvider.get());

          case 40: // io.jalvolia.core.login.ui.WelcomeViewModel 
          // Five shared dependencies. The login-screen-type use case (id 130) is produced by an
          // ApplicationModule method from the app-structure repository.
          return (T) new WelcomeViewModel(singletonCImpl.bindUserLoggedInStatusUseCaseProvider.get(), singletonCImpl.provideGetLoginScreenTypeUseCaseProvider.get(), singletonCImpl.provideAppStructureRepositoryProvider.get(), singletonCImpl.bindLoginRepositoryProvider.get(), singletonCImpl.bindTranslationRepositoryProvider.get());

          case 41: // io.jalvolia.core.main_menu.ui.insights.fragments.yearly.YearlyViewModel 
          // Unlike MonthlyViewModel, this one receives no fuel, forecast or temperature fetchers.
          // Its date use case comes from bindGetInsightsYearMonthDatesUseCaseProvider, which
          // initialize3 binds to id 132, GetInsightsYearDatesUseCaseImpl.
          return (T) new YearlyViewModel(singletonCImpl.bindInsightsToggleRepositoryProvider.get(), singletonCImpl.getConsumptionDynamicUseCaseImpl(), singletonCImpl.getProductionDynamicUseCaseImpl(), singletonCImpl.provideGetInsightsTabConfigUseCaseProvider.get(), singletonCImpl.bindGetLocationUseCaseProvider.get(), singletonCImpl.bindGetInsightsYearMonthDatesUseCaseProvider.get());

          // Reached only for an id outside 0 to 41, and initialize assigns no such id. The
          // AssertionError carries the id so a bad assignment can be traced.
          default: throw new AssertionError(id);
        }
      }}}
  // The Hilt view-model factory uses this builder to create a ViewModelCImpl for each view-model
  // it produces. Both setters must be called before build().
  private static final class ViewModelCBuilder implements EliqApplication_HiltComponents.ViewModelC.Builder {

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * The parents come from ActivityCImpl, so every view-model component created for one activity
     * resolves through the same retained component and the same singleton.
     */
    private ViewModelCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    /**
     * A null handle throws NullPointerException at once. Returning this allows chaining with
     * viewModelLifecycle().
     */
    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    /**
     * Same null rule as savedStateHandle(). The lifecycle is passed to ViewModelCImpl's initialize
     * along with the handle.
     */
    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    /**
     * Each check throws IllegalStateException naming the missing type. A caller that sets only one
     * of the two inputs fails here, before any view-model is constructed.
     */
    @Override
    public EliqApplication_HiltComponents.ViewModelC build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      // Every build() makes a new component, and its initialize creates 42 new SwitchingProvider
      // objects. The cost grows with the number of build() calls, not with the number of
      // view-models actually requested from the map.
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }}

  // View component for views attached directly to an activity. Each inject method sets a
  // translation or settings use case taken from the singleton's memoized providers, so every
  // injected view of a given type receives the same shared instance.
  private static final class ViewCImpl extends EliqApplication_HiltComponents.ViewC {

    private final ViewCImpl viewCImpl = this;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Keeps the parents the builder held. Any other view component built from the same activity
     * component shares these same objects.
     */
    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    /**
     * Each public inject method forwards to a private inject…2 method that sets the members and
     * returns the instance. The public void wrapper discards that return value.
     */
    @Override
    public void injectEvBatteryView(EvBatteryView evBatteryView) {
      injectEvBatteryView2(evBatteryView);
    }

    @Override
    public void injectEvStatusHorizontal(EvStatusHorizontal evStatusHorizontal) {
      injectEvStatusHorizontal2(evStatusHorizontal);
    }

    @Override
    public void injectEvStatusView(EvStatusView evStatusView) {
      injectEvStatusView2(evStatusView);
    }

    @Override
    public void injectSmartChargeInsightsView(SmartChargeInsightsView smartChargeInsightsView) {
      injectSmartChargeInsightsView2(smartChargeInsightsView);
    }

    @Override
    public void injectSmartChargeView(SmartChargeView smartChargeView) {
      injectSmartChargeView2(smartChargeView);
    }

    @Override
    public void injectTopLeftRightView(TopLeftRightView topLeftRightView) {
      injectTopLeftRightView2(topLeftRightView);
    }

    @Override
    public void injectTotalConsumptionView(TotalConsumptionView totalConsumptionView) {
      injectTotalConsumptionView2(totalConsumptionView);
    }

    @Override
    public void injectTotalsView(TotalsView totalsView) {
      injectTotalsView2(totalsView);
    }

    /**
     * Sets one field through EvBatteryView_MembersInjector. The first injection of any view that
     * needs translations builds GetTranslationUseCaseImpl and, behind it, the translation
     * repository, its data source, the parser, the asset manager, the preference manager and the
     * user DAO, unless something else built them earlier.
     */
    private EvBatteryView injectEvBatteryView2(EvBatteryView instance) {
      EvBatteryView_MembersInjector.injectGetTranslationUseCase(instance,
          singletonCImpl.bindGetTranslationUseCaseProvider.get());
      return instance;
    }

    // EvStatusHorizontal is injected through the EvStatusView members injector.
    private EvStatusHorizontal injectEvStatusHorizontal2(EvStatusHorizontal instance) {
      EvStatusView_MembersInjector.injectGetTranslationUseCase(instance,
          singletonCImpl.bindGetTranslationUseCaseProvider.get());
      return instance;
    }

    /**
     * Same translation use case as the other EV views. All of them read the single memoized
     * GetTranslationUseCaseImpl.
     */
    private EvStatusView injectEvStatusView2(EvStatusView instance) {
      EvStatusView_MembersInjector.injectGetTranslationUseCase(instance,
          singletonCImpl.bindGetTranslationUseCaseProvider.get());
      return instance;
    }

    private SmartChargeInsightsView injectSmartChargeInsightsView2(SmartChargeInsightsView instance) {
      SmartChargeInsightsView_MembersInjector.injectGetTranslationUseCase(instance,
          singletonCImpl.bindGetTranslationUseCaseProvider.get());
      return instance;
    }

    private SmartChargeView injectSmartChargeView2(SmartChargeView instance) {
      SmartChargeView_MembersInjector.injectGetTranslationUseCase(instance,
          singletonCImpl.bindGetTranslationUseCaseProvider.get());
      return instance;
    }

    /**
     * The only view in this component that receives the settings-items use case instead of the
     * translation use case.
     */
    private TopLeftRightView injectTopLeftRightView2(TopLeftRightView instance) {
      TopLeftRightView_MembersInjector.injectSettingsItemsUseCase(instance,
          singletonCImpl.provideGetSettingsItemsUseCaseProvider.get());
      return instance;
    }

    private TotalConsumptionView injectTotalConsumptionView2(TotalConsumptionView instance) {
      TotalConsumptionView_MembersInjector.injectGetTranslationUseCase(instance,
          singletonCImpl.bindGetTranslationUseCaseProvider.get());
      return instance;
    }

    /**
     * Like TotalConsumptionView above, it is given the shared translation use case at injection
     * time; nothing here changes it afterwards.
     */
    private TotalsView injectTotalsView2(TotalsView instance) {
      TotalsView_MembersInjector.injectGetTranslationUseCase(instance,
          singletonCImpl.bindGetTranslationUseCaseProvider.get());
      return instance;
    }}

  // Mirrors ViewWithFragmentCBuilder but has no fragment parent.
  // ActivityCImpl.viewComponentBuilder() creates a new one on each call.
  private static final class ViewCBuilder implements EliqApplication_HiltComponents.ViewC.Builder {

    private View view;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Only stores the three parents; nothing is built until build().
     */
    private ViewCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    /**
     * A null view throws NullPointerException at once. Returns this for chaining.
     */
    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    /**
     * Throws IllegalStateException if view() was never called. Every call returns a new ViewCImpl
     * that shares the three stored parents.
     */
    @Override
    public EliqApplication_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }}

  /**
   * The provider fields are not final. Each one must be assigned before any child component calls
   * get() on it. An unassigned field fails with a NullPointerException at the first injection that
   * reaches it.
   *
   * Subclasses EliqApplication_HiltComponents.SingletonC, so the bindings it exposes must match
   * what that supertype declares. Each field below holds a javax.inject.Provider rather than an
   * instance. A dependency is only produced when get() is called on its provider, and whether
   * repeated get() calls share one object depends on how that binding is scoped.
   *
   * Singleton component implementation; the helpers below build individual
   * use cases and data sources from the providers the component holds.
   *
   * All provider fields are set once in initialize. Each must be assigned before anything calls
   * get() on a provider that depends on it.
   *
   * Root component. Activity-retained and service components are built from it, so everything
   * reachable through its providers is shared by the whole process.
   *
   * SingletonCImpl is the application-level component. Every provider field and helper method the
   * switch below reads belongs to it.
   */
  private static final class SingletonCImpl extends EliqApplication_HiltComponents.SingletonC {

    /**
     * The provider fields come in two kinds. Every bind* and provide* field is wrapped in
     * DoubleCheck in one of the initialize methods, so the first get() builds the object and later
     * calls return it. Every *ImplProvider field holds the bare SwitchingProvider that a bind*
     * field wraps; calling get() on one of those directly would skip the cache and build a new
     * object each time.
     */
    private Provider<HomeBillingRepository> bindHomeBillingRepositoryProvider;

    private Provider<MeterReadRepository> bindMeterReadRepositoryProvider;

    /**
     * Read by the login view-models, MainViewModel, WelcomeViewModel, the logout, fetch-user and
     * logged-in-status use cases and the loginRepository() accessor. All of them get the one
     * LoginRepositoryImpl built by id 2.
     */
    private Provider<LoginRepository> bindLoginRepositoryProvider;

    private Provider<LogoutUseCase> bindLogoutUseCaseProvider;

    private Provider<WeatherRepository> bindWeatherRepositoryProvider;

    private Provider<GetCurrentWeatherUseCase> bindGetCurrentLocationTemperatureUseCaseProvider;

    /**
     * Read by the view injectors, by translation(), by PriceWidget and by several view-models.
     * Because it is memoized, all of them share one GetTranslationUseCaseImpl (id 12).
     */
    private Provider<GetTranslationUseCase> bindGetTranslationUseCaseProvider;

    private Provider<TranslationsDataSource> bindTranslationsDataSourceProvider;

    private Provider<GetLanguageCodesUseCase> bindGetLanguageCodesUseCaseProvider;

    private Provider<TranslationRepository> bindTranslationRepositoryProvider;

    private Provider<FetchTranslationsUseCase> bindFetchTranslationsUseCaseProvider;

    /**
     * Typed to the TokenRepository interface. Its wrapped SwitchingProvider (id 5) builds
     * TokenRepositoryImpl, and the raw cast in initialize bridges the two types.
     */
    private Provider<TokenRepository> bindTokenRepositoryProvider;

    private Provider<FetchLanguageCodesUseCase> bindFetchLanguagesUseCaseProvider;

    private Provider<PVSavingRepository> bindPVSavingRepositoryProvider;

    /**
     * One of the most widely read bindings. View-models, base activities, base fragments,
     * PriceWidget and many use cases all receive the same GetLocationUseCaseImpl through it.
     */
    private Provider<GetLocationUseCase> bindGetLocationUseCaseProvider;

    private Provider<LocationConnectionsUseCase> bindLocationConnectionsUseCaseProvider;

    private Provider<LocationRepository> bindLocationRepositoryProvider;

    private Provider<UserDataSource> bindUserDataSourceProvider;

    private Provider<UserLoggedInStatusUseCase> bindUserLoggedInStatusUseCaseProvider;

    private Provider<BillingDataSource> bindBillingDataSourceProvider;

    private Provider<BillingAccountSpinnerManager> bindBillingAccountSpinnerManagerProvider;

    private Provider<ConsentRepository> bindConsentRepositoryProvider;

    /**
     * Shared by BillSettingsViewModel, HomeViewModel and the fetch and get bill use cases. It is
     * built once, by id 63.
     */
    private Provider<BillingRepository> bindBillingRepositoryProvider;

    private Provider<GetBillingAccountUseCase> bindGetBillingAccountUseCaseProvider;

    private Provider<ClaimRequestRepository> bindClaimRequestRepositoryProvider;

    private Provider<WeatherDataSource> bindWeatherDataSourceProvider;

    private Provider<LoginDataSource> bindLoginDataSourceProvider;

    private Provider<UserRepository> bindUserRepositoryProvider;

    private Provider<FetchUserUseCase> bindFetchUserUseCaseProvider;

    private Provider<TariffRepository> bindTariffRepositoryProvider;

    private Provider<FetchAgreementsUseCase> bindFetchAgreementsUseCaseProvider;

    private Provider<InvoicePreferenceUseCase> bindInvoicePreferenceUseCaseProvider;

    private Provider<UserConnectionsUseCase> bindUserConnectionsUseCaseProvider;

    private Provider<BudgetRepository> bindBudgetRepositoryProvider;

    private Provider<FormsRepository> bindFormsRepositoryProvider;

    private Provider<ClaimRequestDataSource> bindClaimRequestDataSourceProvider;

    private Provider<CustomerInfoRepository> bindCustomerInfoRepositoryProvider;

    private Provider<CustomerInfoDataSource> bindCustomerInfoDataSourceProvider;

    private Provider<TariffDataSource> bindTariffDataSourceProvider;

    private Provider<GetUserMarketingPrefsUseCase> bindGetGetUserMarketingPrefsUseCaseProvider;

    private Provider<PatchMarketingPrefsUseCase> bindPatchMarketingPrefsUseCaseProvider;

    /**
     * Typed to the implementation class, not an interface.
     * bindBillingAccountSpinnerManagerProvider wraps it in DoubleCheck, and the base activity and
     * fragment injectors read that wrapper.
     */
    private Provider<BillingAccountSpinnerManagerImpl> billingAccountSpinnerManagerImplProvider;

    private Provider<EvRepository> bindEvRepositoryProvider;

    private Provider<GetEvVendorAuthUrlUseCase> bindGetEvVendorAuthUrlUseCaseProvider;

    private Provider<GetEvCardDataUseCase> bindGetEvCardDataUseCaseProvider;

    private Provider<GetAvailableVendorsUseCase> bindGetAvailableVendorsUseCaseProvider;

    private Provider<BillingRepositoryImpl> billingRepositoryImplProvider;

    private Provider<BillingDataSourceImpl> billingDataSourceImplProvider;

    private Provider<GetBillsTabUseCase> bindGetBillsTabUseCaseProvider;

    private Provider<GetMetersUseCase> bindGetMetersUseCaseProvider;

    private Provider<FetchSMRDevicesUseCase> bindFetchSMRDevicesUseCaseProvider;

    private Provider<LocationsDataSource> bindLocationsDataSourceProvider;

    /**
     * Bound to EstimateRepositoryImpl (id 62). Its data source is created by the
     * estimateDataSourceImpl() helper, not by a provider of its own.
     */
    private Provider<EstimateRepository> bindEstimateRepositoryProvider;

    private Provider<BudgetDataSource> bindBudgetDataSourceProvider;

    private Provider<ConsentDataSource> bindConsentDataSourceProvider;

    private Provider<BillBreakdownRepository> bindBillBreakdownRepositoryProvider;

    private Provider<BillBreakdownRepositoryImpl> billBreakdownRepositoryImplProvider;

    private Provider<TemperatureRepository> bindTemperatureRepositoryProvider;

    private Provider<AdvicesDataSourceImpl> advicesDataSourceImplProvider;

    private Provider<AdvicesRepositoryImpl> advicesRepositoryImplProvider;

    private Provider<BillBreakdownDataSourceImpl> billBreakdownDataSourceImplProvider;

    private Provider<BillBreakdownDataSource> bindBillBreakdownDataSourceProvider;

    private Provider<BreakdownDataSource> bindBreakdownDataSourceProvider;

    private Provider<BreakdownRepository> bindBreakdownRepositoryProvider;

    private Provider<ChangeEvChargingUseCase> bindChangeEvChargingUseCaseProvider;

    private Provider<FetchAdvicesLinkUseCase> bindFetchAdvicesLinkUseCaseProvider;

    private Provider<FetchBillBreakdownUseCase> bindFetchBillBreakdownUseCaseProvider;

    private Provider<FetchBillsUseCase> bindFetchBillsUseCaseProvider;

    private Provider<FetchCategoryCardsUseCase> bindFetchCategoryCardsUseCaseProvider;

    private Provider<FuelRepository> bindFuelRepositoryProvider;

    private Provider<GetAdvicesLinkUseCase> bindGetAdvicesLinkUseCaseProvider;

    private Provider<GetBillBreakdownUseCase> bindGetBillBreakdownUseCaseProvider;

    private Provider<GetBillsUseCase> bindGetBillsUseCaseProvider;

    private Provider<GetCategoryCardsUseCase> bindGetCategoryCardsUseCaseProvider;

    private Provider<GetEvDetailUseCase> bindGetEvVehicleUseCaseProvider;

    private Provider<GetEVsUseCase> bindGetEvVehiclesUseCaseProvider;

    private Provider<GetFilteredAdviceUseCase> bindGetFilteredAdviceUseCaseProvider;

    private Provider<GetInsightsDayDatesUseCase> bindGetInsightsDayDatesUseCaseProvider;

    private Provider<GetInsightsMonthDatesUseCase> bindGetInsightsMonthDatesUseCaseProvider;

    private Provider<GetInsightsYearDatesUseCase> bindGetInsightsYearMonthDatesUseCaseProvider;

    private Provider<GetMeterHistoryUseCase> bindGetMeterHistoryUseCaseProvider;

    private Provider<GetMeterReadCardUseCase> bindGetMeterReadCardUseCaseProvider;

    private Provider<SmartChargeConfigUseCase> bindGetSmartChargeConfigUseCaseProvider;

    private Provider<GetSmartChargeSavingUseCase> bindGetSmartChargingSavingUseCaseProvider;

    /**
     * Its name speaks of a toggle repository, but the type is InsightsFilterStates; initialize
     * binds it to InsightsFilterStatesImpl, id 50. The daily, monthly and yearly view-models, the
     * usage view-model factory and several helpers all read this one instance.
     */
    private Provider<InsightsFilterStates> bindInsightsToggleRepositoryProvider;

    private Provider<MarketPriceRepository> bindMarketPriceRepositoryProvider;

    private Provider<PVSavingDataSource> bindPVSavingDataSourceProvider;

    private Provider<RemoveEvUseCase> bindRemoveEvUseCaseProvider;

    private Provider<UpdateEvDataUseCase> bindUpdateEvDataUseCaseProvider;
    /**
     * Network entry point. Data sources that talk to the backend obtain EliqApi through this
     * provider rather than holding their own copy.
     *
     * Both this and provideUserDAOProvider are DoubleCheck-wrapped in initialize. The factory
     * methods below that read them therefore share one EliqApi and one UserDAO across every object
     * they build.
     */
    private Provider<EliqApi> provideEliqApiProvider;

    /**
     * The database binding (id 8), memoized. Every DAO case in the singleton switch calls get() on
     * it, and RefreshDataUseCaseImpl and LogoutUseCaseImpl receive it directly. All DAOs therefore
     * come from the same database object.
     */
    private Provider<EliqDB> provideDatabaseProvider;

    /**
     * Three coroutine scopes, each memoized. The IO scope (id 40) goes to the notifications
     * repository, the main-immediate scope (id 77) to the logout use case and the default scope
     * (id 10) to the login repository. Each consumer holds a scope that lives as long as this
     * component.
     */
    private Provider<CoroutineScope> providesIoCoroutineScopeProvider;

    private Provider<CoroutineScope> providesMainImmediateCoroutineScopeProvider;

    private Provider<CoroutineScope> providesDefaultCoroutineScopeProvider;

    private Provider<AppStructureRepository> provideAppStructureRepositoryProvider;

    private Provider<GetMainTabsUseCase> provideMainTabsUseCaseProvider;

    private Provider<AssetManager> provideAssetManagerProvider;

    /**
     * A plain String binding built from the application context (id 39).
     * NotificationsRepositoryImpl is its reader in the singleton switch.
     */
    private Provider<String> providePackageNameProvider;

    private Provider<EliqParser> provideDepParserProvider;

    /**
     * One Features instance (id 28) is shared by every reader: DebugSettingsViewModel,
     * HomeProfileViewModel, HomeProfileRepositoryImpl, the EV data source and the high-res consent
     * screen use case.
     */
    private Provider<Features> provideMutableFeaturesProvider;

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

    private Provider<HomeProfileDataSourceImpl> homeProfileDataSourceImplProvider;

    private Provider<HomeProfileDataSource> bindsHomeProfileDataSourceProvider;

    private Provider<HomeProfileRepositoryImpl> homeProfileRepositoryImplProvider;

    private Provider<HomeProfileRepository> bindsHomeProfileRepositoryProvider;

    private Provider<CategoryCardsRepositoryImpl> categoryCardsRepositoryImplProvider;

    private Provider<CategoryCardsDataSource> bindsCategoryCardsDataSourceProvider;

    private Provider<CategoryCardsDataSourceImpl> categoryCardsDataSourceImplProvider;

    private Provider<CategoryCardsRepository> bindsCategoryCardsRepositoryProvider;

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

    private Provider<GetInfoLinkCardsUseCase> provideGetInfoLinkCardsUseCaseProvider;

    private Provider<PVSavingDataSourceImpl> pVSavingDataSourceImplProvider;

    private Provider<PVSavingRepositoryImpl> pVSavingRepositoryImplProvider;

    private Provider<GetPVCardUseCase> provideGetPVCardUseCaseProvider;

    private Provider<GetMeterHistoryUseCaseImpl> getMeterHistoryUseCaseImplProvider;
    /**
     * Captured in the constructor. Every switch case that calls provideContext reads the
     * application Context through this module.
     */
    private final ApplicationContextModule applicationContextModule;

    /**
     * The receiver for every ApplicationModule factory call in the switch. When the Builder was
     * not given one, it is the default instance Builder.build() created.
     */
    private final ApplicationModule applicationModule;

    /**
     * Field initializers run before the constructor body, so this self-reference is already set
     * when the initialize steps execute.
     *
     * The self-reference lets nested providers reach the component through the same singletonCImpl
     * name used throughout the switch.
     *
     * Self-reference, so code in this class reaches shared bindings through the same
     * singletonCImpl name that the nested components use.
     */
    private final SingletonCImpl singletonCImpl = this;

    /**
     * Declared apart from the other provider fields but assigned in initialize2 like them, with id
     * 97.
     */
    private Provider<WeatherRepositoryImpl> weatherRepositoryImplProvider;

    /**
     * The module fields are set first because the switch cases read applicationModule and
     * applicationContextModule through singletonCImpl. The three initialize calls then assign
     * every provider field before the constructor returns, so no child component can observe a
     * null provider. None of them calls get(), so creating the component builds no bindings; each
     * binding is built at its first use.
     */
    private SingletonCImpl(ApplicationContextModule applicationContextModuleParam,
        ApplicationModule applicationModuleParam) {
      this.applicationModule = applicationModuleParam;
      this.applicationContextModule = applicationContextModuleParam;
      initialize(applicationContextModuleParam, applicationModuleParam);
      initialize2(applicationContextModuleParam, applicationModuleParam);
      initialize3(applicationContextModuleParam, applicationModuleParam);

    }

    /**
     * Unscoped: each call builds a new GetEnergyPriceCardDataUseCaseImpl. HomeCardsViewModel's
     * case and injectPriceWidget2 both call it, so the widget and the view-model never share an
     * instance, only the three singletons inside it.
     */
    private GetEnergyPriceCardDataUseCaseImpl getEnergyPriceCardDataUseCaseImpl() {
      return new GetEnergyPriceCardDataUseCaseImpl(provideGetHomeCardsUseCaseProvider.get(), bindLocationsDataSourceProvider.get(), bindLocationRepositoryProvider.get());
    }

    /**
     * Built fresh for every BaseActivity and BaseFragment injection. It receives the database
     * object itself alongside the location, home-profile and breakdown repositories.
     */
    private RefreshDataUseCaseImpl refreshDataUseCaseImpl() {
      return new RefreshDataUseCaseImpl(bindLocationRepositoryProvider.get(), bindsHomeProfileRepositoryProvider.get(), bindBreakdownRepositoryProvider.get(), provideDatabaseProvider.get());
    }

    /**
     * The root of most consumption helpers. getConsumptionUseCaseImpl, the two dynamic helpers,
     * getImportedUseCaseImpl, getExportedUseCaseImpl, getProductionUseCaseImpl and
     * getHomePVCardDataUseCaseImpl all call it, so each gets its own GetFuelUseCaseImpl over the
     * shared FuelRepository and LocationRepository.
     */
    private GetFuelUseCaseImpl getFuelUseCaseImpl() {
      return new GetFuelUseCaseImpl(bindFuelRepositoryProvider.get(), bindLocationRepositoryProvider.get());
    }

    /**
     * Two new objects per call: this use case and the GetFuelUseCaseImpl inside it.
     */
    private GetConsumptionUseCaseImpl getConsumptionUseCaseImpl() {
      return new GetConsumptionUseCaseImpl(getFuelUseCaseImpl());
    }

    /**
     * Also reads the memoized insights-tab-features use case (id 47). The production helper below
     * takes the same three kinds of argument.
     */
    private GetConsumptionDynamicUseCaseImpl getConsumptionDynamicUseCaseImpl() {
      return new GetConsumptionDynamicUseCaseImpl(getFuelUseCaseImpl(), bindLocationRepositoryProvider.get(), provideGetInsightsTabFeaturesUseCaseProvider.get());
    }

    private GetProductionDynamicUseCaseImpl getProductionDynamicUseCaseImpl() {
      return new GetProductionDynamicUseCaseImpl(getFuelUseCaseImpl(), bindLocationRepositoryProvider.get(), provideGetInsightsTabFeaturesUseCaseProvider.get());
    }

    /**
     * Imported and exported helpers each wrap their own new GetFuelUseCaseImpl. The usage
     * view-model factory calls both directly and again inside getGridDataUseCase().
     */
    private GetImportedUseCaseImpl getImportedUseCaseImpl() {
      return new GetImportedUseCaseImpl(getFuelUseCaseImpl());
    }

    private GetExportedUseCaseImpl getExportedUseCaseImpl() {
      return new GetExportedUseCaseImpl(getFuelUseCaseImpl());
    }

    /**
     * Takes only the shared location repository. The consumption card helper and the usage
     * view-model factory each build their own.
     */
    private GetSimilarHomesDataUseCaseImpl getSimilarHomesDataUseCaseImpl() {
      return new GetSimilarHomesDataUseCaseImpl(bindLocationRepositoryProvider.get());
    }

    /**
     * Same inputs as fetchForecastUseCaseImpl below but a different class. This one is used by the
     * consumption card and the usage view-model.
     */
    private GetForecastUseCaseImpl getForecastUseCaseImpl() {
      return new GetForecastUseCaseImpl(bindLocationRepositoryProvider.get(), provideGetInsightsTabFeaturesUseCaseProvider.get());
    }

    /**
     * Reads market prices and the shared insights filter states, the same pair
     * getDailyPriceCardDataUseCaseImpl below uses.
     */
    private GetImportPriceUseCaseImpl getImportPriceUseCaseImpl() {
      return new GetImportPriceUseCaseImpl(bindMarketPriceRepositoryProvider.get(), bindInsightsToggleRepositoryProvider.get());
    }

    private GetTemperatureUseCaseImpl getTemperatureUseCaseImpl() {
      return new GetTemperatureUseCaseImpl(bindTemperatureRepositoryProvider.get(), bindGetLocationUseCaseProvider.get());
    }

    /**
     * Combines the location repository with the insights tab config (id 51). The daily view-model
     * and the usage view-model factory each get their own instance.
     */
    private GetHighResolutionUseCaseImpl getHighResolutionUseCaseImpl() {
      return new GetHighResolutionUseCaseImpl(bindLocationRepositoryProvider.get(), provideGetInsightsTabConfigUseCaseProvider.get());
    }

    private GetBreakdownUseCaseImpl getBreakdownUseCaseImpl() {
      return new GetBreakdownUseCaseImpl(bindBreakdownRepositoryProvider.get(), bindInsightsToggleRepositoryProvider.get());
    }

    /**
     * Needs three singletons: the location use case, the breakdown repository and the filter
     * states. getBreakdownUseCaseImpl above uses two of the same.
     */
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
     * Not a provider. Each call creates a HomeDataSource around the single memoized API object.
     * Ids 58 and 63 and OutageViewModel all call it, so once all three exist there are at least
     * three distinct HomeDataSource objects.
     */
    private HomeDataSource homeDataSource() {
      return new HomeDataSource(provideEliqApiProvider.get());
    }

    /**
     * Fresh on every call. Its consumers include the two bill-breakdown use cases (ids 54 and 61),
     * the meter-read repository (id 102), OutageViewModel and HomeViewModel. The first three are
     * memoized, so each keeps the instance it received when first built.
     */
    private LocationBillingAccountsUseCaseImpl locationBillingAccountsUseCaseImpl() {
      return new LocationBillingAccountsUseCaseImpl(bindGetLocationUseCaseProvider.get(), bindHomeBillingRepositoryProvider.get());
    }

    /**
     * Called from id 62, whose result is memoized, so in practice the estimate repository holds
     * the one instance built here.
     */
    private EstimateDataSourceImpl estimateDataSourceImpl() {
      return new EstimateDataSourceImpl(provideEliqApiProvider.get());
    }

    /**
     * Built per call for HomeProfileViewModel and NumberEstimateFragment. Both instances read the
     * same memoized estimate and location repositories.
     */
    private YearlyEstimateUseCaseImpl yearlyEstimateUseCaseImpl() {
      return new YearlyEstimateUseCaseImpl(bindEstimateRepositoryProvider.get(), bindLocationRepositoryProvider.get());
    }

    private UserEmailUseCaseImpl userEmailUseCaseImpl() {
      return new UserEmailUseCaseImpl(provideUserDAOProvider.get());
    }

    /**
     * Called only from id 70, the memoized forms repository, which keeps the one data source
     * created on its first build.
     */
    private FormsDataSourceImpl formsDataSourceImpl() {
      return new FormsDataSourceImpl(provideEliqApiProvider.get());
    }

    /**
     * Five helpers here (fetch, get and update consents, consent links and high-res approval) each
     * wrap the same memoized ConsentRepository. Only the wrapper objects are new on each call.
     */
    private FetchUserConsentsUseCaseUseCaseImpl fetchUserConsentsUseCaseUseCaseImpl() {
      return new FetchUserConsentsUseCaseUseCaseImpl(bindConsentRepositoryProvider.get());
    }

    private GetConsentsUseCaseImpl getConsentsUseCaseImpl() {
      return new GetConsentsUseCaseImpl(bindConsentRepositoryProvider.get());
    }

    private UpdateConsentUseCaseImpl updateConsentUseCaseImpl() {
      return new UpdateConsentUseCaseImpl(bindConsentRepositoryProvider.get());
    }

    /**
     * Passes the three fuel DAOs directly alongside the fuel repository, which was itself built
     * from the same three memoized DAO providers (id 43).
     */
    private FetchFuelByDateUseCaseImpl fetchFuelByDateUseCaseImpl() {
      return new FetchFuelByDateUseCaseImpl(bindFuelRepositoryProvider.get(), provideElectricityDAOProvider.get(), provideGasDAOProvider.get(), provideDistrictHeatingDAOProvider.get());
    }

    /**
     * Four memoized dependencies, including the shared Features object. Only the use case itself
     * is new per call.
     */
    private ShowHighResConsentScreenUseCaseImpl showHighResConsentScreenUseCaseImpl() {
      return new ShowHighResConsentScreenUseCaseImpl(provideGetSettingsItemsUseCaseProvider.get(), bindGetLocationUseCaseProvider.get(), bindConsentRepositoryProvider.get(), provideMutableFeaturesProvider.get());
    }

    private UserApprovedHigResDataUseCaseImpl userApprovedHigResDataUseCaseImpl() {
      return new UserApprovedHigResDataUseCaseImpl(bindConsentRepositoryProvider.get());
    }

    /**
     * Combines the location repository with the home-cards use case (id 17). A new instance is
     * made for each HomeCardsViewModel.
     */
    private ObserveCo2SavingUseCaseImpl observeCo2SavingUseCaseImpl() {
      return new ObserveCo2SavingUseCaseImpl(bindLocationRepositoryProvider.get(), provideGetHomeCardsUseCaseProvider.get());
    }

    /**
     * No provider field backs this helper, so the module method runs again on every call and
     * returns whatever it builds then.
     */
    private GetInsightsCardsUseCase getInsightsCardsUseCase() {
      return ApplicationModule_ProvideGetInsightsCardsUseCaseFactory.provideGetInsightsCardsUseCase(applicationModule, provideAppStructureRepositoryProvider.get());
    }

    /**
     * Each call also invokes getInsightsCardsUseCase(), so HomeProfileViewModel and MainViewModel
     * each trigger a separate module call when constructed.
     */
    private FetchSimilarHomesDataUseCaseImpl fetchSimilarHomesDataUseCaseImpl() {
      return new FetchSimilarHomesDataUseCaseImpl(bindLocationRepositoryProvider.get(), getInsightsCardsUseCase());
    }

    private GetBudgetUseCaseImpl getBudgetUseCaseImpl() {
      return new GetBudgetUseCaseImpl(bindBudgetRepositoryProvider.get());
    }

    /**
     * Builds five objects per call: itself, a forecast use case, a similar-homes use case, and a
     * consumption use case with its own GetFuelUseCaseImpl. Only the location use case is shared.
     */
    private GetConsumptionCardDataUseCaseImpl getConsumptionCardDataUseCaseImpl() {
      return new GetConsumptionCardDataUseCaseImpl(getForecastUseCaseImpl(), getConsumptionUseCaseImpl(), getSimilarHomesDataUseCaseImpl(), bindGetLocationUseCaseProvider.get());
    }

    /**
     * Builds six objects per call: itself, the production and consumption dynamic use cases (each
     * with a GetFuelUseCaseImpl), and a third GetFuelUseCaseImpl passed directly. The Translation
     * comes from translation(), which runs its module method again.
     */
    private GetHomePVCardDataUseCaseImpl getHomePVCardDataUseCaseImpl() {
      return new GetHomePVCardDataUseCaseImpl(getProductionDynamicUseCaseImpl(), getConsumptionDynamicUseCaseImpl(), getFuelUseCaseImpl(), bindLocationRepositoryProvider.get(), translation(), provideAppStructureRepositoryProvider.get());
    }

    /**
     * The module method runs on each call. fetchLocationBillsUseCaseImpl below is the only caller.
     */
    private GetAccountBalanceCardUseCase getAccountBalanceCardUseCase() {
      return ApplicationModule_ProvideGetAccountBalanceCardUseCaseFactory.provideGetAccountBalanceCardUseCase(applicationModule, provideAppStructureRepositoryProvider.get());
    }

    /**
     * Mixes the memoized home billing repository and home-cards use case with a newly built
     * account-balance card use case.
     */
    private FetchLocationBillsUseCaseImpl fetchLocationBillsUseCaseImpl() {
      return new FetchLocationBillsUseCaseImpl(bindHomeBillingRepositoryProvider.get(), provideGetHomeCardsUseCaseProvider.get(), getAccountBalanceCardUseCase());
    }

    private GetLocationBillsUseCaseImpl getLocationBillsUseCaseImpl() {
      return new GetLocationBillsUseCaseImpl(bindHomeBillingRepositoryProvider.get());
    }

    /**
     * Called from id 102 only. The memoized meter-read repository therefore keeps the single data
     * source it was built with.
     */
    private MeterReadDataSourceImpl meterReadDataSourceImpl() {
      return new MeterReadDataSourceImpl(provideEliqApiProvider.get());
    }

    /**
     * Called from HomeViewModel's case and from UserConnectionsUseCaseImpl (id 114). The memoized
     * user-connections use case keeps the instance it received first.
     */
    private ConnectWebTypeUseCaseImpl connectWebTypeUseCaseImpl() {
      return new ConnectWebTypeUseCaseImpl(provideAppStructureRepositoryProvider.get());
    }

    /**
     * Reads the shared location repository and the user DAO. HomeViewModel gets a new instance
     * each time it is constructed.
     */
    private FetchUserLocationUseCaseImpl fetchUserLocationUseCaseImpl() {
      return new FetchUserLocationUseCaseImpl(bindLocationRepositoryProvider.get(), provideUserDAOProvider.get());
    }

    private FetchTemperatureUseCaseImpl fetchTemperatureUseCaseImpl() {
      return new FetchTemperatureUseCaseImpl(bindTemperatureRepositoryProvider.get(), provideAppStructureRepositoryProvider.get());
    }

    /**
     * Budget fetch and get helpers each wrap the same memoized budget repository, so
     * HomeViewModel's two budget arguments act on one repository.
     */
    private FetchBudgetUseCaseImpl fetchBudgetUseCaseImpl() {
      return new FetchBudgetUseCaseImpl(bindBudgetRepositoryProvider.get());
    }

    /**
     * Same dependencies as getForecastUseCaseImpl above but a different class, used by
     * MonthlyViewModel.
     */
    private FetchForecastUseCaseImpl fetchForecastUseCaseImpl() {
      return new FetchForecastUseCaseImpl(bindLocationRepositoryProvider.get(), provideGetInsightsTabFeaturesUseCaseProvider.get());
    }

    private FetchPVSavingUseCaseImpl fetchPVSavingUseCaseImpl() {
      return new FetchPVSavingUseCaseImpl(bindPVSavingRepositoryProvider.get(), provideAppStructureRepositoryProvider.get());
    }

    /**
     * Five arguments: the fuel repository, the app-structure repository, and the same three DAOs
     * that fetchFuelByDateUseCaseImpl passes.
     */
    private FetchFuelUseCaseImpl fetchFuelUseCaseImpl() {
      return new FetchFuelUseCaseImpl(bindFuelRepositoryProvider.get(), provideAppStructureRepositoryProvider.get(), provideElectricityDAOProvider.get(), provideGasDAOProvider.get(), provideDistrictHeatingDAOProvider.get());
    }

    /**
     * Reads the settings-items use case and the location-connections use case (id 115).
     * MainViewModel gets a new one per construction.
     */
    private ShouldAskForConnectMeterUseCaseImpl shouldAskForConnectMeterUseCaseImpl() {
      return new ShouldAskForConnectMeterUseCaseImpl(provideGetSettingsItemsUseCaseProvider.get(), bindLocationConnectionsUseCaseProvider.get());
    }

    /**
     * Like the other meter-read helpers below, it reads the memoized meter-read repository (id
     * 102).
     */
    private FetchMeterHistoryUseCaseImpl fetchMeterHistoryUseCaseImpl() {
      return new FetchMeterHistoryUseCaseImpl(bindMeterReadRepositoryProvider.get());
    }

    private GetProductionUseCaseImpl getProductionUseCaseImpl() {
      return new GetProductionUseCaseImpl(getFuelUseCaseImpl());
    }

    /**
     * Two new objects per call: this card-data use case and a GetProductionUseCaseImpl, which
     * brings a GetFuelUseCaseImpl of its own.
     */
    private GetPVUsageCardDataUseCaseImpl getPVUsageCardDataUseCaseImpl() {
      return new GetPVUsageCardDataUseCaseImpl(getProductionUseCaseImpl(), bindLocationRepositoryProvider.get());
    }

    private GetPVSavingUseCaseImpl getPVSavingUseCaseImpl() {
      return new GetPVSavingUseCaseImpl(bindPVSavingRepositoryProvider.get());
    }

    /**
     * Builds the card-data use case around a new GetPVSavingUseCaseImpl from the helper above.
     * PVViewModel therefore gets two distinct objects that read one PV saving repository.
     */
    private GetPVSavingCardDataUseCaseImpl getPVSavingCardDataUseCaseImpl() {
      return new GetPVSavingCardDataUseCaseImpl(getPVSavingUseCaseImpl());
    }

    /**
     * Reads the memoized UserDAO. SettingsViewModel is its caller.
     */
    private UserNameUseCaseImpl userNameUseCaseImpl() {
      return new UserNameUseCaseImpl(provideUserDAOProvider.get());
    }

    /**
     * A new consent-links use case per SettingsViewModel, over the shared consent repository.
     */
    private GetConsentLinksUseCaseImpl getConsentLinksUseCaseImpl() {
      return new GetConsentLinksUseCaseImpl(bindConsentRepositoryProvider.get());
    }

    /**
     * The fetch, post and post-result helpers each wrap the memoized meter-read repository.
     * Building that repository for the first time also builds a location-billing-accounts use case
     * and a meter-read data source.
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
     * The start of a three-step chain. webRepositoryImpl() is its only caller, and
     * fetchWebLinkSSOUseCaseImpl() is the only caller of that.
     */
    private WebDataSourceImpl webDataSourceImpl() {
      return new WebDataSourceImpl(provideEliqApiProvider.get());
    }

    private WebRepositoryImpl webRepositoryImpl() {
      return new WebRepositoryImpl(webDataSourceImpl());
    }

    /**
     * WebViewModel's case is the only caller. Each WebViewModel gets its own data source,
     * repository and use case.
     */
    private FetchWebLinkSSOUseCaseImpl fetchWebLinkSSOUseCaseImpl() {
      return new FetchWebLinkSSOUseCaseImpl(webRepositoryImpl());
    }

    // Each id selects the binding that SwitchingProvider builds lazily.
    private void initialize(final ApplicationContextModule applicationContextModuleParam,
        final ApplicationModule applicationModuleParam) {
      // Creating a SwitchingProvider or a DoubleCheck does not call get(). The order of statements
      // here therefore does not affect construction; it only matters that every field is set
      // before the first get(). Ids appear out of numeric order, so the number, not the position,
      // links a field to its case.
      this.provideAnalyticsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 0));
      this.provideAppStructureRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 1));
      this.providePreferenceManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 6));
      // The bare provider for TokenRepositoryImpl, id 5. On its own it would build a new object on
      // every get().
      this.tokenRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, 5);
      // DoubleCheck.provider expects a Provider of the bound type. The raw cast turns
      // Provider<TokenRepositoryImpl> into one usable for the interface TokenRepository. Other
      // code reads this memoized wrapper, so the API, the login repository, logout and the
      // logged-in-status use case all share one token repository.
      this.bindTokenRepositoryProvider = DoubleCheck.provider((Provider) tokenRepositoryImplProvider);
      // The API object, id 4. Its case reads the token repository and the preference manager, so
      // the first get() here also builds those two if they do not yet exist.
      this.provideEliqApiProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 4));
      this.loginDataSourceImplProvider = new SwitchingProvider<>(singletonCImpl, 3);
      this.bindLoginDataSourceProvider = DoubleCheck.provider((Provider) loginDataSourceImplProvider);
      this.provideDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 8));
      // UserDAO, id 7, depends on the database binding (id 8) assigned just above. The first read
      // of the DAO therefore builds the database through that provider.
      this.provideUserDAOProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 7));
      this.provideGetHardCodedUserUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 9));
      this.providesDefaultCoroutineScopeProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 10));
      this.loginRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, 2);
      // Worked order for the first get() on a fresh component. Objects finish construction in this
      // order: ids 6, 5, 4, 3, 8, 7, 1, 9, 14, 15, 16, 13, 116, 10, and finally the
      // LoginRepositoryImpl of id 2. The order follows Java's left-to-right evaluation of the
      // constructor arguments in case 2. Later calls return the cached repository without running
      // any of this.
      this.bindLoginRepositoryProvider = DoubleCheck.provider((Provider) loginRepositoryImplProvider);
      this.provideShouldShowBreakdownInfoUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 11));
      this.translationsDataSourceImplProvider = new SwitchingProvider<>(singletonCImpl, 14);
      this.bindTranslationsDataSourceProvider = DoubleCheck.provider((Provider) translationsDataSourceImplProvider);
      this.provideDepParserProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 15));
      this.provideAssetManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 16));
      this.translationRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, 13);
      this.bindTranslationRepositoryProvider = DoubleCheck.provider((Provider) translationRepositoryImplProvider);
      this.getTranslationUseCaseImplProvider = new SwitchingProvider<>(singletonCImpl, 12);
      // GetTranslationUseCase (id 12) sits on top of the translation repository (id 13) and its
      // data source (id 14). All three are memoized, so the view injectors, PriceWidget and
      // translation() share one chain.
      this.bindGetTranslationUseCaseProvider = DoubleCheck.provider((Provider) getTranslationUseCaseImplProvider);
      this.provideGetHomeCardsUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 17));
      this.locationsDataSourceImplProvider = new SwitchingProvider<>(singletonCImpl, 18);
      // The locations data source (id 18) feeds the location, fuel, market-price and temperature
      // repositories. All four read this one instance.
      this.bindLocationsDataSourceProvider = DoubleCheck.provider((Provider) locationsDataSourceImplProvider);
      this.provideLocationDAOProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 20));
      this.provideLocationDeviceDAOProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 21));
      this.provideForecastDAOProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 22));
      this.provideSimilarHomesDAOProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 23));
      this.locationRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, 19);
      // The location repository (id 19) reads the locations data source, four DAOs (location,
      // location device, forecast, similar homes) and preferences. It is among the most shared
      // objects in the graph.
      this.bindLocationRepositoryProvider = DoubleCheck.provider((Provider) locationRepositoryImplProvider);
      this.getLocationUseCaseImplProvider = new SwitchingProvider<>(singletonCImpl, 24);
      // The location use case (id 24) wraps the repository just above. Its first get() builds the
      // repository and everything the repository needs.
      this.bindGetLocationUseCaseProvider = DoubleCheck.provider((Provider) getLocationUseCaseImplProvider);
      this.provideTrackEventUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 25));
      this.homeProfileDataSourceImplProvider = new SwitchingProvider<>(singletonCImpl, 27);
      this.bindsHomeProfileDataSourceProvider = DoubleCheck.provider((Provider) homeProfileDataSourceImplProvider);
      this.provideMutableFeaturesProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 28));
      this.provideShouldShowHomeWizardUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 29));
      this.provideShouldShowPersonalisedImagesUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 30));
      this.homeProfileRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, 26);
      // HomeProfileRepositoryImpl (id 26) depends on its data source (id 27), features (id 28),
      // the home-wizard use case (id 29), the personalised-images use case (id 30) and the
      // location use case (id 24). A binding's id need not be smaller than its dependencies' ids.
      this.bindsHomeProfileRepositoryProvider = DoubleCheck.provider((Provider) homeProfileRepositoryImplProvider);
      this.breakdownDataSourceImplProvider = new SwitchingProvider<>(singletonCImpl, 32);
      this.bindBreakdownDataSourceProvider = DoubleCheck.provider((Provider) breakdownDataSourceImplProvider);
      this.breakdownRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, 31);
      // The breakdown repository (id 31) wraps its data source (id 32). Refresh, logout and both
      // breakdown helpers read this one repository.
      this.bindBreakdownRepositoryProvider = DoubleCheck.provider((Provider) breakdownRepositoryImplProvider);
      this.provideGetLocationIconFlagUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 33));
      this.provideBillingAccountsDAOProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 36));
      this.getBillingAccountUseCaseImplProvider = new SwitchingProvider<>(singletonCImpl, 35);
      this.bindGetBillingAccountUseCaseProvider = DoubleCheck.provider((Provider) getBillingAccountUseCaseImplProvider);
      this.billingAccountSpinnerManagerImplProvider = new SwitchingProvider<>(singletonCImpl, 34);
      // The spinner manager (id 34) wraps the billing-account use case (id 35), which wraps the
      // billing-accounts DAO (id 36). The base activity and fragment injectors receive the one
      // manager.
      this.bindBillingAccountSpinnerManagerProvider = DoubleCheck.provider((Provider) billingAccountSpinnerManagerImplProvider);
      this.notificationsDataSourceImplProvider = new SwitchingProvider<>(singletonCImpl, 38);
      this.bindsNotificationDataSourceProvider = DoubleCheck.provider((Provider) notificationsDataSourceImplProvider);
      this.providePackageNameProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 39));
      this.providesIoCoroutineScopeProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 40));
      this.notificationsRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, 37);
      // The notification repository (id 37) is read by LogoutUseCaseImpl, the login and main
      // view-models, the notification view-models, the BaseActivity and BaseFragment injectors and
      // the messaging service. All of them receive this single instance.
      this.bindsNotificationRepositoryProvider = DoubleCheck.provider((Provider) notificationsRepositoryImplProvider);
      this.provideGetSettingsItemsUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 41));
      this.provideGetInsightsTabsUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 42));
      this.provideElectricityDAOProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 44));
      this.provideGasDAOProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 45));
      this.provideDistrictHeatingDAOProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 46));
      this.fuelRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, 43);
      // The fuel repository (id 43) reads the locations data source and the electricity, gas and
      // district-heating DAOs (ids 44 to 46), all of which come from the shared database.
      this.bindFuelRepositoryProvider = DoubleCheck.provider((Provider) fuelRepositoryImplProvider);
      this.provideGetInsightsTabFeaturesUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 47));
      this.provideMarketPriceDaoProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 49));
      this.marketPriceRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, 48);
      this.bindMarketPriceRepositoryProvider = DoubleCheck.provider((Provider) marketPriceRepositoryImplProvider);
      this.provideGetInsightsTabConfigUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 51));
      this.insightsFilterStatesImplProvider = new SwitchingProvider<>(singletonCImpl, 50);
      // The filter states (id 50) read the tab-config use case (id 51), assigned one line earlier.
      // As elsewhere, that order is not required, because nothing calls get() during initialize.
      this.bindInsightsToggleRepositoryProvider = DoubleCheck.provider((Provider) insightsFilterStatesImplProvider);
      this.provideTemperatureDAOProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 53));
      this.temperatureRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, 52);
      this.bindTemperatureRepositoryProvider = DoubleCheck.provider((Provider) temperatureRepositoryImplProvider);
      this.billBreakdownDataSourceImplProvider = new SwitchingProvider<>(singletonCImpl, 56);
      this.bindBillBreakdownDataSourceProvider = DoubleCheck.provider((Provider) billBreakdownDataSourceImplProvider);
      this.provideBillBreakdownDAOProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 57));
      this.billBreakdownRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, 55);
      // The bill-breakdown repository (id 55) pairs its data source (id 56) with the
      // bill-breakdown DAO (id 57).
      this.bindBillBreakdownRepositoryProvider = DoubleCheck.provider((Provider) billBreakdownRepositoryImplProvider);
      this.billingDataSourceImplProvider = new SwitchingProvider<>(singletonCImpl, 59);
      this.bindBillingDataSourceProvider = DoubleCheck.provider((Provider) billingDataSourceImplProvider);
      this.bindGetBillsTabUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 60));
      this.homeBillingRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, 58);
      this.bindHomeBillingRepositoryProvider = DoubleCheck.provider((Provider) homeBillingRepositoryImplProvider);
      this.fetchBillBreakdownUseCaseImplProvider = new SwitchingProvider<>(singletonCImpl, 54);
      // FetchBillBreakdownUseCaseImpl (id 54) and GetBillBreakdownUseCaseImpl (id 61) each hold
      // their own LocationBillingAccountsUseCaseImpl, fixed when each is first built.
      this.bindFetchBillBreakdownUseCaseProvider = DoubleCheck.provider((Provider) fetchBillBreakdownUseCaseImplProvider);
      this.getBillBreakdownUseCaseImplProvider = new SwitchingProvider<>(singletonCImpl, 61);
      this.bindGetBillBreakdownUseCaseProvider = DoubleCheck.provider((Provider) getBillBreakdownUseCaseImplProvider);
      this.estimateRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, 62);
      this.bindEstimateRepositoryProvider = DoubleCheck.provider((Provider) estimateRepositoryImplProvider);
      this.billingRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, 63);
      // The billing repository (id 63) and the home billing repository (id 58) share the billing
      // data source (id 59) and the bills-tab use case (id 60), but each constructs its own
      // HomeDataSource.
      this.bindBillingRepositoryProvider = DoubleCheck.provider((Provider) billingRepositoryImplProvider);
      this.fetchBillsUseCaseImplProvider = new SwitchingProvider<>(singletonCImpl, 64);
      this.bindFetchBillsUseCaseProvider = DoubleCheck.provider((Provider) fetchBillsUseCaseImplProvider);
      this.getBillsUseCaseImplProvider = new SwitchingProvider<>(singletonCImpl, 65);
      this.bindGetBillsUseCaseProvider = DoubleCheck.provider((Provider) getBillsUseCaseImplProvider);
      this.budgetDataSourceImplProvider = new SwitchingProvider<>(singletonCImpl, 67);
      this.bindBudgetDataSourceProvider = DoubleCheck.provider((Provider) budgetDataSourceImplProvider);
      // Only the bare provider is assigned here. Its memoized wrapper,
      // bindBudgetRepositoryProvider, is set at the start of initialize2. Nothing can read the
      // wrapper before the constructor finishes, so splitting the two steps across methods changes
      // nothing at runtime.
      this.budgetRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, 66);
    }

    // Each binding wraps a SwitchingProvider, identified by its index, in a double-checked singleton provider.
    private void initialize2(final ApplicationContextModule applicationContextModuleParam,
        final ApplicationModule applicationModuleParam) {
      // Completes the budget binding started at the end of initialize. Id 66 builds
      // BudgetRepositoryImpl from the budget data source (id 67) and the location repository.
      this.bindBudgetRepositoryProvider = DoubleCheck.provider((Provider) budgetRepositoryImplProvider);
      // From here on, each statement assigns the bare SwitchingProvider inside the cast expression
      // and wraps it in DoubleCheck in one go. The effect is the same as the two-statement form
      // used in initialize: the *ImplProvider field gets the bare provider and the bind field gets
      // the memoized one.
      this.bindClaimRequestDataSourceProvider = DoubleCheck.provider((Provider) (claimRequestDataSourceImplProvider = new SwitchingProvider<>(singletonCImpl, 69)));
      this.bindClaimRequestRepositoryProvider = DoubleCheck.provider((Provider) (claimRequestRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, 68)));
      this.bindFormsRepositoryProvider = DoubleCheck.provider((Provider) (formsRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, 70)));
      // The chat repository (id 71) has no interface binding; the ApplicationModule method
      // supplies it directly. The messaging service is its consumer in this component graph.
      this.provideChatRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 71));
      this.bindConsentDataSourceProvider = DoubleCheck.provider((Provider) (consentDataSourceImplProvider = new SwitchingProvider<>(singletonCImpl, 73)));
      this.bindConsentRepositoryProvider = DoubleCheck.provider((Provider) (consentRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, 72)));
      this.bindPVSavingDataSourceProvider = DoubleCheck.provider((Provider) (pVSavingDataSourceImplProvider = new SwitchingProvider<>(singletonCImpl, 76)));
      this.bindPVSavingRepositoryProvider = DoubleCheck.provider((Provider) (pVSavingRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, 75)));
      this.providesMainImmediateCoroutineScopeProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 77));
      // Logout (id 74) has 13 constructor arguments: notifications, budget, login, token,
      // analytics, location, PV savings, home profile, breakdown, fuel, the database, preferences
      // and the main-immediate scope. Its first get() builds any of these that were not used
      // before.
      this.bindLogoutUseCaseProvider = DoubleCheck.provider((Provider) (logoutUseCaseImplProvider = new SwitchingProvider<>(singletonCImpl, 74)));
      this.bindTariffDataSourceProvider = DoubleCheck.provider((Provider) (tariffDataSourceImplProvider = new SwitchingProvider<>(singletonCImpl, 79)));
      this.bindTariffRepositoryProvider = DoubleCheck.provider((Provider) (tariffRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, 78)));
      this.bindCustomerInfoDataSourceProvider = DoubleCheck.provider((Provider) (customerInfoDataSourceImplProvider = new SwitchingProvider<>(singletonCImpl, 81)));
      this.bindCustomerInfoRepositoryProvider = DoubleCheck.provider((Provider) (customerInfoRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, 80)));
      this.bindGetInsightsDayDatesUseCaseProvider = DoubleCheck.provider((Provider) (getInsightsDayDatesUseCaseImplProvider = new SwitchingProvider<>(singletonCImpl, 82)));
      this.provideEvDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 85));
      this.bindEvRepositoryProvider = DoubleCheck.provider((Provider) (evRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, 84)));
      // EV bindings. The EV data source (id 85) reads features and the API, and the EV repository
      // (id 84) wraps it. Ids 83, 86 and 89 to 94 are use cases over that repository, and all
      // except 83 also read the user repository (id 87).
      this.bindGetEvVehiclesUseCaseProvider = DoubleCheck.provider((Provider) (getEVsUseCaseImplProvider = new SwitchingProvider<>(singletonCImpl, 83)));
      this.bindUserDataSourceProvider = DoubleCheck.provider((Provider) (userDataSourceImplProvider = new SwitchingProvider<>(singletonCImpl, 88)));
      // The user repository (id 87) combines its data source (id 88) with the user DAO. The EV use
      // cases, marketing preferences, connections and BillSettingsViewModel share it.
      this.bindUserRepositoryProvider = DoubleCheck.provider((Provider) (userRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, 87)));
      this.bindGetEvVehicleUseCaseProvider = DoubleCheck.provider((Provider) (getEvDetailUseCaseImplProvider = new SwitchingProvider<>(singletonCImpl, 86)));
      this.bindChangeEvChargingUseCaseProvider = DoubleCheck.provider((Provider) (changeEvChargingUseCaseImplProvider = new SwitchingProvider<>(singletonCImpl, 89)));
      this.bindRemoveEvUseCaseProvider = DoubleCheck.provider((Provider) (removeEvUseCaseImplProvider = new SwitchingProvider<>(singletonCImpl, 90)));
      this.bindGetSmartChargeConfigUseCaseProvider = DoubleCheck.provider((Provider) (smartChargeConfigUseCaseImplProvider = new SwitchingProvider<>(singletonCImpl, 91)));
      this.bindGetSmartChargingSavingUseCaseProvider = DoubleCheck.provider((Provider) (getSmartChargeSavingUseCaseImplProvider = new SwitchingProvider<>(singletonCImpl, 92)));
      this.bindGetAvailableVendorsUseCaseProvider = DoubleCheck.provider((Provider) (getAvailableVendorsUseCaseImplProvider = new SwitchingProvider<>(singletonCImpl, 93)));
      this.bindGetEvVendorAuthUrlUseCaseProvider = DoubleCheck.provider((Provider) (getEvVendorAuthUrlUseCaseImplProvider = new SwitchingProvider<>(singletonCImpl, 94)));
      this.provideHomeDetailsUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 95));
      this.bindWeatherDataSourceProvider = DoubleCheck.provider((Provider) (weatherDataSourceImplProvider = new SwitchingProvider<>(singletonCImpl, 98)));
      this.bindWeatherRepositoryProvider = DoubleCheck.provider((Provider) (weatherRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, 97)));
      // Named for location temperature, but bound to GetCurrentWeatherUseCaseImpl (id 96) over the
      // weather repository (id 97) and the weather data source (id 98). HomeViewModel is the
      // reader.
      this.bindGetCurrentLocationTemperatureUseCaseProvider = DoubleCheck.provider((Provider) (getCurrentWeatherUseCaseImplProvider = new SwitchingProvider<>(singletonCImpl, 96)));
      this.provideShouldShowCustomMessageUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 99));
      this.provideGetInfoLinkCardsUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 100));
      this.bindMeterReadRepositoryProvider = DoubleCheck.provider((Provider) (meterReadRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, 102)));
      // The meter-read card use case (id 101) reads the meter-read repository (id 102). Its id is
      // above 99, so its case runs in get1().
      this.bindGetMeterReadCardUseCaseProvider = DoubleCheck.provider((Provider) (getMeterReadCardUseCaseImplProvider = new SwitchingProvider<>(singletonCImpl, 101)));
      this.bindFetchSMRDevicesUseCaseProvider = DoubleCheck.provider((Provider) (fetchSMRDevicesUseCaseImplProvider = new SwitchingProvider<>(singletonCImpl, 103)));
      this.bindGetEvCardDataUseCaseProvider = DoubleCheck.provider((Provider) (getEvCardDataUseCaseImplProvider = new SwitchingProvider<>(singletonCImpl, 104)));
      this.bindUpdateEvDataUseCaseProvider = DoubleCheck.provider((Provider) (updateEvDataUseCaseImplProvider = new SwitchingProvider<>(singletonCImpl, 105)));
      this.bindsAdvicesDataSourceProvider = DoubleCheck.provider((Provider) (advicesDataSourceImplProvider = new SwitchingProvider<>(singletonCImpl, 108)));
      this.bindsAdvicesRepositoryProvider = DoubleCheck.provider((Provider) (advicesRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, 107)));
      // Advices chain: data source (id 108), repository (id 107), and use cases 106, 109 and 110,
      // all sharing the one repository.
      this.bindFetchAdvicesLinkUseCaseProvider = DoubleCheck.provider((Provider) (fetchAdvicesLinkUseCaseImplProvider = new SwitchingProvider<>(singletonCImpl, 106)));
      this.bindGetFilteredAdviceUseCaseProvider = DoubleCheck.provider((Provider) (getFilteredAdviceUseCaseImplProvider = new SwitchingProvider<>(singletonCImpl, 109)));
      this.bindGetAdvicesLinkUseCaseProvider = DoubleCheck.provider((Provider) (getAdvicesLinkUseCaseImplProvider = new SwitchingProvider<>(singletonCImpl, 110)));
      this.bindsCategoryCardsDataSourceProvider = DoubleCheck.provider((Provider) (categoryCardsDataSourceImplProvider = new SwitchingProvider<>(singletonCImpl, 113)));
      this.bindsCategoryCardsRepositoryProvider = DoubleCheck.provider((Provider) (categoryCardsRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, 112)));
      // Category-cards chain: data source (id 113), repository (id 112), and use cases 111 and
      // 120. Both use cases read the one repository.
      this.bindGetCategoryCardsUseCaseProvider = DoubleCheck.provider((Provider) (getCategoryCardsUseCaseImplProvider = new SwitchingProvider<>(singletonCImpl, 111)));
      this.bindUserConnectionsUseCaseProvider = DoubleCheck.provider((Provider) (userConnectionsUseCaseImplProvider = new SwitchingProvider<>(singletonCImpl, 114)));
      this.bindLocationConnectionsUseCaseProvider = DoubleCheck.provider((Provider) (locationConnectionsUseCaseImplProvider = new SwitchingProvider<>(singletonCImpl, 115)));
      this.bindFetchTranslationsUseCaseProvider = DoubleCheck.provider((Provider) (fetchTranslationUseCaseImplProvider = new SwitchingProvider<>(singletonCImpl, 116)));
      this.bindGetLanguageCodesUseCaseProvider = DoubleCheck.provider((Provider) (getLanguageCodesUseCaseImplProvider = new SwitchingProvider<>(singletonCImpl, 117)));
      this.bindFetchLanguagesUseCaseProvider = DoubleCheck.provider((Provider) (fetchLanguageCodesUseCaseImplProvider = new SwitchingProvider<>(singletonCImpl, 118)));
      this.provideMainTabsUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 119));
      // Every id from 100 up is served by get1(), because get() dispatches on id / 100.
      this.bindFetchCategoryCardsUseCaseProvider = DoubleCheck.provider((Provider) (fetchCategoryCardsUseCaseImplProvider = new SwitchingProvider<>(singletonCImpl, 120)));
    }

    private void initialize3(final ApplicationContextModule applicationContextModuleParam,
        final ApplicationModule applicationModuleParam) {
      // The last group. As in the earlier methods, these assignments are independent of each other
      // and of their order, since none calls get().
      this.bindGetGetUserMarketingPrefsUseCaseProvider = DoubleCheck.provider((Provider) (getUserMarketingPrefsUseCaseImplProvider = new SwitchingProvider<>(singletonCImpl, 121)));
      this.bindPatchMarketingPrefsUseCaseProvider = DoubleCheck.provider((Provider) (patchMarketingPrefsUseCaseImplProvider = new SwitchingProvider<>(singletonCImpl, 122)));
      this.bindGetMeterHistoryUseCaseProvider = DoubleCheck.provider((Provider) (getMeterHistoryUseCaseImplProvider = new SwitchingProvider<>(singletonCImpl, 123)));
      this.bindGetInsightsMonthDatesUseCaseProvider = DoubleCheck.provider((Provider) (getInsightsMonthDatesUseCaseImplProvider = new SwitchingProvider<>(singletonCImpl, 124)));
      this.provideGetPVCardUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 125));
      this.bindInvoicePreferenceUseCaseProvider = DoubleCheck.provider((Provider) (invoicePreferenceUseCaseImplProvider = new SwitchingProvider<>(singletonCImpl, 126)));
      this.bindFetchUserUseCaseProvider = DoubleCheck.provider((Provider) (fetchUserUseCaseImplProvider = new SwitchingProvider<>(singletonCImpl, 127)));
      this.bindGetMetersUseCaseProvider = DoubleCheck.provider((Provider) (getMetersUseCaseImplProvider = new SwitchingProvider<>(singletonCImpl, 128)));
      this.bindFetchAgreementsUseCaseProvider = DoubleCheck.provider((Provider) (fetchAgreementsUseCaseImplProvider = new SwitchingProvider<>(singletonCImpl, 129)));
      this.provideGetLoginScreenTypeUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 130));
      this.bindUserLoggedInStatusUseCaseProvider = DoubleCheck.provider((Provider) (userLoggedInStatusUseCaseImplProvider = new SwitchingProvider<>(singletonCImpl, 131)));
      // Bound to GetInsightsYearDatesUseCaseImpl, id 132, the highest id any case handles.
      this.bindGetInsightsYearMonthDatesUseCaseProvider = DoubleCheck.provider((Provider) (getInsightsYearDatesUseCaseImplProvider = new SwitchingProvider<>(singletonCImpl, 132)));
    }

    /**
     * Returns an empty set, so no module contributes a value for this fragment-context flag and
     * Hilt applies its default behaviour.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return Collections.<Boolean>emptySet();
    }

    /**
     * Every call returns a new builder. Each ActivityRetainedCImpl built from one gets this same
     * singleton but its own lifecycle provider.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    /**
     * A service component's only parent is this singleton; no retained or activity component sits
     * between them.
     */
    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * Accessors such as this one hand memoized singletons to callers outside the component tree.
     * Each returns the shared instance and builds it on first use.
     */
    @Override
    public AnalyticsRepository analyticsRepository() {
      return provideAnalyticsRepositoryProvider.get();
    }

    @Override
    public AppStructureRepository appStructureRepository() {
      return provideAppStructureRepositoryProvider.get();
    }

    @Override
    public LoginRepository loginRepository() {
      // The same LoginRepositoryImpl that every login view-model and the logout use case receive.
      return bindLoginRepositoryProvider.get();
    }

    @Override
    public PreferenceManager preferenceManager() {
      return providePreferenceManagerProvider.get();
    }

    /**
     * The application object has no members set here; this method does nothing.
     */
    @Override
    public void injectEliqApplication(EliqApplication eliqApplication) {
    }

    /**
     * PriceWidget is injected from the singleton component, not from a view component, so it can
     * be injected without any activity.
     */
    @Override
    public void injectPriceWidget(PriceWidget priceWidget) {
      injectPriceWidget2(priceWidget);
    }

    /**
     * The energy-price card use case is newly built on each injection. The location and
     * translation use cases are the shared singletons.
     */
    private PriceWidget injectPriceWidget2(PriceWidget instance) {
      PriceWidget_MembersInjector.injectGetEnergyPriceCardDataUseCase(instance, getEnergyPriceCardDataUseCaseImpl());
      PriceWidget_MembersInjector.injectGetLocationUseCase(instance, singletonCImpl.bindGetLocationUseCaseProvider.get());
      PriceWidget_MembersInjector.injectGetTranslationUseCase(instance, singletonCImpl.bindGetTranslationUseCaseProvider.get());
      return instance;
    }

    @Override
    public ShouldShowBreakdownInfoUseCase shouldShowBreakdownInfoUseCase() {
      // Exposes the memoized breakdown-info flag use case (id 11), built by ApplicationModule from
      // the app-structure repository.
      return singletonCImpl.provideShouldShowBreakdownInfoUseCaseProvider.get();
    }

    @Override
    public TokenRepository tokenRepository() {
      // Returns the memoized TokenRepository, the same object the API was built with.
      return singletonCImpl.bindTokenRepositoryProvider.get();
    }

    /**
     * Not memoized: every call runs provideTranslations again with the shared
     * GetTranslationUseCase. getHomePVCardDataUseCaseImpl and every BaseActivity and BaseFragment
     * injector call it, so each gets whatever that module method returns at that moment.
     */
    @Override
    public Translation translation() {
      return ApplicationModule_ProvideTranslationsFactory.provideTranslations(singletonCImpl.applicationModule, singletonCImpl.bindGetTranslationUseCaseProvider.get());
    }

    /**
     * Returns the memoized UserDAO (id 7), the same object the switch hands to repositories and
     * use cases.
     */
    @Override
    public UserDAO userDao() {
      return singletonCImpl.provideUserDAOProvider.get();
    }

    /**
     * Each instance carries the owning component and an int id that selects which binding it
     * supplies.
     *
     * One provider class serves every binding in the switch, dispatching on id, so each binding
     * needs no provider class of its own.
     *
     * One class serves many bindings. The int id picks which object get() builds, so each binding
     * does not need its own Provider class.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      /**
       * The back-reference each case uses to reach other providers and the two module fields.
       */
      private final SingletonCImpl singletonCImpl;

      /**
       * The id is fixed at construction and picks the single case that get0 runs on every call.
       * Renumbering a case requires changing the id given for that binding to match.
       *
       * Fixed at construction. It decides the branch in get() and in get1().
       */
      private final int id;

      /**
       * Construction does no work. The binding is built only when get() runs.
       */
      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      // Builds the singleton binding that belongs to the given id (ids 0 to 99)
      @SuppressWarnings("unchecked")
      private T get0() {
        switch (id) {
          case 0:
          // Ids 0 and 1 come straight from ApplicationModule factory methods.
          // AppStructureRepository (id 1) is the input to most provide* use cases, such as ids 9,
          // 11, 17, 29, 30 and 33.
          return (T) ApplicationModule_ProvideAnalyticsRepositoryFactory.provideAnalyticsRepository(singletonCImpl.applicationModule);

          case 1:
          return (T) ApplicationModule_ProvideAppStructureRepositoryFactory.provideAppStructureRepository(singletonCImpl.applicationModule);

          case 2: // io.jalvolia.core.login.data.LoginRepositoryImpl
          // Seven arguments evaluated left to right. The login data source, and through it the
          // API, is therefore built before the user DAO and the database. Every argument is a
          // memoized provider, so the repository holds shared objects only.
          return (T) new LoginRepositoryImpl(singletonCImpl.bindLoginDataSourceProvider.get(), singletonCImpl.providePreferenceManagerProvider.get(), singletonCImpl.provideUserDAOProvider.get(), singletonCImpl.bindTokenRepositoryProvider.get(), singletonCImpl.provideGetHardCodedUserUseCaseProvider.get(), singletonCImpl.bindFetchTranslationsUseCaseProvider.get(), singletonCImpl.providesDefaultCoroutineScopeProvider.get());

          case 3: // io.jalvolia.core.login.data.LoginDataSourceImpl
          // Each data source case wraps the shared API object the same way, so none holds a
          // separate network client of its own.
          return (T) new LoginDataSourceImpl(singletonCImpl.provideEliqApiProvider.get());

          case 4:
          // Builds the API from the application context, the token repository and the preference
          // manager. Every data source case in this switch, and every data source helper, passes
          // provideEliqApiProvider.get(), so they all share this one object.
          return (T) ApplicationModule_ProvideEliqApiFactory.provideEliqApi(singletonCImpl.applicationModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.bindTokenRepositoryProvider.get(), singletonCImpl.providePreferenceManagerProvider.get());

          case 5: // io.jalvolia.core.login.data.TokenRepositoryImpl
          // TokenRepositoryImpl reads preferences. The API, the login repository, logout,
          // notifications and the logged-in-status use case all read the memoized token
          // repository, so they share this one instance.
          return (T) new TokenRepositoryImpl(singletonCImpl.providePreferenceManagerProvider.get());

          case 6:
          // The preference manager needs only the application context. The token repository, API,
          // login, translation, location, home profile and logout bindings all share it.
          return (T) ApplicationModule_ProvidePreferenceManagerFactory.providePreferenceManager(singletonCImpl.applicationModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 7:
          // Every DAO case calls the database provider first. The database itself (id 8) needs
          // only the context.
          return (T) ApplicationModule_ProvideUserDAOFactory.provideUserDAO(singletonCImpl.applicationModule, singletonCImpl.provideDatabaseProvider.get());

          case 8:
          return (T) ApplicationModule_ProvideDatabaseFactory.provideDatabase(singletonCImpl.applicationModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 9:
          return (T) ApplicationModule_ProvideGetHardCodedUserUseCaseFactory.provideGetHardCodedUserUseCase(singletonCImpl.applicationModule, singletonCImpl.provideAppStructureRepositoryProvider.get());

          case 10:
          // The coroutine scope cases (ids 10, 40 and 77) pass the result of a static dispatcher
          // factory to a static scope factory. Neither module instance is used, which is why the
          // Builder methods for those two modules only check for null.
          return (T) CoroutinesScopesModule_ProvidesDefaultCoroutineScopeFactory.providesDefaultCoroutineScope(CoroutinesDispatchersModule_ProvidesDefaultDispatcherFactory.providesDefaultDispatcher());

          case 11:
          return (T) ApplicationModule_ProvideShouldShowBreakdownInfoUseCaseFactory.provideShouldShowBreakdownInfoUseCase(singletonCImpl.applicationModule, singletonCImpl.provideAppStructureRepositoryProvider.get());

          case 12: // io.jalvolia.core.translation.domain.usecase.GetTranslationUseCaseImpl
          return (T) new GetTranslationUseCaseImpl(singletonCImpl.bindTranslationRepositoryProvider.get());

          case 13: // io.jalvolia.core.translation.data.TranslationRepositoryImpl
          // Five dependencies. The parser (id 15) and the asset manager (id 16) are separate
          // memoized bindings, the latter built from the application context.
          return (T) new TranslationRepositoryImpl(singletonCImpl.bindTranslationsDataSourceProvider.get(), singletonCImpl.provideDepParserProvider.get(), singletonCImpl.provideAssetManagerProvider.get(), singletonCImpl.providePreferenceManagerProvider.get(), singletonCImpl.provideUserDAOProvider.get());

          case 14: // io.jalvolia.core.translation.data.TranslationsDataSourceImpl
          return (T) new TranslationsDataSourceImpl(singletonCImpl.provideEliqApiProvider.get());

          case 15:
          return (T) ApplicationModule_ProvideDepParserFactory.provideDepParser(singletonCImpl.applicationModule);

          case 16:
          return (T) ApplicationModule_ProvideAssetManagerFactory.provideAssetManager(singletonCImpl.applicationModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 17:
          // The home-cards use case needs the context and the app-structure repository. Energy
          // price, CO2 saving, SMR devices, filtered advice, both connections use cases and
          // location bills all read it.
          return (T) ApplicationModule_ProvideGetHomeCardsUseCaseFactory.provideGetHomeCardsUseCase(singletonCImpl.applicationModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideAppStructureRepositoryProvider.get());

          case 18: // io.jalvolia.core.consumption.data.LocationsDataSourceImpl
          return (T) new LocationsDataSourceImpl(singletonCImpl.provideEliqApiProvider.get());

          case 19: // io.jalvolia.core.consumption.data.LocationRepositoryImpl
          // Combines the locations data source with four DAOs and preferences. Each DAO case below
          // fetches the same memoized database.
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
          // Event tracking wraps the memoized analytics repository (id 0), so base screens and the
          // analytics accessor reach one analytics object.
          return (T) ApplicationModule_ProvideTrackEventUseCaseFactory.provideTrackEventUseCase(singletonCImpl.applicationModule, singletonCImpl.provideAnalyticsRepositoryProvider.get());

          case 26: // io.jalvolia.core.main_menu.home_profile_setup.HomeProfileRepositoryImpl
          // Six dependencies. Ids 27 to 30 and 24 are built first if they do not yet exist.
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
          // The manager holds the billing-account use case (id 35). Because both are memoized, one
          // manager and one use case serve every screen.
          return (T) new BillingAccountSpinnerManagerImpl(singletonCImpl.bindGetBillingAccountUseCaseProvider.get());

          case 35: // io.jalvolia.core.main_menu.ui.bills.usecase.GetBillingAccountUseCaseImpl
          return (T) new GetBillingAccountUseCaseImpl(singletonCImpl.provideBillingAccountsDAOProvider.get());

          case 36:
          return (T) ApplicationModule_ProvideBillingAccountsDAOFactory.provideBillingAccountsDAO(singletonCImpl.applicationModule, singletonCImpl.provideDatabaseProvider.get());

          case 37: // io.jalvolia.core.notifications.data.NotificationsRepositoryImpl
          // Six arguments, including the package name String (id 39) and the IO scope (id 40). The
          // user DAO and location DAO come from the shared database.
          return (T) new NotificationsRepositoryImpl(singletonCImpl.bindsNotificationDataSourceProvider.get(), singletonCImpl.provideUserDAOProvider.get(), singletonCImpl.provideLocationDAOProvider.get(), singletonCImpl.bindTokenRepositoryProvider.get(), singletonCImpl.providePackageNameProvider.get(), singletonCImpl.providesIoCoroutineScopeProvider.get());

          case 38: // io.jalvolia.core.notifications.data.NotificationsDataSourceImpl
          return (T) new NotificationsDataSourceImpl(singletonCImpl.provideEliqApiProvider.get());

          case 39:
          return (T) ApplicationModule_ProvidePackageNameFactory.providePackageName(singletonCImpl.applicationModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 40:
          return (T) CoroutinesScopesModule_ProvidesIoCoroutineScopeFactory.providesIoCoroutineScope(CoroutinesDispatchersModule_ProvidesIoDispatcherFactory.providesIoDispatcher());

          case 41:
          return (T) ApplicationModule_ProvideGetSettingsItemsUseCaseFactory.provideGetSettingsItemsUseCase(singletonCImpl.applicationModule, singletonCImpl.provideAppStructureRepositoryProvider.get());

          case 42:
          return (T) ApplicationModule_ProvideGetInsightsTabsUseCaseFactory.provideGetInsightsTabsUseCase(singletonCImpl.applicationModule, singletonCImpl.provideAppStructureRepositoryProvider.get());

          case 43: // io.jalvolia.core.consumption.data.FuelRepositoryImpl
          // Reads the locations data source and the three fuel DAOs. The market-price (id 48) and
          // temperature (id 52) repositories follow the same data-source-plus-DAO shape.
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
          // InsightsFilterStatesImpl reads the tab-config use case (id 51). The day, month and
          // year date use cases (ids 82, 124 and 132) read that same instance.
          return (T) new InsightsFilterStatesImpl(singletonCImpl.provideGetInsightsTabConfigUseCaseProvider.get());

          case 51:
          return (T) ApplicationModule_ProvideGetInsightsTabConfigUseCaseFactory.provideGetInsightsTabConfigUseCase(singletonCImpl.applicationModule, singletonCImpl.provideAppStructureRepositoryProvider.get());

          case 52: // io.jalvolia.core.consumption.data.TemperatureRepositoryImpl
          return (T) new TemperatureRepositoryImpl(singletonCImpl.bindLocationsDataSourceProvider.get(), singletonCImpl.provideTemperatureDAOProvider.get());

          case 53:
          return (T) ApplicationModule_ProvideTemperatureDAOFactory.provideTemperatureDAO(singletonCImpl.applicationModule, singletonCImpl.provideDatabaseProvider.get());

          case 54: // io.jalvolia.core.bill_breakdown.domain.usecase.FetchBillBreakdownUseCaseImpl
          // Both bill-breakdown use cases (ids 54 and 61) call
          // locationBillingAccountsUseCaseImpl(), so each gets a separate instance. That instance
          // stays fixed for the component's lifetime because their own results are memoized.
          return (T) new FetchBillBreakdownUseCaseImpl(singletonCImpl.bindBillBreakdownRepositoryProvider.get(), singletonCImpl.locationBillingAccountsUseCaseImpl());

          case 55: // io.jalvolia.core.bill_breakdown.data.BillBreakdownRepositoryImpl
          return (T) new BillBreakdownRepositoryImpl(singletonCImpl.bindBillBreakdownDataSourceProvider.get(), singletonCImpl.provideBillBreakdownDAOProvider.get());

          case 56: // io.jalvolia.core.bill_breakdown.data.BillBreakdownDataSourceImpl
          return (T) new BillBreakdownDataSourceImpl(singletonCImpl.provideEliqApiProvider.get());

          case 57:
          return (T) ApplicationModule_ProvideBillBreakdownDAOFactory.provideBillBreakdownDAO(singletonCImpl.applicationModule, singletonCImpl.provideDatabaseProvider.get());

          case 58: // io.jalvolia.core.main_menu.ui.home.data.HomeBillingRepositoryImpl
          // homeDataSource() is not memoized, so this repository and BillingRepositoryImpl (id 63)
          // each hold their own HomeDataSource.
          return (T) new HomeBillingRepositoryImpl(singletonCImpl.bindBillingDataSourceProvider.get(), singletonCImpl.homeDataSource(), singletonCImpl.bindGetBillsTabUseCaseProvider.get());

          case 59: // io.jalvolia.core.main_menu.ui.bills.data.BillingDataSourceImpl
          return (T) new BillingDataSourceImpl(singletonCImpl.provideEliqApiProvider.get());

          case 60:
          return (T) ApplicationModule_BindGetBillsTabUseCaseFactory.bindGetBillsTabUseCase(singletonCImpl.applicationModule, singletonCImpl.provideAppStructureRepositoryProvider.get());

          case 61: // io.jalvolia.core.bill_breakdown.domain.usecase.GetBillBreakdownUseCaseImpl
          return (T) new GetBillBreakdownUseCaseImpl(singletonCImpl.bindBillBreakdownRepositoryProvider.get(), singletonCImpl.locationBillingAccountsUseCaseImpl());

          case 62: // io.jalvolia.core.connect_meter.data.EstimateRepositoryImpl
          // Gets a new EstimateDataSourceImpl and the memoized analytics repository.
          return (T) new EstimateRepositoryImpl(singletonCImpl.estimateDataSourceImpl(), singletonCImpl.provideAnalyticsRepositoryProvider.get());

          case 63: // io.jalvolia.core.main_menu.ui.bills.data.BillingRepositoryImpl
          // Five arguments. Besides the pieces it shares with id 58, it also reads the
          // billing-accounts DAO and the user DAO.
          return (T) new BillingRepositoryImpl(singletonCImpl.bindBillingDataSourceProvider.get(), singletonCImpl.homeDataSource(), singletonCImpl.provideBillingAccountsDAOProvider.get(), singletonCImpl.provideUserDAOProvider.get(), singletonCImpl.bindGetBillsTabUseCaseProvider.get());

          case 64: // io.jalvolia.core.main_menu.ui.bills.usecase.FetchBillsUseCaseImpl
          // The bills fetch use case reads the billing repository and the bills-tab use case (id
          // 60), both memoized.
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
          // formsDataSourceImpl() creates the data source at this point. The memoized result keeps
          // that one.
          return (T) new FormsRepositoryImpl(singletonCImpl.formsDataSourceImpl());

          case 71:
          // The chat repository needs the context, the API, analytics, app structure and the user
          // DAO. The messaging service injector reads it.
          return (T) ApplicationModule_ProvideChatRepositoryFactory.provideChatRepository(singletonCImpl.applicationModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideEliqApiProvider.get(), singletonCImpl.provideAnalyticsRepositoryProvider.get(), singletonCImpl.provideAppStructureRepositoryProvider.get(), singletonCImpl.provideUserDAOProvider.get());

          case 72: // io.jalvolia.core.consent.data.ConsentRepositoryImpl
          return (T) new ConsentRepositoryImpl(singletonCImpl.bindConsentDataSourceProvider.get());

          case 73: // io.jalvolia.core.consent.data.ConsentDataSourceImpl
          return (T) new ConsentDataSourceImpl(singletonCImpl.provideEliqApiProvider.get());

          case 74: // io.jalvolia.core.login.domain.usecase.LogoutUseCaseImpl
          // Because its 13 arguments span most repositories, a first logout may construct a large
          // part of the graph if those bindings were not used before.
          return (T) new LogoutUseCaseImpl(singletonCImpl.bindsNotificationRepositoryProvider.get(), singletonCImpl.bindBudgetRepositoryProvider.get(), singletonCImpl.bindLoginRepositoryProvider.get(), singletonCImpl.bindTokenRepositoryProvider.get(), singletonCImpl.provideAnalyticsRepositoryProvider.get(), singletonCImpl.bindLocationRepositoryProvider.get(), singletonCImpl.bindPVSavingRepositoryProvider.get(), singletonCImpl.bindsHomeProfileRepositoryProvider.get(), singletonCImpl.bindBreakdownRepositoryProvider.get(), singletonCImpl.bindFuelRepositoryProvider.get(), singletonCImpl.provideDatabaseProvider.get(), singletonCImpl.providePreferenceManagerProvider.get(), singletonCImpl.providesMainImmediateCoroutineScopeProvider.get());

          case 75: // io.jalvolia.core.main_menu.ui.pv.data.PVSavingRepositoryImpl
          return (T) new PVSavingRepositoryImpl(singletonCImpl.bindPVSavingDataSourceProvider.get());

          case 76: // io.jalvolia.core.main_menu.ui.pv.data.PVSavingDataSourceImpl
          return (T) new PVSavingDataSourceImpl(singletonCImpl.provideEliqApiProvider.get());

          case 77:
          return (T) CoroutinesScopesModule_ProvidesMainImmediateCoroutineScopeFactory.providesMainImmediateCoroutineScope(CoroutinesDispatchersModule_ProvidesMainImmediateDispatcherFactory.providesMainImmediateDispatcher());

          case 78: // io.jalvolia.core.main_menu.ui.settings.tariff.data.TariffRepositoryImpl
          // The tariff repository reads its data source (id 79), the billing-account use case (id
          // 35) and the user DAO.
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
          // Which EV data source results is decided inside the ApplicationModule method, which
          // receives the shared Features object and the API.
          return (T) ApplicationModule_ProvideEvDataSourceFactory.provideEvDataSource(singletonCImpl.applicationModule, singletonCImpl.provideMutableFeaturesProvider.get(), singletonCImpl.provideEliqApiProvider.get());

          case 86: // io.jalvolia.core.ev.domain.GetEvDetailUseCaseImpl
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
          // The smart-charge config use case is the only EV use case that also reads the location
          // repository.
          return (T) new SmartChargeConfigUseCaseImpl(singletonCImpl.bindEvRepositoryProvider.get(), singletonCImpl.bindUserRepositoryProvider.get(), singletonCImpl.bindLocationRepositoryProvider.get());

          case 92: // io.jalvolia.core.ev.domain.GetSmartChargeSavingUseCaseImpl
          return (T) new GetSmartChargeSavingUseCaseImpl(singletonCImpl.bindEvRepositoryProvider.get(), singletonCImpl.bindUserRepositoryProvider.get());

          case 93: // io.jalvolia.core.ev.domain.GetAvailableVendorsUseCaseImpl
          return (T) new GetAvailableVendorsUseCaseImpl(singletonCImpl.bindEvRepositoryProvider.get(), singletonCImpl.bindUserRepositoryProvider.get());

          case 94: // io.jalvolia.core.ev.domain.GetEvVendorAuthUrlUseCaseImpl
          return (T) new GetEvVendorAuthUrlUseCaseImpl(singletonCImpl.bindEvRepositoryProvider.get(), singletonCImpl.bindUserRepositoryProvider.get());

          case 95:
          // The ApplicationModule use cases in this switch take only the app-structure repository,
          // except ids 17 and 85, which also take the context and, for 85, features and the API.
          return (T) ApplicationModule_ProvideHomeDetailsUseCaseFactory.provideHomeDetailsUseCase(singletonCImpl.applicationModule, singletonCImpl.provideAppStructureRepositoryProvider.get());

          case 96: // io.jalvolia.core.weather.domain.usecase.GetCurrentWeatherUseCaseImpl
          return (T) new GetCurrentWeatherUseCaseImpl(singletonCImpl.bindWeatherRepositoryProvider.get());

          case 97: // io.jalvolia.core.weather.data.WeatherRepositoryImpl
          return (T) new WeatherRepositoryImpl(singletonCImpl.bindWeatherDataSourceProvider.get());

          case 98: // io.jalvolia.core.weather.data.WeatherDataSourceImpl
          return (T) new WeatherDataSourceImpl(singletonCImpl.provideEliqApiProvider.get());

          case 99:
          return (T) ApplicationModule_ProvideShouldShowCustomMessageUseCaseFactory.provideShouldShowCustomMessageUseCase(singletonCImpl.applicationModule, singletonCImpl.provideAppStructureRepositoryProvider.get());

          // Every id from 0 to 99 has a case above, so this is reached only if get() routes an id
          // in that range that no case covers.
          default: throw new AssertionError(id);
        }
      }

      /**
       * Handles ids 100 to 132. An id from 133 to 199 would pass the id / 100 step in get() and
       * fail here with an AssertionError.
       */
      private T get1() {
        switch (id) {
          case 100:
          return (T) ApplicationModule_ProvideGetInfoLinkCardsUseCaseFactory.provideGetInfoLinkCardsUseCase(singletonCImpl.applicationModule, singletonCImpl.provideAppStructureRepositoryProvider.get());

          case 101:
          return (T) new GetMeterReadCardUseCaseImpl(singletonCImpl.bindMeterReadRepositoryProvider.get());

          case 102: // io.jalvolia.core.main_menu.ui.home.cards.meter_reads.data.MeterReadRepositoryImpl 
          // Gets a fresh location-billing-accounts use case and a fresh meter-read data source.
          // Since this case is memoized, both are kept for the component's lifetime.
          return (T) new MeterReadRepositoryImpl(singletonCImpl.locationBillingAccountsUseCaseImpl(), singletonCImpl.meterReadDataSourceImpl());

          case 103: // io.jalvolia.core.main_menu.ui.home.cards.meter_reads.usecase.FetchSMRDevicesUseCaseImpl 
          return (T) new FetchSMRDevicesUseCaseImpl(singletonCImpl.bindMeterReadRepositoryProvider.get(), singletonCImpl.provideGetHomeCardsUseCaseProvider.get());

          case 104: // io.jalvolia.core.ev.domain.GetEvCardDataUseCaseImpl 
          // Reads the EV repository and the EV detail use case (id 86), through
          // bindGetEvVehicleUseCaseProvider.
          return (T) new GetEvCardDataUseCaseImpl(singletonCImpl.bindEvRepositoryProvider.get(), singletonCImpl.bindGetEvVehicleUseCaseProvider.get());

          case 105: // io.jalvolia.core.ev.domain.UpdateEvDataUseCaseImpl 
          // Updating EV data reads the EV repository and the user DAO, not the user repository
          // that the other EV use cases read.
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
          return (T) new GetAdvicesLinkUseCaseImpl(singletonCImpl.bindsAdvicesRepositoryProvider.get());

          case 111: // io.jalvolia.core.info.usecase.GetCategoryCardsUseCaseImpl 
          return (T) new GetCategoryCardsUseCaseImpl(singletonCImpl.bindsCategoryCardsRepositoryProvider.get());

          case 112: // io.jalvolia.core.info.data.repo.CategoryCardsRepositoryImpl 
          return (T) new CategoryCardsRepositoryImpl(singletonCImpl.bindsCategoryCardsDataSourceProvider.get(), singletonCImpl.provideUserDAOProvider.get());

          case 113: // io.jalvolia.core.info.data.source.CategoryCardsDataSourceImpl 
          return (T) new CategoryCardsDataSourceImpl(singletonCImpl.provideEliqApiProvider.get());

          case 114: // io.jalvolia.core.connect_meter.domain.usecase.UserConnectionsUseCaseImpl 
          // Reads the user repository, the home-cards use case, the location use case and a new
          // ConnectWebTypeUseCaseImpl, which this memoized result then keeps.
          return (T) new UserConnectionsUseCaseImpl(singletonCImpl.bindUserRepositoryProvider.get(), singletonCImpl.provideGetHomeCardsUseCaseProvider.get(), singletonCImpl.bindGetLocationUseCaseProvider.get(), singletonCImpl.connectWebTypeUseCaseImpl());

          case 115: // io.jalvolia.core.connect_meter.domain.usecase.LocationConnectionsUseCaseImpl 
          // The location-connections use case reads the location repository, home cards and
          // settings items. MainViewModel, HomeViewModel and the connect-meter check share it.
          return (T) new LocationConnectionsUseCaseImpl(singletonCImpl.bindLocationRepositoryProvider.get(), singletonCImpl.provideGetHomeCardsUseCaseProvider.get(), singletonCImpl.provideGetSettingsItemsUseCaseProvider.get());

          case 116: // io.jalvolia.core.translation.domain.usecase.FetchTranslationUseCaseImpl 
          // Also the translation-fetch use case passed to the login repository (id 2). Building it
          // needs the translation repository and the user DAO.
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
          // The logged-in status combines the login and token repositories. Both are memoized, so
          // every screen asks the same pair.
          return (T) new UserLoggedInStatusUseCaseImpl(singletonCImpl.bindLoginRepositoryProvider.get(), singletonCImpl.bindTokenRepositoryProvider.get());

          case 132: // io.jalvolia.core.main_menu.ui.insights.GetInsightsYearDatesUseCaseImpl 
          return (T) new GetInsightsYearDatesUseCaseImpl(singletonCImpl.provideGetInsightsTabConfigUseCaseProvider.get());

          // Reached for an id from 133 to 199, which has no case.
          default: throw new AssertionError(id);
        }
      }

      /**
       * Dispatches on id / 100 with integer division: id 47 gives 0 and runs get0(), and id 116
       * gives 1 and runs get1(). An id of 200 or more throws AssertionError. A negative id down to
       * -99 truncates to 0 and reaches get0()'s default.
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
      }}}

  // One component per service instance. Its only injection target is the messaging service, which
  // receives the shared notification and chat repositories.
  private static final class ServiceCImpl extends EliqApplication_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    /**
     * Only the singleton is kept; the service argument itself is not stored by this constructor.
     */
    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


    }

    /**
     * Delegates to the private method that sets the two members and returns the instance.
     */
    @Override
    public void injectCustomFirebaseMessagingService(
        CustomFirebaseMessagingService customFirebaseMessagingService) {
      injectCustomFirebaseMessagingService2(customFirebaseMessagingService);
    }

    private CustomFirebaseMessagingService injectCustomFirebaseMessagingService2(
        CustomFirebaseMessagingService instance) {
      // Both repositories are memoized singletons. The service and the rest of the app therefore
      // act on the same notification and chat objects.
      CustomFirebaseMessagingService_MembersInjector.injectNotificationsRepository(instance, singletonCImpl.bindsNotificationRepositoryProvider.get());
      CustomFirebaseMessagingService_MembersInjector.injectChatRepository(instance, singletonCImpl.provideChatRepositoryProvider.get());
      return instance;
    }}

  // Created by SingletonCImpl.serviceComponentBuilder(). Every component it builds has that
  // singleton as its parent.
  private static final class ServiceCBuilder implements EliqApplication_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    /**
     * A null service throws NullPointerException at once.
     */
    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    /**
     * Throws IllegalStateException if service() was never called. Each build() returns a new
     * ServiceCImpl.
     */
    @Override
    public EliqApplication_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }}

  /**
   * Fragment-level component. It holds its singleton, retained-activity and activity parents so
   * that bindings can be resolved from any of those scopes.
   *
   * Per-fragment scope. Its member injectors pull shared singletons from singletonCImpl and
   * fragment-local objects from this instance.
   */
  private static final class FragmentCImpl extends EliqApplication_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    /**
     * One assisted factory per fragment component. SingleCheck caches the first result without the
     * locking DoubleCheck uses, so a fragment component hands out one factory. Factories are not
     * shared between fragments.
     */
    private Provider<UsageViewModelAssistedFactory> usageViewModelAssistedFactoryProvider;

    /**
     * The parents are stored before initialize, because the SwitchingProvider created there copies
     * these fields when it is constructed.
     */
    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


      initialize(fragmentParam);

    }

    /**
     * Builds a new GetGridDataUseCase from four new singleton helpers on each call. The usage
     * view-model factory is its caller.
     */
    private GetGridDataUseCase getGridDataUseCase() {
      return new GetGridDataUseCase(singletonCImpl.getConsumptionDynamicUseCaseImpl(), singletonCImpl.getProductionDynamicUseCaseImpl(), singletonCImpl.getImportedUseCaseImpl(), singletonCImpl.getExportedUseCaseImpl());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Fragment fragmentParam) {
      // Id 0 is the only binding of this provider class. The SingleCheck wrapper is what the
      // consumption fragment injector reads.
      this.usageViewModelAssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<UsageViewModelAssistedFactory>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 0));
    }

    /**
     * Delegates to the activity's factory. A fragment's view-models are therefore created with the
     * same key set and through the activity's retained component.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    /**
     * Each call returns a new builder carrying this fragment and its parents.
     */
    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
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
     * Nine members set through BaseFragment_MembersInjector. The seven other fragment injectors
     * repeat exactly these nine calls, and four of them then add one member of their own.
     */
    private BaseFragment injectBaseFragment2(BaseFragment instance) {
      BaseFragment_MembersInjector.injectAnalyticsRepository(instance, singletonCImpl.provideAnalyticsRepositoryProvider.get());
      BaseFragment_MembersInjector.injectTrackEvent(instance, singletonCImpl.provideTrackEventUseCaseProvider.get());
      BaseFragment_MembersInjector.injectGetLocationUC(instance, singletonCImpl.bindGetLocationUseCaseProvider.get());
      // refreshDataUseCaseImpl() and translation() are the members newly built for each fragment
      // injection. The other seven are shared singletons.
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
      // InsightsFragment adds the memoized insights-tabs use case (id 42) after the base members.
      InsightsFragment_MembersInjector.injectGetInsightsTabsUseCase(instance, singletonCImpl.provideGetInsightsTabsUseCaseProvider.get());
      return instance;
    }

    private NumberEstimateFragment injectNumberEstimateFragment2(NumberEstimateFragment instance) {
      BaseFragment_MembersInjector.injectAnalyticsRepository(instance, singletonCImpl.provideAnalyticsRepositoryProvider.get());
      BaseFragment_MembersInjector.injectTrackEvent(instance, singletonCImpl.provideTrackEventUseCaseProvider.get());
      BaseFragment_MembersInjector.injectGetLocationUC(instance, singletonCImpl.bindGetLocationUseCaseProvider.get());
      BaseFragment_MembersInjector.injectRefreshDataUC(instance, singletonCImpl.refreshDataUseCaseImpl());
      BaseFragment_MembersInjector.injectGetLocationIconFlagUseCase(instance, singletonCImpl.provideGetLocationIconFlagUseCaseProvider.get());
      BaseFragment_MembersInjector.injectBillingAccountSpinnerManager(instance, singletonCImpl.bindBillingAccountSpinnerManagerProvider.get());
      BaseFragment_MembersInjector.injectNotificationsRepo(instance, singletonCImpl.bindsNotificationRepositoryProvider.get());
      BaseFragment_MembersInjector.injectTranslation(instance, singletonCImpl.translation());
      BaseFragment_MembersInjector.injectAppStructureRepository(instance, singletonCImpl.provideAppStructureRepositoryProvider.get());
      // NumberEstimateFragment adds a yearly-estimate use case built fresh for this injection.
      NumberEstimateFragment_MembersInjector.injectYearlyEstimateUseCase(instance, singletonCImpl.yearlyEstimateUseCaseImpl());
      return instance;
    }

    private InsightsConsumptionFragment injectInsightsConsumptionFragment2(
        InsightsConsumptionFragment instance) {
      BaseFragment_MembersInjector.injectAnalyticsRepository(instance, singletonCImpl.provideAnalyticsRepositoryProvider.get());
      BaseFragment_MembersInjector.injectTrackEvent(instance, singletonCImpl.provideTrackEventUseCaseProvider.get());
      BaseFragment_MembersInjector.injectGetLocationUC(instance, singletonCImpl.bindGetLocationUseCaseProvider.get());
      BaseFragment_MembersInjector.injectRefreshDataUC(instance, singletonCImpl.refreshDataUseCaseImpl());
      BaseFragment_MembersInjector.injectGetLocationIconFlagUseCase(instance, singletonCImpl.provideGetLocationIconFlagUseCaseProvider.get());
      BaseFragment_MembersInjector.injectBillingAccountSpinnerManager(instance, singletonCImpl.bindBillingAccountSpinnerManagerProvider.get());
      BaseFragment_MembersInjector.injectNotificationsRepo(instance, singletonCImpl.bindsNotificationRepositoryProvider.get());
      BaseFragment_MembersInjector.injectTranslation(instance, singletonCImpl.translation());
      BaseFragment_MembersInjector.injectAppStructureRepository(instance, singletonCImpl.provideAppStructureRepositoryProvider.get());
      // The factory comes from this fragment component's SingleCheck provider, not from the
      // singleton. Each fragment component has its own.
      InsightsConsumptionFragment_MembersInjector.injectUsageViewModelFactory(instance, usageViewModelAssistedFactoryProvider.get());
      return instance;
    }

    private WebViewFragment injectWebViewFragment2(WebViewFragment instance) {
      BaseFragment_MembersInjector.injectAnalyticsRepository(instance, singletonCImpl.provideAnalyticsRepositoryProvider.get());
      BaseFragment_MembersInjector.injectTrackEvent(instance, singletonCImpl.provideTrackEventUseCaseProvider.get());
      BaseFragment_MembersInjector.injectGetLocationUC(instance, singletonCImpl.bindGetLocationUseCaseProvider.get());
      BaseFragment_MembersInjector.injectRefreshDataUC(instance, singletonCImpl.refreshDataUseCaseImpl());
      BaseFragment_MembersInjector.injectGetLocationIconFlagUseCase(instance, singletonCImpl.provideGetLocationIconFlagUseCaseProvider.get());
      BaseFragment_MembersInjector.injectBillingAccountSpinnerManager(instance, singletonCImpl.bindBillingAccountSpinnerManagerProvider.get());
      BaseFragment_MembersInjector.injectNotificationsRepo(instance, singletonCImpl.bindsNotificationRepositoryProvider.get());
      BaseFragment_MembersInjector.injectTranslation(instance, singletonCImpl.translation());
      BaseFragment_MembersInjector.injectAppStructureRepository(instance, singletonCImpl.provideAppStructureRepositoryProvider.get());
      // WebViewFragment adds the memoized settings-items use case.
      WebViewFragment_MembersInjector.injectGetSettingsItemsUseCase(instance, singletonCImpl.provideGetSettingsItemsUseCaseProvider.get());
      return instance;
    }

    private DailyViewPagerFragment injectDailyViewPagerFragment2(DailyViewPagerFragment instance) {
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
     * Fragment-level provider class. Only one binding, id 0, is assigned to it, in initialize.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ActivityCImpl activityCImpl;

      private final FragmentCImpl fragmentCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
          FragmentCImpl fragmentCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activityCImpl = activityCImpl;
        this.fragmentCImpl = fragmentCImpl;
        this.id = id;
      }

      @SuppressWarnings({"unchecked", "rawtypes"})
      @Override
      public T get() {
        // The returned factory captures this provider's singletonCImpl and fragmentCImpl. Every
        // view-model it creates reads dependencies from those two components.
        switch (id) {
          case 0: // io.jalvolia.core.main_menu.ui.insights.UsageViewModelAssistedFactory 
          // Anonymous factory returned for id 0. create() takes the year, nullable month and day
          // numbers, and the period from the caller, then appends 21 dependencies from the graph.
          return (T) new UsageViewModelAssistedFactory() {
            @Override
            public UsageViewModel create(int year, Integer monthNumber,
                    Integer dayNumber, InsightsPeriod insightsPeriod) {
              // Every create() call builds a new UsageViewModel and new use-case objects,
              // including nine GetFuelUseCaseImpl instances: five from the direct helpers and four
              // inside getGridDataUseCase(). The six provider arguments are shared singletons.
              // monthNumber and dayNumber are boxed and passed through unchanged, so a null from
              // the caller reaches the constructor as null.
              return new UsageViewModel(year, monthNumber, dayNumber, insightsPeriod, singletonCImpl.getConsumptionUseCaseImpl(), singletonCImpl.getConsumptionDynamicUseCaseImpl(), singletonCImpl.getProductionDynamicUseCaseImpl(), singletonCImpl.getImportedUseCaseImpl(), singletonCImpl.getExportedUseCaseImpl(), singletonCImpl.getSimilarHomesDataUseCaseImpl(), singletonCImpl.getForecastUseCaseImpl(), singletonCImpl.getImportPriceUseCaseImpl(), singletonCImpl.getTemperatureUseCaseImpl(), singletonCImpl.provideGetInsightsTabConfigUseCaseProvider.get(), singletonCImpl.getHighResolutionUseCaseImpl(), singletonCImpl.getBreakdownUseCaseImpl(), singletonCImpl.fetchBreakdownUseCaseImpl(), singletonCImpl.getDailyPriceCardDataUseCaseImpl(), singletonCImpl.bindGetLocationUseCaseProvider.get(), singletonCImpl.bindInsightsToggleRepositoryProvider.get(), singletonCImpl.bindsHomeProfileRepositoryProvider.get(), singletonCImpl.fetchImportPriceUseCaseImpl(), singletonCImpl.bindFetchBillBreakdownUseCaseProvider.get(), singletonCImpl.bindGetBillBreakdownUseCaseProvider.get(), fragmentCImpl.getGridDataUseCase());
            }
          };

          // Only id 0 is ever assigned, so this is reached only through a construction with a
          // different id.
          default: throw new AssertionError(id);
        }
      }}}
  // Collects the modules for SingletonCImpl. Only applicationContextModule is mandatory;
  // applicationModule has a default.
  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private ApplicationModule applicationModule;

    private Builder() {
    }

    /**
     * A null module throws NullPointerException at once. Calling this again replaces the earlier
     * module.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * Optional. When set, it replaces the default that build() would otherwise create.
     */
    public Builder applicationModule(ApplicationModule applicationModule) {
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method only checks its argument for null.
     */
    @Deprecated
    public Builder coroutinesDispatchersModule(
        CoroutinesDispatchersModule coroutinesDispatchersModule) {
      Preconditions.checkNotNull(coroutinesDispatchersModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method only checks its argument for null.
     */
    @Deprecated
    public Builder coroutinesScopesModule(CoroutinesScopesModule coroutinesScopesModule) {
      Preconditions.checkNotNull(coroutinesScopesModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method only checks its argument for null.
     */
    @Deprecated
    public Builder hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule(
        HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule) {
      Preconditions.checkNotNull(hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule);
      return this;
    }

    /**
     * Each call creates a new, independent SingletonCImpl with its own cached bindings. The module
     * instances themselves are reused across calls.
     */
    public EliqApplication_HiltComponents.SingletonC build() {
      // Throws IllegalStateException if applicationContextModule() was never called; there is no
      // fallback for it.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      // When no module was given, a new ApplicationModule is stored in the field. A second build()
      // on the same Builder therefore reuses that same default module.
      if (applicationModule == null) {
        this.applicationModule = new ApplicationModule();
      }
      return new SingletonCImpl(applicationContextModule, applicationModule);
    }}

  // Activity-retained component. It owns one memoized ActivityRetainedLifecycle and builds
  // activity components, passing itself as their retained parent.
  private static final class ActivityRetainedCImpl extends EliqApplication_HiltComponents.ActivityRetainedC {
    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * The singleton is stored before initialize, because the SwitchingProvider created there
     * copies it.
     */
    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;

      initialize();

    }

    private void initialize() {
      // DoubleCheck makes every getActivityRetainedLifecycle() call on this component return the
      // same lifecycle object. Each retained component has its own.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    /**
     * Each activity component built from here shares this retained component and, through it, the
     * same lifecycle.
     */
    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * Has a single binding, id 0. It follows the same id-dispatch pattern as the other
     * SwitchingProvider classes.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          // A static factory with no arguments. The object it returns is cached by the DoubleCheck
          // in initialize.
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          // Reached only for an id other than 0, which initialize never passes.
          default: throw new AssertionError(id);
        }
      }}}

  // Needs no input besides the singleton, so build() has no requirement to check.
  private static final class ActivityRetainedCBuilder implements EliqApplication_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    /**
     * Every call returns a new retained component with a new lifecycle.
     */
    @Override
    public EliqApplication_HiltComponents.ActivityRetainedC build() {
      return new ActivityRetainedCImpl(singletonCImpl);
    }}

  /**
   * Activity-level scope. It holds only the parent references needed to build view-model
   * components.
   *
   * Per-activity Hilt component. Every member it injects is taken from singletonCImpl, so nothing
   * here is scoped to one activity or to the retained scope. It keeps references to its parent
   * components so that child builders can be wired from them.
   *
   * Per-activity component. Every dependency shown is pulled from singletonCImpl, so these
   * activities get the same objects that the singleton providers hand out.
   */
  private static final class ActivityCImpl extends EliqApplication_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    /**
     * Keeps only the two parent references. Children built from this component receive them
     * together with this instance.
     */
    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Builds a new InternalFactoryFactory on each call, pairing the view-model key set with a
      // fresh ViewModelCBuilder. FragmentCImpl reuses this method, so fragments get the same
      // arrangement.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // A separate entry point to the same kind of builder that getHiltInternalFactoryFactory
      // passes into its factory.
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    /**
     * A new fragment component builder per call. The fragments it builds share this activity
     * component as their parent.
     */
    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      // A new view component builder per call, for views attached directly to this activity.
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public void injectBaseActivity(BaseActivity baseActivity) {
      injectBaseActivity2(baseActivity);
    }

    @Override
    public void injectBaseComponentActivity(BaseComponentActivity baseComponentActivity) {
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
    public void injectClaimRequestActivity(ClaimRequestActivity claimRequestActivity) {
      injectClaimRequestActivity2(claimRequestActivity);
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

    @Override
    public Set<String> getViewModelKeys() {
      // Sized for 42 entries and given one key per view-model KeyModule factory. Class for class
      // and in the same order, the list matches the entries of getHiltViewModelMap and the 42
      // providers of ViewModelCImpl.
      return SetBuilder.<String>newSetBuilder(42).add(BillSettingsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(BillingDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(BillsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(BudgetViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ClaimRequestViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ContactFormViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ContactSupportViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ContactUsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ContractRenewalViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(CustomerInfoViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(DailyViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(DebugSettingsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(EvDetailsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(EvVendorsModel_HiltModules_KeyModule_ProvideFactory.provide()).add(HighResDataConsentViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(HomeCardsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(HomeDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(HomeProfileViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(HomeViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(LanguageSettingViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(LoginBankIdViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(LoginEmailAccountViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(LoginKeyCloakViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(LoginSignupLinkViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(LoginViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(MainViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(MarketingPrefsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(MeterHistoryViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(MonthlyViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(MyHomeViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(NotificationSettingsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(NotificationsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(OutageViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(PVSystemViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(PVViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SettingsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SplashViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SubmitMeterReadViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(TariffViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(WebViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(WelcomeViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(YearlyViewModel_HiltModules_KeyModule_ProvideFactory.provide()).build();
    }

    /**
     * Ten members are set through BaseActivity_MembersInjector, one more than the fragment set:
     * the preference manager. The twelve other activity injectors that follow the same pattern
     * repeat these ten calls, and PersonalDetailActivity then adds two more.
     */
    private BaseActivity injectBaseActivity2(BaseActivity instance) {
      BaseActivity_MembersInjector.injectAnalyticsRepository(instance, singletonCImpl.provideAnalyticsRepositoryProvider.get());
      BaseActivity_MembersInjector.injectTrackEvent(instance, singletonCImpl.provideTrackEventUseCaseProvider.get());
      BaseActivity_MembersInjector.injectGetLocationUC(instance, singletonCImpl.bindGetLocationUseCaseProvider.get());
      // refreshDataUseCaseImpl() and translation() are the members newly built for each activity
      // injection. The rest are shared singletons.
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
     * BaseComponentActivity uses its own members injector and gets a smaller set of three: the
     * analytics repository, event tracking and the translation use case.
     */
    private BaseComponentActivity injectBaseComponentActivity2(BaseComponentActivity instance) {
      BaseComponentActivity_MembersInjector.injectAnalyticsRepository(instance, singletonCImpl.provideAnalyticsRepositoryProvider.get());
      BaseComponentActivity_MembersInjector.injectTrackEvent(instance, singletonCImpl.provideTrackEventUseCaseProvider.get());
      BaseComponentActivity_MembersInjector.injectGetTranslationUseCase(instance, singletonCImpl.bindGetTranslationUseCaseProvider.get());
      return instance;
    }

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

    private ClaimRequestActivity injectClaimRequestActivity2(ClaimRequestActivity instance) {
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

    private HomeProfileLocationActivity injectHomeProfileLocationActivity2(
        HomeProfileLocationActivity instance) {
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
      // PersonalDetailActivity adds the settings-items use case and the memoized UserDAO after the
      // base members.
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
    }}

  // Created by ActivityCImpl.fragmentComponentBuilder(). Every component it builds shares that
  // activity component's parents.
  private static final class FragmentCBuilder implements EliqApplication_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    /**
     * A null fragment throws NullPointerException at once. Returns this for chaining.
     */
    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    /**
     * Throws IllegalStateException until fragment() has been given a Fragment. Each build()
     * creates a new FragmentCImpl with its own SingleCheck factory.
     */
    @Override
    public EliqApplication_HiltComponents.FragmentC build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }}

  // Created by ActivityRetainedCImpl.activityComponentBuilder(). Its components share that
  // retained parent and the singleton.
  private static final class ActivityCBuilder implements EliqApplication_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    /**
     * A null activity throws NullPointerException at once.
     */
    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    /**
     * Throws IllegalStateException if activity() was never called. Each call returns a new
     * ActivityCImpl.
     */
    @Override
    public EliqApplication_HiltComponents.ActivityC build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }}}

