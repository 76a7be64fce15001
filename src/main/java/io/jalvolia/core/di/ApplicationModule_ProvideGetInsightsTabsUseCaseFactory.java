/*
 * Gets the insights-tabs use case from the module, which receives the app-structure repository. A
 * null answer becomes a NullPointerException.
 */
package io.jalvolia.core.di;

import dagger.internal.Preconditions;
import io.jalvolia.appstructure.domain.repository.AppStructureRepository;
import io.jalvolia.appstructure.domain.usecase.GetInsightsTabsUseCase;

/**
 * Generated-style provider for ApplicationModule.provideGetInsightsTabsUseCase: the component calls only this static method.
 */
public final class ApplicationModule_ProvideGetInsightsTabsUseCaseFactory {
  /**
   * All inputs are arguments, so the class holds no fields.
   */
  public static GetInsightsTabsUseCase provideGetInsightsTabsUseCase(ApplicationModule instance, AppStructureRepository appStructureRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetInsightsTabsUseCase(appStructureRepository));
  }
}
