package io.jalvolia.core;
import android.view.View;
import androidx.lifecycle.SavedStateHandle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.internal.Preconditions;
import io.jalvolia.appstructure.domain.usecase.GetBillsTabUseCase;
import io.jalvolia.core.advisor.data.AdvicesDataSourceImpl;
import io.jalvolia.core.advisor.data.AdvicesRepositoryImpl;
import io.jalvolia.core.advisor.domain.usecase.FetchAdvicesLinkUseCase;
import io.jalvolia.core.advisor.domain.usecase.GetAdvicesLinkUseCase;
import io.jalvolia.core.advisor.domain.usecase.GetFilteredAdviceUseCase;
import io.jalvolia.core.bill_breakdown.data.BillBreakdownDataSource;
import io.jalvolia.core.bill_breakdown.data.BillBreakdownDataSourceImpl;
import io.jalvolia.core.bill_breakdown.data.BillBreakdownRepositoryImpl;
import io.jalvolia.core.bill_breakdown.domain.repository.BillBreakdownRepository;
import io.jalvolia.core.bill_breakdown.domain.usecase.FetchBillBreakdownUseCase;
import io.jalvolia.core.bill_breakdown.domain.usecase.GetBillBreakdownUseCase;
import io.jalvolia.core.connect_meter.domain.repository.EstimateRepository;
import io.jalvolia.core.connect_meter.domain.usecase.LocationConnectionsUseCase;
import io.jalvolia.core.connect_meter.domain.usecase.UserConnectionsUseCase;
import io.jalvolia.core.consent.domain.ConsentDataSource;
import io.jalvolia.core.consent.domain.ConsentRepository;
import io.jalvolia.core.consumption.data.BreakdownDataSource;
import io.jalvolia.core.consumption.data.LocationsDataSource;
import io.jalvolia.core.consumption.domain.repository.BreakdownRepository;
import io.jalvolia.core.consumption.domain.repository.FuelRepository;
import io.jalvolia.core.consumption.domain.repository.LocationRepository;
import io.jalvolia.core.consumption.domain.repository.MarketPriceRepository;
import io.jalvolia.core.consumption.domain.repository.TemperatureRepository;
import io.jalvolia.core.consumption.domain.usecase.GetLocationUseCase;
import io.jalvolia.core.ev.data.EvRepository;
import io.jalvolia.core.ev.domain.ChangeEvChargingUseCase;
import io.jalvolia.core.ev.domain.GetAvailableVendorsUseCase;
import io.jalvolia.core.ev.domain.GetEVsUseCase;
import io.jalvolia.core.ev.domain.GetEvCardDataUseCase;
import io.jalvolia.core.ev.domain.GetEvDetailUseCase;
import io.jalvolia.core.ev.domain.GetEvVendorAuthUrlUseCase;
import io.jalvolia.core.ev.domain.GetSmartChargeSavingUseCase;
import io.jalvolia.core.ev.domain.RemoveEvUseCase;
import io.jalvolia.core.ev.domain.SmartChargeConfigUseCase;
import io.jalvolia.core.ev.domain.UpdateEvDataUseCase;
import io.jalvolia.core.ev.presentation.EvBatteryView;
import io.jalvolia.core.ev.presentation.EvBatteryView_MembersInjector;
import io.jalvolia.core.ev.presentation.EvStatusHorizontal;
import io.jalvolia.core.ev.presentation.EvStatusView;
import io.jalvolia.core.ev.presentation.EvStatusView_MembersInjector;
import io.jalvolia.core.ev.presentation.SmartChargeInsightsView;
import io.jalvolia.core.ev.presentation.SmartChargeInsightsView_MembersInjector;
import io.jalvolia.core.ev.presentation.SmartChargeView;
import io.jalvolia.core.ev.presentation.SmartChargeView_MembersInjector;
import io.jalvolia.core.info.usecase.FetchCategoryCardsUseCase;
import io.jalvolia.core.info.usecase.GetCategoryCardsUseCase;
import io.jalvolia.core.login.domain.LoginDataSource;
import io.jalvolia.core.login.domain.LoginRepository;
import io.jalvolia.core.login.domain.usecase.FetchUserUseCase;
import io.jalvolia.core.login.domain.usecase.LogoutUseCase;
import io.jalvolia.core.login.domain.usecase.UserLoggedInStatusUseCase;
import io.jalvolia.core.main_menu.budget.domain.BudgetDataSource;
import io.jalvolia.core.main_menu.budget.domain.BudgetRepository;
import io.jalvolia.core.main_menu.ui.bills.data.BillingDataSource;
import io.jalvolia.core.main_menu.ui.bills.data.BillingDataSourceImpl;
import io.jalvolia.core.main_menu.ui.bills.data.BillingRepository;
import io.jalvolia.core.main_menu.ui.bills.data.BillingRepositoryImpl;
import io.jalvolia.core.main_menu.ui.bills.usecase.FetchBillsUseCase;
import io.jalvolia.core.main_menu.ui.bills.usecase.GetBillingAccountUseCase;
import io.jalvolia.core.main_menu.ui.bills.usecase.GetBillsUseCase;
import io.jalvolia.core.main_menu.ui.home.cards.claim_request.domain.ClaimRequestDataSource;
import io.jalvolia.core.main_menu.ui.home.cards.claim_request.domain.ClaimRequestRepository;
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.data.MeterReadRepository;
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.usecase.FetchSMRDevicesUseCase;
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.usecase.GetMeterHistoryUseCase;
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.usecase.GetMeterReadCardUseCase;
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.usecase.GetMetersUseCase;
import io.jalvolia.core.main_menu.ui.home.data.HomeBillingRepository;
import io.jalvolia.core.main_menu.ui.insights.GetInsightsDayDatesUseCase;
import io.jalvolia.core.main_menu.ui.insights.GetInsightsMonthDatesUseCase;
import io.jalvolia.core.main_menu.ui.insights.GetInsightsYearDatesUseCase;
import io.jalvolia.core.main_menu.ui.insights.InsightsFilterStates;
import io.jalvolia.core.main_menu.ui.pv.domain.PVSavingDataSource;
import io.jalvolia.core.main_menu.ui.pv.domain.PVSavingRepository;
import io.jalvolia.core.main_menu.ui.settings.contact_us.contact_form.FormsRepository;
import io.jalvolia.core.main_menu.ui.settings.customer_info.domain.CustomerInfoDataSource;
import io.jalvolia.core.main_menu.ui.settings.customer_info.domain.CustomerInfoRepository;
import io.jalvolia.core.main_menu.ui.settings.tariff.domain.TariffDataSource;
import io.jalvolia.core.main_menu.ui.settings.tariff.domain.TariffRepository;
import io.jalvolia.core.main_menu.ui.settings.usecase.FetchAgreementsUseCase;
import io.jalvolia.core.main_menu.ui.settings.usecase.InvoicePreferenceUseCase;
import io.jalvolia.core.manager.BillingAccountSpinnerManager;
import io.jalvolia.core.manager.BillingAccountSpinnerManagerImpl;
import io.jalvolia.core.translation.data.TranslationsDataSource;
import io.jalvolia.core.translation.domain.repository.TranslationRepository;
import io.jalvolia.core.translation.domain.usecase.FetchLanguageCodesUseCase;
import io.jalvolia.core.translation.domain.usecase.FetchTranslationsUseCase;
import io.jalvolia.core.translation.domain.usecase.GetLanguageCodesUseCase;
import io.jalvolia.core.translation.domain.usecase.GetTranslationUseCase;
import io.jalvolia.core.ui_components.TopLeftRightView;
import io.jalvolia.core.ui_components.TopLeftRightView_MembersInjector;
import io.jalvolia.core.ui_components.TotalConsumptionView;
import io.jalvolia.core.ui_components.TotalConsumptionView_MembersInjector;
import io.jalvolia.core.ui_components.TotalsView;
import io.jalvolia.core.ui_components.TotalsView_MembersInjector;
import io.jalvolia.core.user.domain.UserDataSource;
import io.jalvolia.core.user.domain.UserRepository;
import io.jalvolia.core.user.domain.usecase.GetUserMarketingPrefsUseCase;
import io.jalvolia.core.user.domain.usecase.PatchMarketingPrefsUseCase;
import io.jalvolia.core.weather.data.WeatherDataSource;
import io.jalvolia.core.weather.data.WeatherRepository;
import io.jalvolia.core.weather.domain.usecase.GetCurrentWeatherUseCase;
import io.jalvolia.network.service.TokenRepository;

