package io.jalvolia.core;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DoubleCheck;

import io.jalvolia.analytics.AnalyticsRepository;
import io.jalvolia.appstructure.domain.repository.AppStructureRepository;
import io.jalvolia.core.advisor.data.AdvicesDataSource;
import io.jalvolia.core.advisor.data.AdvicesDataSourceImpl;
import io.jalvolia.core.advisor.data.AdvicesRepository;
import io.jalvolia.core.advisor.data.AdvicesRepositoryImpl;
import io.jalvolia.core.advisor.domain.usecase.FetchAdvicesLinkUseCase;
import io.jalvolia.core.advisor.domain.usecase.GetAdvicesLinkUseCase;
import io.jalvolia.core.advisor.domain.usecase.GetFilteredAdviceUseCase;
import io.jalvolia.core.connect_meter.domain.usecase.LocationConnectionsUseCase;
import io.jalvolia.core.connect_meter.domain.usecase.UserConnectionsUseCase;
import io.jalvolia.core.consent.domain.ConsentDataSource;
import io.jalvolia.core.consent.domain.ConsentRepository;
import io.jalvolia.core.database.PreferenceManager;
import io.jalvolia.core.di.ApplicationModule;
import io.jalvolia.core.ev.data.EvRepository;
import io.jalvolia.core.ev.domain.ChangeEvChargingUseCase;
import io.jalvolia.core.ev.domain.ChangeEvChargingUseCaseImpl;
import io.jalvolia.core.ev.domain.GetAvailableVendorsUseCase;
import io.jalvolia.core.ev.domain.GetEVsUseCase;
import io.jalvolia.core.ev.domain.GetEvCardDataUseCase;
import io.jalvolia.core.ev.domain.GetEvDetailUseCase;
import io.jalvolia.core.ev.domain.GetEvVendorAuthUrlUseCase;
import io.jalvolia.core.ev.domain.GetSmartChargeSavingUseCase;
import io.jalvolia.core.ev.domain.RemoveEvUseCase;
import io.jalvolia.core.ev.domain.SmartChargeConfigUseCase;
import io.jalvolia.core.ev.domain.UpdateEvDataUseCase;
import io.jalvolia.core.info.data.repo.CategoryCardsRepository;
import io.jalvolia.core.info.data.repo.CategoryCardsRepositoryImpl;
import io.jalvolia.core.info.data.source.CategoryCardsDataSource;
import io.jalvolia.core.info.data.source.CategoryCardsDataSourceImpl;
import io.jalvolia.core.info.usecase.FetchCategoryCardsUseCase;
import io.jalvolia.core.info.usecase.GetCategoryCardsUseCase;
import io.jalvolia.core.login.domain.LoginRepository;
import io.jalvolia.core.login.domain.usecase.LogoutUseCase;
import io.jalvolia.core.main_menu.budget.data.BudgetRepositoryImpl;
import io.jalvolia.core.main_menu.budget.domain.BudgetRepository;
import io.jalvolia.core.main_menu.ui.home.cards.claim_request.data.ClaimRequestDataSourceImpl;
import io.jalvolia.core.main_menu.ui.home.cards.claim_request.domain.ClaimRequestDataSource;
import io.jalvolia.core.main_menu.ui.home.cards.claim_request.domain.ClaimRequestRepository;
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.data.MeterReadRepository;
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.usecase.FetchSMRDevicesUseCase;
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.usecase.GetMeterReadCardUseCase;
import io.jalvolia.core.main_menu.ui.insights.GetInsightsDayDatesUseCase;
import io.jalvolia.core.main_menu.ui.pv.domain.PVSavingDataSource;
import io.jalvolia.core.main_menu.ui.pv.domain.PVSavingRepository;
import io.jalvolia.core.main_menu.ui.settings.contact_us.contact_form.FormsRepository;
import io.jalvolia.core.main_menu.ui.settings.customer_info.domain.CustomerInfoDataSource;
import io.jalvolia.core.main_menu.ui.settings.customer_info.domain.CustomerInfoRepository;
import io.jalvolia.core.main_menu.ui.settings.tariff.domain.TariffDataSource;
import io.jalvolia.core.main_menu.ui.settings.tariff.domain.TariffRepository;
import io.jalvolia.core.translation.domain.usecase.FetchLanguageCodesUseCase;
import io.jalvolia.core.translation.domain.usecase.FetchTranslationsUseCase;
import io.jalvolia.core.translation.domain.usecase.GetLanguageCodesUseCase;
import io.jalvolia.core.user.domain.UserDataSource;
import io.jalvolia.core.user.domain.UserRepository;
import io.jalvolia.core.weather.data.WeatherDataSource;
import io.jalvolia.core.weather.data.WeatherRepository;
import io.jalvolia.core.weather.domain.usecase.GetCurrentWeatherUseCase;

