/*
 * Provides the location-icon-flag use case: the module builds it from the app-structure
 * repository, and Dagger's precondition check throws if that build returns null.
 */
package io.jalvolia.core.di;

import dagger.internal.Preconditions;
import io.jalvolia.appstructure.domain.repository.AppStructureRepository;
import io.jalvolia.appstructure.domain.usecase.GetLocationIconFlagUseCase;

/**
 * Generated-style provider for ApplicationModule.provideGetLocationIconFlagUseCase: the component calls only this static method.
 */
public final class ApplicationModule_ProvideGetLocationIconFlagUseCaseFactory {
  public static GetLocationIconFlagUseCase provideGetLocationIconFlagUseCase(ApplicationModule instance, AppStructureRepository appStructureRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetLocationIconFlagUseCase(appStructureRepository));
  }
}