import javax.inject.Provider;

/**
 * Holds the component implementations behind the application's Hilt graph. The constructors show
 * the nesting: a view component takes the singleton, activity-retained and activity components,
 * and a view-model component takes the singleton and activity-retained ones. A child reads
 * bindings from the parents it is handed and never builds its own copy of them.
 */
public final class DaggerEliqApplication_HiltComponents_SingletonC {
  /**
   * Collects the per-view-model inputs that the parents cannot supply, the SavedStateHandle and
   * the ViewModelLifecycle, before a view-model component is created.
   */
  private static final class ViewModelCBuilder implements EliqApplication_HiltComponents.ViewModelC.Builder {

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * The parents are fixed at construction. Only the per-view-model inputs are set through the
     * builder methods.
     */
    private ViewModelCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      // checkNotNull rejects null right away, so a null handle fails here rather than later at
      // build().
      savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public EliqApplication_HiltComponents.ViewModelC build() {
      // checkBuilderRequirement throws IllegalStateException when a setter was never called. Both
      // savedStateHandle and viewModelLifecycle are therefore required, in either order, before
      // build().
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      // Every build() returns a fresh ViewModelCImpl. Only the singleton and activity-retained
      // parents are shared between view-model components built from the same builder's parents.
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * One view component is created per View. It reaches every binding through singletonCImpl; the
   * activity-level parents are kept but not read by the injection methods here.
   */
  private static final class ViewCImpl extends EliqApplication_HiltComponents.ViewC {

    private final ViewCImpl viewCImpl = this;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    /**
     * Each public inject method hands off to a private variant that returns the instance. Adding
     * members for a view type means changing only that private variant.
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
     * get() runs on every injection. Whether two views end up sharing one use case instance
     * depends on how the singleton component built this provider, not on anything in this class.
     */
    private EvBatteryView injectEvBatteryView2(EvBatteryView instance) {
      EvBatteryView_MembersInjector.injectGetTranslationUseCase(instance,
          singletonCImpl.bindGetTranslationUseCaseProvider.get());
      return instance;
    }

    // EvStatusHorizontal is injected through the EvStatusView members injector.
    private EvStatusHorizontal injectEvStatusHorizontal2(EvStatusHorizontal instance) {
      // This call compiles only while an EvStatusHorizontal can be passed where the EvStatusView
      // injector expects its instance. If that type relation changes, this line has to change with
      // it, or EvStatusHorizontal is left without its translation use case.
      EvStatusView_MembersInjector.injectGetTranslationUseCase(instance,
          singletonCImpl.bindGetTranslationUseCaseProvider.get());
      return instance;
    }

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
     * Unlike the other views, TopLeftRightView receives the settings items use case rather than
     * the translation use case.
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

    private TotalsView injectTotalsView2(TotalsView instance) {
      TotalsView_MembersInjector.injectGetTranslationUseCase(instance,
          singletonCImpl.bindGetTranslationUseCaseProvider.get());
      return instance;
    }
  }

  /**
   * Builds a view component for one View. The view setter must be called before build().
   */
  private static final class ViewCBuilder implements EliqApplication_HiltComponents.ViewC.Builder {

    private View view;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private ViewCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      // A null View is rejected here with a NullPointerException instead of reaching the
      // component.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public EliqApplication_HiltComponents.ViewC build() {
      // Throws IllegalStateException when view(...) was never called, so a view component always
      // has its View.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * The provider fields are not final. Each one must be assigned before any child component calls
   * get() on it. An unassigned field fails with a NullPointerException at the first injection that
   * reaches it.
   */
  private static final class SingletonCImpl extends EliqApplication_HiltComponents.SingletonC {

    private Provider<HomeBillingRepository> bindHomeBillingRepositoryProvider;

    private Provider<MeterReadRepository> bindMeterReadRepositoryProvider;

    private Provider<LoginRepository> bindLoginRepositoryProvider;

    private Provider<LogoutUseCase> bindLogoutUseCaseProvider;

    private Provider<WeatherRepository> bindWeatherRepositoryProvider;

    /**
     * Holds GetCurrentWeatherUseCase, whatever the field name says.
     */
    private Provider<GetCurrentWeatherUseCase> bindGetCurrentLocationTemperatureUseCaseProvider;

    private Provider<GetTranslationUseCase> bindGetTranslationUseCaseProvider;

    private Provider<TranslationsDataSource> bindTranslationsDataSourceProvider;

    private Provider<GetLanguageCodesUseCase> bindGetLanguageCodesUseCaseProvider;

    private Provider<TranslationRepository> bindTranslationRepositoryProvider;

    private Provider<FetchTranslationsUseCase> bindFetchTranslationsUseCaseProvider;

    private Provider<TokenRepository> bindTokenRepositoryProvider;

    private Provider<FetchLanguageCodesUseCase> bindFetchLanguagesUseCaseProvider;

    private Provider<PVSavingRepository> bindPVSavingRepositoryProvider;

    private Provider<GetLocationUseCase> bindGetLocationUseCaseProvider;

    private Provider<LocationConnectionsUseCase> bindLocationConnectionsUseCaseProvider;

    private Provider<LocationRepository> bindLocationRepositoryProvider;

    private Provider<UserDataSource> bindUserDataSourceProvider;

    private Provider<UserLoggedInStatusUseCase> bindUserLoggedInStatusUseCaseProvider;

    private Provider<BillingDataSource> bindBillingDataSourceProvider;

    private Provider<BillingAccountSpinnerManager> bindBillingAccountSpinnerManagerProvider;

    private Provider<ConsentRepository> bindConsentRepositoryProvider;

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

    /**
     * Go by the Provider's type argument, not the field name, when looking a binding up. This
     * field holds GetEvDetailUseCase, and the one below holds GetEVsUseCase.
     */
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

    private Provider<InsightsFilterStates> bindInsightsToggleRepositoryProvider;

    private Provider<MarketPriceRepository> bindMarketPriceRepositoryProvider;

    private Provider<PVSavingDataSource> bindPVSavingDataSourceProvider;

    private Provider<RemoveEvUseCase> bindRemoveEvUseCaseProvider;

    private Provider<UpdateEvDataUseCase> bindUpdateEvDataUseCaseProvider;
  }
}