import java.util.Collections;
import java.util.Set;

import javax.inject.Provider;

/**
 * Holds the application-wide dependency graph; all bindings below live for as long as the single
 * SingletonCImpl instance does.
 */
public final class DaggerEliqApplication_HiltComponents_SingletonC {
  /**
   * Root component. Activity-retained and service components are built from it, so everything
   * reachable through its providers is shared by the whole process.
   */
  private static final class SingletonCImpl extends EliqApplication_HiltComponents.SingletonC {

    /**
     * Fields typed with an Impl class hold the bare SwitchingProvider. Interface-typed bind fields
     * hold the same provider wrapped in DoubleCheck. Only the wrapped one caches, so anything that
     * calls get() on an Impl field bypasses that cache.
     */
    private Provider<AdvicesDataSourceImpl> advicesDataSourceImplProvider;

    private Provider<AdvicesRepositoryImpl> advicesRepositoryImplProvider;

    /**
     * A bind field is typed with the interface but is filled from the matching Impl provider, so
     * callers asking for the interface receive the Impl instance.
     */
    private Provider<BudgetRepository> bindBudgetRepositoryProvider;

    private Provider<ChangeEvChargingUseCase> bindChangeEvChargingUseCaseProvider;

    private Provider<ClaimRequestDataSource> bindClaimRequestDataSourceProvider;

    private Provider<ClaimRequestRepository> bindClaimRequestRepositoryProvider;

    private Provider<ConsentDataSource> bindConsentDataSourceProvider;

    private Provider<ConsentRepository> bindConsentRepositoryProvider;

    private Provider<CustomerInfoDataSource> bindCustomerInfoDataSourceProvider;

    private Provider<CustomerInfoRepository> bindCustomerInfoRepositoryProvider;

    private Provider<EvRepository> bindEvRepositoryProvider;

    private Provider<FetchAdvicesLinkUseCase> bindFetchAdvicesLinkUseCaseProvider;

    private Provider<FetchCategoryCardsUseCase> bindFetchCategoryCardsUseCaseProvider;

    private Provider<FetchLanguageCodesUseCase> bindFetchLanguagesUseCaseProvider;

    private Provider<FetchSMRDevicesUseCase> bindFetchSMRDevicesUseCaseProvider;

    private Provider<FetchTranslationsUseCase> bindFetchTranslationsUseCaseProvider;

    private Provider<FormsRepository> bindFormsRepositoryProvider;

    private Provider<GetAdvicesLinkUseCase> bindGetAdvicesLinkUseCaseProvider;

    private Provider<GetAvailableVendorsUseCase> bindGetAvailableVendorsUseCaseProvider;

    private Provider<GetCategoryCardsUseCase> bindGetCategoryCardsUseCaseProvider;

    private Provider<GetCurrentWeatherUseCase> bindGetCurrentLocationTemperatureUseCaseProvider;

    private Provider<GetEvCardDataUseCase> bindGetEvCardDataUseCaseProvider;

    private Provider<GetEvDetailUseCase> bindGetEvVehicleUseCaseProvider;

    private Provider<GetEVsUseCase> bindGetEvVehiclesUseCaseProvider;

    private Provider<GetEvVendorAuthUrlUseCase> bindGetEvVendorAuthUrlUseCaseProvider;

    private Provider<GetFilteredAdviceUseCase> bindGetFilteredAdviceUseCaseProvider;

    private Provider<GetInsightsDayDatesUseCase> bindGetInsightsDayDatesUseCaseProvider;

    private Provider<GetLanguageCodesUseCase> bindGetLanguageCodesUseCaseProvider;

    private Provider<GetMeterReadCardUseCase> bindGetMeterReadCardUseCaseProvider;

    private Provider<SmartChargeConfigUseCase> bindGetSmartChargeConfigUseCaseProvider;

    private Provider<GetSmartChargeSavingUseCase> bindGetSmartChargingSavingUseCaseProvider;

    private Provider<LocationConnectionsUseCase> bindLocationConnectionsUseCaseProvider;

    private Provider<LogoutUseCase> bindLogoutUseCaseProvider;

    private Provider<MeterReadRepository> bindMeterReadRepositoryProvider;

    private Provider<PVSavingDataSource> bindPVSavingDataSourceProvider;

    private Provider<PVSavingRepository> bindPVSavingRepositoryProvider;

    private Provider<RemoveEvUseCase> bindRemoveEvUseCaseProvider;

