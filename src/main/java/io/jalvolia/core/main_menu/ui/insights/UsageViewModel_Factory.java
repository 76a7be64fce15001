/*
 * Builds UsageViewModel instances for Dagger when part of the constructor input is only known at
 * run time. The constructor stores twenty-one providers of use cases and repositories. get then
 * takes four run-time values (a year, a month number, a day number and an InsightsPeriod),
 * resolves every provider and forwards all twenty-five values to newInstance, which calls the
 * UsageViewModel constructor. Because get needs arguments, the class implements no Factory
 * interface. Callers obtain it through create or the constructor and call get once for each view
 * model they need.
 */
package io.jalvolia.core.main_menu.ui.insights;

import io.jalvolia.appstructure.domain.model.InsightsPeriod;
import io.jalvolia.appstructure.domain.usecase.GetInsightsTabConfigUseCase;
import io.jalvolia.core.bill_breakdown.domain.usecase.FetchBillBreakdownUseCase;
import io.jalvolia.core.bill_breakdown.domain.usecase.GetBillBreakdownUseCase;
import io.jalvolia.core.consumption.domain.usecase.FetchBreakdownUseCase;
import io.jalvolia.core.consumption.domain.usecase.FetchImportPriceUseCase;
import io.jalvolia.core.consumption.domain.usecase.GetBreakdownUseCase;
import io.jalvolia.core.consumption.domain.usecase.GetConsumptionDynamicUseCase;
import io.jalvolia.core.consumption.domain.usecase.GetConsumptionUseCase;
import io.jalvolia.core.consumption.domain.usecase.GetExportedUseCase;
import io.jalvolia.core.consumption.domain.usecase.GetForecastUseCase;
import io.jalvolia.core.consumption.domain.usecase.GetGridDataUseCase;
import io.jalvolia.core.consumption.domain.usecase.GetHighResolutionUseCase;
import io.jalvolia.core.consumption.domain.usecase.GetImportPriceUseCase;
import io.jalvolia.core.consumption.domain.usecase.GetImportedUseCase;
import io.jalvolia.core.consumption.domain.usecase.GetLocationUseCase;
import io.jalvolia.core.consumption.domain.usecase.GetProductionDynamicUseCase;
import io.jalvolia.core.consumption.domain.usecase.GetSimilarHomesDataUseCase;
import io.jalvolia.core.consumption.domain.usecase.GetTemperatureUseCase;
import io.jalvolia.core.main_menu.home_profile_setup.HomeProfileRepository;
import io.jalvolia.core.main_menu.ui.insights.fragments.daily.cards.price.GetDailyPriceCardDataUseCase;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UsageViewModel_Factory {
  // First of twenty-one provider fields, all final and set only in the constructor. None is read
  // until get runs, and each get reads all of them again.
  private final Provider<GetConsumptionUseCase> getConsumptionUseCaseProvider;

  private final Provider<GetConsumptionDynamicUseCase> getConsumptionDynamicUseCaseProvider;

  private final Provider<GetProductionDynamicUseCase> getProductionDynamicUseCaseProvider;

  private final Provider<GetImportedUseCase> getImportedUseCaseProvider;

  private final Provider<GetExportedUseCase> getExportedUseCaseProvider;

  private final Provider<GetSimilarHomesDataUseCase> getSimilarHomesDataUseCaseProvider;

  private final Provider<GetForecastUseCase> getForecastUseCaseProvider;

  // Separate from fetchImportPriceUseCaseProvider: the view model receives a get and a fetch use
  // case for import price as distinct arguments, and likewise for breakdown and bill breakdown.
  private final Provider<GetImportPriceUseCase> getImportPriceUseCaseProvider;

  private final Provider<GetTemperatureUseCase> getTemperatureUseCaseProvider;

  private final Provider<GetInsightsTabConfigUseCase> getInsightsTabConfigUseCaseProvider;

  private final Provider<GetHighResolutionUseCase> getHighResolutionUseCaseProvider;

  private final Provider<GetBreakdownUseCase> getBreakdownUseCaseProvider;

  private final Provider<FetchBreakdownUseCase> fetchBreakdownUseCaseProvider;

  private final Provider<GetDailyPriceCardDataUseCase> getDailyPriceCardDataUseCaseProvider;

  private final Provider<GetLocationUseCase> getCurrentLocationUseCaseProvider;

  // InsightsFilterStates is not imported, so it resolves to a type in this package. Its value
  // reaches the view model through the parameter named insightsToggleRepository.
  private final Provider<InsightsFilterStates> insightsToggleRepositoryProvider;

  private final Provider<HomeProfileRepository> homeProfileRepositoryProvider;

  private final Provider<FetchImportPriceUseCase> fetchImportPriceUseCaseProvider;

  private final Provider<FetchBillBreakdownUseCase> fetchBillBreakdownUseCaseProvider;

  private final Provider<GetBillBreakdownUseCase> getBillBreakdownUseCaseProvider;

  // Last provider; its value is the final constructor argument. A new dependency has to be placed
  // at the matching position in the constructor, create, get and newInstance alike.
  private final Provider<GetGridDataUseCase> getGridDataUseCaseProvider;

  // Stores the providers without calling them, in the same order as the parameters of create and
  // the tail of newInstance.
  public UsageViewModel_Factory(Provider<GetConsumptionUseCase> getConsumptionUseCaseProvider,
      Provider<GetConsumptionDynamicUseCase> getConsumptionDynamicUseCaseProvider,
      Provider<GetProductionDynamicUseCase> getProductionDynamicUseCaseProvider,
      Provider<GetImportedUseCase> getImportedUseCaseProvider,
      Provider<GetExportedUseCase> getExportedUseCaseProvider,
      Provider<GetSimilarHomesDataUseCase> getSimilarHomesDataUseCaseProvider,
      Provider<GetForecastUseCase> getForecastUseCaseProvider,
      Provider<GetImportPriceUseCase> getImportPriceUseCaseProvider,
      Provider<GetTemperatureUseCase> getTemperatureUseCaseProvider,
      Provider<GetInsightsTabConfigUseCase> getInsightsTabConfigUseCaseProvider,
      Provider<GetHighResolutionUseCase> getHighResolutionUseCaseProvider,
      Provider<GetBreakdownUseCase> getBreakdownUseCaseProvider,
      Provider<FetchBreakdownUseCase> fetchBreakdownUseCaseProvider,
      Provider<GetDailyPriceCardDataUseCase> getDailyPriceCardDataUseCaseProvider,
      Provider<GetLocationUseCase> getCurrentLocationUseCaseProvider,
      Provider<InsightsFilterStates> insightsToggleRepositoryProvider,
      Provider<HomeProfileRepository> homeProfileRepositoryProvider,
      Provider<FetchImportPriceUseCase> fetchImportPriceUseCaseProvider,
      Provider<FetchBillBreakdownUseCase> fetchBillBreakdownUseCaseProvider,
      Provider<GetBillBreakdownUseCase> getBillBreakdownUseCaseProvider,
      Provider<GetGridDataUseCase> getGridDataUseCaseProvider) {
    this.getConsumptionUseCaseProvider = getConsumptionUseCaseProvider;
    this.getConsumptionDynamicUseCaseProvider = getConsumptionDynamicUseCaseProvider;
    this.getProductionDynamicUseCaseProvider = getProductionDynamicUseCaseProvider;
    this.getImportedUseCaseProvider = getImportedUseCaseProvider;
    this.getExportedUseCaseProvider = getExportedUseCaseProvider;
    this.getSimilarHomesDataUseCaseProvider = getSimilarHomesDataUseCaseProvider;
    this.getForecastUseCaseProvider = getForecastUseCaseProvider;
    this.getImportPriceUseCaseProvider = getImportPriceUseCaseProvider;
    this.getTemperatureUseCaseProvider = getTemperatureUseCaseProvider;
    this.getInsightsTabConfigUseCaseProvider = getInsightsTabConfigUseCaseProvider;
    this.getHighResolutionUseCaseProvider = getHighResolutionUseCaseProvider;
    this.getBreakdownUseCaseProvider = getBreakdownUseCaseProvider;
    this.fetchBreakdownUseCaseProvider = fetchBreakdownUseCaseProvider;
    this.getDailyPriceCardDataUseCaseProvider = getDailyPriceCardDataUseCaseProvider;
    this.getCurrentLocationUseCaseProvider = getCurrentLocationUseCaseProvider;
    this.insightsToggleRepositoryProvider = insightsToggleRepositoryProvider;
    this.homeProfileRepositoryProvider = homeProfileRepositoryProvider;
    this.fetchImportPriceUseCaseProvider = fetchImportPriceUseCaseProvider;
    this.fetchBillBreakdownUseCaseProvider = fetchBillBreakdownUseCaseProvider;
    this.getBillBreakdownUseCaseProvider = getBillBreakdownUseCaseProvider;
    this.getGridDataUseCaseProvider = getGridDataUseCaseProvider;
  }

  // year is a primitive int, so it always has a value, while monthNumber and dayNumber are boxed
  // Integer and can be null. This method passes them on unchanged, so UsageViewModel decides what
  // null means. Each call resolves all twenty-one providers and returns a new view model, so two
  // calls with the same arguments give two distinct objects.
  public UsageViewModel get(int year, Integer monthNumber, Integer dayNumber,
      InsightsPeriod insightsPeriod) {
    // The four run-time values come first, then the providers' values in field order. For example,
    // get(y, m, d, p) becomes newInstance(y, m, d, p, consumption, consumptionDynamic, and so on
    // through gridData), twenty-five arguments in all.
    return newInstance(year, monthNumber, dayNumber, insightsPeriod, getConsumptionUseCaseProvider.get(), getConsumptionDynamicUseCaseProvider.get(), getProductionDynamicUseCaseProvider.get(), getImportedUseCaseProvider.get(), getExportedUseCaseProvider.get(), getSimilarHomesDataUseCaseProvider.get(), getForecastUseCaseProvider.get(), getImportPriceUseCaseProvider.get(), getTemperatureUseCaseProvider.get(), getInsightsTabConfigUseCaseProvider.get(), getHighResolutionUseCaseProvider.get(), getBreakdownUseCaseProvider.get(), fetchBreakdownUseCaseProvider.get(), getDailyPriceCardDataUseCaseProvider.get(), getCurrentLocationUseCaseProvider.get(), insightsToggleRepositoryProvider.get(), homeProfileRepositoryProvider.get(), fetchImportPriceUseCaseProvider.get(), fetchBillBreakdownUseCaseProvider.get(), getBillBreakdownUseCaseProvider.get(), getGridDataUseCaseProvider.get());
  }

  // Static entry point wrapping the twenty-one providers. It does no work beyond the constructor,
  // so its parameter order must match the constructor's parameter order.
  public static UsageViewModel_Factory create(
      Provider<GetConsumptionUseCase> getConsumptionUseCaseProvider,
      Provider<GetConsumptionDynamicUseCase> getConsumptionDynamicUseCaseProvider,
      Provider<GetProductionDynamicUseCase> getProductionDynamicUseCaseProvider,
      Provider<GetImportedUseCase> getImportedUseCaseProvider,
      Provider<GetExportedUseCase> getExportedUseCaseProvider,
      Provider<GetSimilarHomesDataUseCase> getSimilarHomesDataUseCaseProvider,
      Provider<GetForecastUseCase> getForecastUseCaseProvider,
      Provider<GetImportPriceUseCase> getImportPriceUseCaseProvider,
      Provider<GetTemperatureUseCase> getTemperatureUseCaseProvider,
      Provider<GetInsightsTabConfigUseCase> getInsightsTabConfigUseCaseProvider,
      Provider<GetHighResolutionUseCase> getHighResolutionUseCaseProvider,
      Provider<GetBreakdownUseCase> getBreakdownUseCaseProvider,
      Provider<FetchBreakdownUseCase> fetchBreakdownUseCaseProvider,
      Provider<GetDailyPriceCardDataUseCase> getDailyPriceCardDataUseCaseProvider,
      Provider<GetLocationUseCase> getCurrentLocationUseCaseProvider,
      Provider<InsightsFilterStates> insightsToggleRepositoryProvider,
      Provider<HomeProfileRepository> homeProfileRepositoryProvider,
      Provider<FetchImportPriceUseCase> fetchImportPriceUseCaseProvider,
      Provider<FetchBillBreakdownUseCase> fetchBillBreakdownUseCaseProvider,
      Provider<GetBillBreakdownUseCase> getBillBreakdownUseCaseProvider,
      Provider<GetGridDataUseCase> getGridDataUseCaseProvider) {
    return new UsageViewModel_Factory(getConsumptionUseCaseProvider, getConsumptionDynamicUseCaseProvider, getProductionDynamicUseCaseProvider, getImportedUseCaseProvider, getExportedUseCaseProvider, getSimilarHomesDataUseCaseProvider, getForecastUseCaseProvider, getImportPriceUseCaseProvider, getTemperatureUseCaseProvider, getInsightsTabConfigUseCaseProvider, getHighResolutionUseCaseProvider, getBreakdownUseCaseProvider, fetchBreakdownUseCaseProvider, getDailyPriceCardDataUseCaseProvider, getCurrentLocationUseCaseProvider, insightsToggleRepositoryProvider, homeProfileRepositoryProvider, fetchImportPriceUseCaseProvider, fetchBillBreakdownUseCaseProvider, getBillBreakdownUseCaseProvider, getGridDataUseCaseProvider);
  }

  // Takes plain values instead of providers, so code that already holds every dependency can build
  // the view model directly. It is the only place in this class that calls the UsageViewModel
  // constructor.
  public static UsageViewModel newInstance(int year, Integer monthNumber, Integer dayNumber,
      InsightsPeriod insightsPeriod, GetConsumptionUseCase getConsumptionUseCase,
      GetConsumptionDynamicUseCase getConsumptionDynamicUseCase,
      GetProductionDynamicUseCase getProductionDynamicUseCase,
      GetImportedUseCase getImportedUseCase, GetExportedUseCase getExportedUseCase,
      GetSimilarHomesDataUseCase getSimilarHomesDataUseCase, GetForecastUseCase getForecastUseCase,
      GetImportPriceUseCase getImportPriceUseCase, GetTemperatureUseCase getTemperatureUseCase,
      GetInsightsTabConfigUseCase getInsightsTabConfigUseCase,
      GetHighResolutionUseCase getHighResolutionUseCase,
      GetBreakdownUseCase getBreakdownUseCase, FetchBreakdownUseCase fetchBreakdownUseCase,
      GetDailyPriceCardDataUseCase getDailyPriceCardDataUseCase,
      GetLocationUseCase getCurrentLocationUseCase,
      InsightsFilterStates insightsToggleRepository,
      HomeProfileRepository homeProfileRepository, FetchImportPriceUseCase fetchImportPriceUseCase,
      FetchBillBreakdownUseCase fetchBillBreakdownUseCase,
      GetBillBreakdownUseCase getBillBreakdownUseCase, GetGridDataUseCase getGridDataUseCase) {
    // The argument list mirrors the UsageViewModel constructor's parameters one for one.
    // monthNumber and dayNumber share the type Integer, so swapping them would still compile and
    // silently mix up the two values.
    return new UsageViewModel(year, monthNumber, dayNumber, insightsPeriod, getConsumptionUseCase, getConsumptionDynamicUseCase, getProductionDynamicUseCase, getImportedUseCase, getExportedUseCase, getSimilarHomesDataUseCase, getForecastUseCase, getImportPriceUseCase, getTemperatureUseCase, getInsightsTabConfigUseCase, getHighResolutionUseCase, getBreakdownUseCase, fetchBreakdownUseCase, getDailyPriceCardDataUseCase, getCurrentLocationUseCase, insightsToggleRepository, homeProfileRepository, fetchImportPriceUseCase, fetchBillBreakdownUseCase, getBillBreakdownUseCase, getGridDataUseCase);
  }
}
