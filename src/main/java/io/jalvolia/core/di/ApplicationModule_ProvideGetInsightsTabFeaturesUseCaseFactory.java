/*
 * Builds the insights-tab features use case by forwarding the app-structure repository to the
 * module. A null return stops injection with a NullPointerException instead of reaching consumers.
 */
package io.jalvolia.core.di;

import dagger.internal.Preconditions;
import io.jalvolia.appstructure.domain.repository.AppStructureRepository;
import io.jalvolia.appstructure.domain.usecase.GetInsightsTabFeaturesUseCase;

/**
 * Generated-style provider for ApplicationModule.provideGetInsightsTabFeaturesUseCase: the component calls only this static method.
 */
public final class ApplicationModule_ProvideGetInsightsTabFeaturesUseCaseFactory {
  public static GetInsightsTabFeaturesUseCase provideGetInsightsTabFeaturesUseCase(ApplicationModule instance, AppStructureRepository appStructureRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetInsightsTabFeaturesUseCase(appStructureRepository));
  }
}