    private Provider<TariffDataSource> bindTariffDataSourceProvider;

    private Provider<TariffRepository> bindTariffRepositoryProvider;

    private Provider<UpdateEvDataUseCase> bindUpdateEvDataUseCaseProvider;

    private Provider<UserConnectionsUseCase> bindUserConnectionsUseCaseProvider;

    private Provider<UserDataSource> bindUserDataSourceProvider;

    private Provider<UserRepository> bindUserRepositoryProvider;

    private Provider<WeatherDataSource> bindWeatherDataSourceProvider;

    private Provider<WeatherRepository> bindWeatherRepositoryProvider;

    private Provider<AdvicesDataSource> bindsAdvicesDataSourceProvider;

    private Provider<AdvicesRepository> bindsAdvicesRepositoryProvider;

    private Provider<CategoryCardsDataSource> bindsCategoryCardsDataSourceProvider;

    private Provider<CategoryCardsRepository> bindsCategoryCardsRepositoryProvider;

    private Provider<BudgetRepositoryImpl> budgetRepositoryImplProvider;

    private Provider<CategoryCardsDataSourceImpl> categoryCardsDataSourceImplProvider;

    private Provider<CategoryCardsRepositoryImpl> categoryCardsRepositoryImplProvider;

    private Provider<ChangeEvChargingUseCaseImpl> changeEvChargingUseCaseImplProvider;

    private Provider<ClaimRequestDataSourceImpl> claimRequestDataSourceImplProvider;

