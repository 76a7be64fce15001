/*
 * Delegates to the module to build the should-show-home-wizard use case from the app-structure
 * repository. A null result throws a NullPointerException.
 */
package io.jalvolia.core.di;

import dagger.internal.Preconditions;
import io.jalvolia.appstructure.domain.repository.AppStructureRepository;
import io.jalvolia.appstructure.domain.usecase.ShouldShowHomeWizardUseCase;

/**
 * Generated-style provider for ApplicationModule.provideShouldShowHomeWizardUseCase: the component calls only this static method.
 */
public final class ApplicationModule_ProvideShouldShowHomeWizardUseCaseFactory {
  public static ShouldShowHomeWizardUseCase provideShouldShowHomeWizardUseCase(ApplicationModule instance, AppStructureRepository appStructureRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideShouldShowHomeWizardUseCase(appStructureRepository));
  }
}
