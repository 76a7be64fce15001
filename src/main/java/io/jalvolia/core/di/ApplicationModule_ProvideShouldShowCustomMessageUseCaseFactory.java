/*
 * Provides the should-show-custom-message use case from the module, which gets the app-structure
 * repository. Dagger's check throws if the module returns null.
 */
package io.jalvolia.core.di;

import dagger.internal.Preconditions;
import io.jalvolia.appstructure.domain.repository.AppStructureRepository;
import io.jalvolia.appstructure.domain.usecase.ShouldShowCustomMessageUseCase;

/**
 * Generated-style provider for ApplicationModule.provideShouldShowCustomMessageUseCase: the component calls only this static method.
 */
public final class ApplicationModule_ProvideShouldShowCustomMessageUseCaseFactory {
  public static ShouldShowCustomMessageUseCase provideShouldShowCustomMessageUseCase(ApplicationModule instance, AppStructureRepository appStructureRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideShouldShowCustomMessageUseCase(appStructureRepository));
  }
}
