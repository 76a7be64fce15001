/*
 * Builds GetHomePVCardDataUseCaseImpl objects for Dagger from six dependency providers: production
 * and consumption dynamic use cases, a fuel use case, a location repository, translations and the
 * app structure repository. The constructor only stores the providers, so creating the factory
 * never resolves a dependency. get() resolves the providers and hands their values to newInstance,
 * which calls the use case constructor. create is the static entry point that wraps a set of
 * providers in a factory.
 */
package io.jalvolia.core.main_menu.ui.home.cards.pv;

import dagger.internal.Factory;

import io.jalvolia.appstructure.domain.repository.AppStructureRepository;
import io.jalvolia.core.consumption.domain.repository.LocationRepository;
import io.jalvolia.core.consumption.domain.usecase.GetConsumptionDynamicUseCase;
import io.jalvolia.core.consumption.domain.usecase.GetFuelUseCase;
import io.jalvolia.core.consumption.domain.usecase.GetProductionDynamicUseCase;
import io.jalvolia.eliqmodels.translation.Translation;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class GetHomePVCardDataUseCaseImpl_Factory implements Factory<GetHomePVCardDataUseCaseImpl> {
  /**
   * Each field holds a provider rather than a value, so every get() call asks it again. Whether
   * that yields a shared or a new object is up to the provider.
   */
  private final Provider<GetProductionDynamicUseCase> getProductionDynamicUseCaseProvider;

  private final Provider<GetConsumptionDynamicUseCase> getConsumptionDynamicUseCaseProvider;

  private final Provider<GetFuelUseCase> fuelUcProvider;

  private final Provider<LocationRepository> locationRepoProvider;

  private final Provider<Translation> translationProvider;

  private final Provider<AppStructureRepository> appStructureRepositoryProvider;

  public GetHomePVCardDataUseCaseImpl_Factory(
      Provider<GetProductionDynamicUseCase> getProductionDynamicUseCaseProvider,
      Provider<GetConsumptionDynamicUseCase> getConsumptionDynamicUseCaseProvider,
      Provider<GetFuelUseCase> fuelUcProvider, Provider<LocationRepository> locationRepoProvider,
      Provider<Translation> translationProvider,
      Provider<AppStructureRepository> appStructureRepositoryProvider) {
    this.getProductionDynamicUseCaseProvider = getProductionDynamicUseCaseProvider;
    this.getConsumptionDynamicUseCaseProvider = getConsumptionDynamicUseCaseProvider;
    this.fuelUcProvider = fuelUcProvider;
    this.locationRepoProvider = locationRepoProvider;
    this.translationProvider = translationProvider;
    this.appStructureRepositoryProvider = appStructureRepositoryProvider;
  }

  @Override
  public GetHomePVCardDataUseCaseImpl get() {
    // Each call builds a new GetHomePVCardDataUseCaseImpl. The six values are passed by position,
    // in the constructor's parameter order.
    return newInstance(getProductionDynamicUseCaseProvider.get(), getConsumptionDynamicUseCaseProvider.get(), fuelUcProvider.get(), locationRepoProvider.get(), translationProvider.get(), appStructureRepositoryProvider.get());
  }

  public static GetHomePVCardDataUseCaseImpl_Factory create(
      Provider<GetProductionDynamicUseCase> getProductionDynamicUseCaseProvider,
      Provider<GetConsumptionDynamicUseCase> getConsumptionDynamicUseCaseProvider,
      Provider<GetFuelUseCase> fuelUcProvider, Provider<LocationRepository> locationRepoProvider,
      Provider<Translation> translationProvider,
      Provider<AppStructureRepository> appStructureRepositoryProvider) {
    // Does nothing beyond the constructor, so the provider order here must match the constructor's
    // parameter order.
    return new GetHomePVCardDataUseCaseImpl_Factory(getProductionDynamicUseCaseProvider, getConsumptionDynamicUseCaseProvider, fuelUcProvider, locationRepoProvider, translationProvider, appStructureRepositoryProvider);
  }

  /**
   * Lets code that already holds the six dependencies build the use case directly, without
   * providers. It is the only place in this class that calls the GetHomePVCardDataUseCaseImpl
   * constructor.
   */
  public static GetHomePVCardDataUseCaseImpl newInstance(
      GetProductionDynamicUseCase getProductionDynamicUseCase,
      GetConsumptionDynamicUseCase getConsumptionDynamicUseCase, GetFuelUseCase fuelUc,
      LocationRepository locationRepo, Translation translation,
      AppStructureRepository appStructureRepository) {
    return new GetHomePVCardDataUseCaseImpl(getProductionDynamicUseCase, getConsumptionDynamicUseCase, fuelUc, locationRepo, translation, appStructureRepository);
  }
}