    // Each binding wraps a SwitchingProvider, identified by its index, in a double-checked singleton provider.
    private void initialize2(final ApplicationContextModule applicationContextModuleParam,
        final ApplicationModule applicationModuleParam) {
      // budgetRepositoryImplProvider is not assigned here, so it must already be set when this
      // line runs. DoubleCheck.provider rejects a null delegate, so running initialize2 before the
      // step that sets it fails at startup rather than on first use.
      this.bindBudgetRepositoryProvider = DoubleCheck.provider(budgetRepositoryImplProvider);
      // The index is the only link between this field and the object SwitchingProvider builds, so
      // changing or reusing a number silently hands out a different binding. initialize2 uses each
      // of 69 to 120 exactly once, and initialize3 continues with 121 to 132.
      this.bindClaimRequestDataSourceProvider = DoubleCheck.provider(claimRequestDataSourceImplProvider = new SwitchingProvider<>(singletonCImpl, 69));
      // A repository's index is one below its data source's (68 here, 69 above), yet its line
      // comes after. Line order does not matter for these because SwitchingProvider only resolves
      // its dependencies when get() is first called, by which time every field is assigned.
      this.bindClaimRequestRepositoryProvider = DoubleCheck.provider(claimRequestRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, 68));
      this.bindFormsRepositoryProvider = DoubleCheck.provider(formsRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, 70));
      // A provide binding keeps only the cached wrapper and no bare field, so the cached instance
      // is the only way to reach it.
      this.provideChatRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 71));
      this.bindConsentDataSourceProvider = DoubleCheck.provider(consentDataSourceImplProvider = new SwitchingProvider<>(singletonCImpl, 73));
      this.bindConsentRepositoryProvider = DoubleCheck.provider(consentRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, 72));
      this.bindPVSavingDataSourceProvider = DoubleCheck.provider(pVSavingDataSourceImplProvider = new SwitchingProvider<>(singletonCImpl, 76));
      this.bindPVSavingRepositoryProvider = DoubleCheck.provider(pVSavingRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, 75));
      // Because of DoubleCheck, every consumer shares the one coroutine scope created on the first
      // get().
      this.providesMainImmediateCoroutineScopeProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 77));
      // LogoutUseCase takes index 74 although it is placed after 77. Moving the line is harmless,
      // but renumbering it would swap it with another binding.
      this.bindLogoutUseCaseProvider = DoubleCheck.provider(logoutUseCaseImplProvider = new SwitchingProvider<>(singletonCImpl, 74));
      this.bindTariffDataSourceProvider = DoubleCheck.provider(tariffDataSourceImplProvider = new SwitchingProvider<>(singletonCImpl, 79));
      this.bindTariffRepositoryProvider = DoubleCheck.provider(tariffRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, 78));
      this.bindCustomerInfoDataSourceProvider = DoubleCheck.provider(customerInfoDataSourceImplProvider = new SwitchingProvider<>(singletonCImpl, 81));
      this.bindCustomerInfoRepositoryProvider = DoubleCheck.provider(customerInfoRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, 80));
      this.bindGetInsightsDayDatesUseCaseProvider = DoubleCheck.provider(getInsightsDayDatesUseCaseImplProvider = new SwitchingProvider<>(singletonCImpl, 82));
      // The EV data source (85) is registered before the repository (84) and the use case (83)
      // that sit above it in the dependency chain. As with the other groups, this only works
      // because resolution is deferred to get().
      this.provideEvDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 85));
      this.bindEvRepositoryProvider = DoubleCheck.provider(evRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, 84));
      this.bindGetEvVehiclesUseCaseProvider = DoubleCheck.provider(getEVsUseCaseImplProvider = new SwitchingProvider<>(singletonCImpl, 83));
      this.bindUserDataSourceProvider = DoubleCheck.provider(userDataSourceImplProvider = new SwitchingProvider<>(singletonCImpl, 88));
      this.bindUserRepositoryProvider = DoubleCheck.provider(userRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, 87));
      this.bindGetEvVehicleUseCaseProvider = DoubleCheck.provider(getEvDetailUseCaseImplProvider = new SwitchingProvider<>(singletonCImpl, 86));
      this.bindChangeEvChargingUseCaseProvider = DoubleCheck.provider(changeEvChargingUseCaseImplProvider = new SwitchingProvider<>(singletonCImpl, 89));
      this.bindRemoveEvUseCaseProvider = DoubleCheck.provider(removeEvUseCaseImplProvider = new SwitchingProvider<>(singletonCImpl, 90));
      this.bindGetSmartChargeConfigUseCaseProvider = DoubleCheck.provider(smartChargeConfigUseCaseImplProvider = new SwitchingProvider<>(singletonCImpl, 91));
      this.bindGetSmartChargingSavingUseCaseProvider = DoubleCheck.provider(getSmartChargeSavingUseCaseImplProvider = new SwitchingProvider<>(singletonCImpl, 92));
      this.bindGetAvailableVendorsUseCaseProvider = DoubleCheck.provider(getAvailableVendorsUseCaseImplProvider = new SwitchingProvider<>(singletonCImpl, 93));
      this.bindGetEvVendorAuthUrlUseCaseProvider = DoubleCheck.provider(getEvVendorAuthUrlUseCaseImplProvider = new SwitchingProvider<>(singletonCImpl, 94));
      this.provideHomeDetailsUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 95));
      this.bindWeatherDataSourceProvider = DoubleCheck.provider(weatherDataSourceImplProvider = new SwitchingProvider<>(singletonCImpl, 98));
      this.bindWeatherRepositoryProvider = DoubleCheck.provider(weatherRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, 97));
      // The field name mentions temperature but the binding is GetCurrentWeatherUseCase. Callers
      // that need this type must use this field, not search for a weather-named one.
      this.bindGetCurrentLocationTemperatureUseCaseProvider = DoubleCheck.provider(getCurrentWeatherUseCaseImplProvider = new SwitchingProvider<>(singletonCImpl, 96));
      this.provideShouldShowCustomMessageUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 99));
      this.provideGetInfoLinkCardsUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 100));
      this.bindMeterReadRepositoryProvider = DoubleCheck.provider(meterReadRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, 102));
      this.bindGetMeterReadCardUseCaseProvider = DoubleCheck.provider(getMeterReadCardUseCaseImplProvider = new SwitchingProvider<>(singletonCImpl, 101));
      this.bindFetchSMRDevicesUseCaseProvider = DoubleCheck.provider(fetchSMRDevicesUseCaseImplProvider = new SwitchingProvider<>(singletonCImpl, 103));
      this.bindGetEvCardDataUseCaseProvider = DoubleCheck.provider(getEvCardDataUseCaseImplProvider = new SwitchingProvider<>(singletonCImpl, 104));
      this.bindUpdateEvDataUseCaseProvider = DoubleCheck.provider(updateEvDataUseCaseImplProvider = new SwitchingProvider<>(singletonCImpl, 105));
      // The Advices group is assigned data source, then repository, then link use case (108, 107,
      // 106). The same caching rule applies: the first get() on the use case may also create and
      // cache the repository and data source.
      this.bindsAdvicesDataSourceProvider = DoubleCheck.provider(advicesDataSourceImplProvider = new SwitchingProvider<>(singletonCImpl, 108));
      this.bindsAdvicesRepositoryProvider = DoubleCheck.provider(advicesRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, 107));
      this.bindFetchAdvicesLinkUseCaseProvider = DoubleCheck.provider(fetchAdvicesLinkUseCaseImplProvider = new SwitchingProvider<>(singletonCImpl, 106));
      this.bindGetFilteredAdviceUseCaseProvider = DoubleCheck.provider(getFilteredAdviceUseCaseImplProvider = new SwitchingProvider<>(singletonCImpl, 109));
      this.bindGetAdvicesLinkUseCaseProvider = DoubleCheck.provider(getAdvicesLinkUseCaseImplProvider = new SwitchingProvider<>(singletonCImpl, 110));
      this.bindsCategoryCardsDataSourceProvider = DoubleCheck.provider(categoryCardsDataSourceImplProvider = new SwitchingProvider<>(singletonCImpl, 113));
      this.bindsCategoryCardsRepositoryProvider = DoubleCheck.provider(categoryCardsRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, 112));
      this.bindGetCategoryCardsUseCaseProvider = DoubleCheck.provider(getCategoryCardsUseCaseImplProvider = new SwitchingProvider<>(singletonCImpl, 111));
      this.bindUserConnectionsUseCaseProvider = DoubleCheck.provider(userConnectionsUseCaseImplProvider = new SwitchingProvider<>(singletonCImpl, 114));
      this.bindLocationConnectionsUseCaseProvider = DoubleCheck.provider(locationConnectionsUseCaseImplProvider = new SwitchingProvider<>(singletonCImpl, 115));
      this.bindFetchTranslationsUseCaseProvider = DoubleCheck.provider(fetchTranslationUseCaseImplProvider = new SwitchingProvider<>(singletonCImpl, 116));
      this.bindGetLanguageCodesUseCaseProvider = DoubleCheck.provider(getLanguageCodesUseCaseImplProvider = new SwitchingProvider<>(singletonCImpl, 117));
      this.bindFetchLanguagesUseCaseProvider = DoubleCheck.provider(fetchLanguageCodesUseCaseImplProvider = new SwitchingProvider<>(singletonCImpl, 118));
      this.provideMainTabsUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 119));
      this.bindFetchCategoryCardsUseCaseProvider = DoubleCheck.provider(fetchCategoryCardsUseCaseImplProvider = new SwitchingProvider<>(singletonCImpl, 120));
    }

    /**
     * Continues the numbering straight on from 120. A new binding here must take 133 next, so that
     * no index is shared with initialize2.
     */
    private void initialize3(final ApplicationContextModule applicationContextModuleParam,
        final ApplicationModule applicationModuleParam) {
      this.bindGetGetUserMarketingPrefsUseCaseProvider = DoubleCheck.provider(getUserMarketingPrefsUseCaseImplProvider = new SwitchingProvider<>(singletonCImpl, 121));
      this.bindPatchMarketingPrefsUseCaseProvider = DoubleCheck.provider(patchMarketingPrefsUseCaseImplProvider = new SwitchingProvider<>(singletonCImpl, 122));
      this.bindGetMeterHistoryUseCaseProvider = DoubleCheck.provider(getMeterHistoryUseCaseImplProvider = new SwitchingProvider<>(singletonCImpl, 123));
      this.bindGetInsightsMonthDatesUseCaseProvider = DoubleCheck.provider(getInsightsMonthDatesUseCaseImplProvider = new SwitchingProvider<>(singletonCImpl, 124));
      this.provideGetPVCardUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 125));
      this.bindInvoicePreferenceUseCaseProvider = DoubleCheck.provider(invoicePreferenceUseCaseImplProvider = new SwitchingProvider<>(singletonCImpl, 126));
      this.bindFetchUserUseCaseProvider = DoubleCheck.provider(fetchUserUseCaseImplProvider = new SwitchingProvider<>(singletonCImpl, 127));
      this.bindGetMetersUseCaseProvider = DoubleCheck.provider(getMetersUseCaseImplProvider = new SwitchingProvider<>(singletonCImpl, 128));
      this.bindFetchAgreementsUseCaseProvider = DoubleCheck.provider(fetchAgreementsUseCaseImplProvider = new SwitchingProvider<>(singletonCImpl, 129));
      this.provideGetLoginScreenTypeUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 130));
      this.bindUserLoggedInStatusUseCaseProvider = DoubleCheck.provider(userLoggedInStatusUseCaseImplProvider = new SwitchingProvider<>(singletonCImpl, 131));
      // The field name says YearMonth while the Impl field says YearDates. Both refer to index
      // 132, and that index alone decides what is built.
      this.bindGetInsightsYearMonthDatesUseCaseProvider = DoubleCheck.provider(getInsightsYearDatesUseCaseImplProvider = new SwitchingProvider<>(singletonCImpl, 132));
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return Collections.<Boolean>emptySet();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl);
    }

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
      return bindLoginRepositoryProvider.get();
    }

    @Override
    public PreferenceManager preferenceManager() {
      return providePreferenceManagerProvider.get();
    }
  }
}
