/*
 * Returns the insights-tab config use case that the module makes from the app-structure
 * repository. The null check means callers never see null, and a failure shows up at injection
 * rather than at first use.
 */
package io.jalvolia.core.di;

import dagger.internal.Preconditions;
import io.jalvolia.appstructure.domain.repository.AppStructureRepository;
import io.jalvolia.appstructure.domain.usecase.GetInsightsTabConfigUseCase;

/**
 * Generated-style provider for ApplicationModule.provideGetInsightsTabConfigUseCase: the component calls only this static method.
 */
public final class ApplicationModule_ProvideGetInsightsTabConfigUseCaseFactory {
  public static GetInsightsTabConfigUseCase provideGetInsightsTabConfigUseCase(ApplicationModule instance, AppStructureRepository appStructureRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetInsightsTabConfigUseCase(appStructureRepository));
  }
}
