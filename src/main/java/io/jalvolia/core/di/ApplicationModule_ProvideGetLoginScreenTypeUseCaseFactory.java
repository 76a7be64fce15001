/*
 * Hands the app-structure repository to the module's login-screen-type provider and returns what
 * it builds. It throws a NullPointerException when the provider returns null.
 */
package io.jalvolia.core.di;

import dagger.internal.Preconditions;
import io.jalvolia.appstructure.domain.repository.AppStructureRepository;
import io.jalvolia.appstructure.domain.usecase.GetLoginScreenTypeUseCase;

/**
 * Generated-style provider for ApplicationModule.provideGetLoginScreenTypeUseCase: the component calls only this static method.
 */
public final class ApplicationModule_ProvideGetLoginScreenTypeUseCaseFactory {
  public static GetLoginScreenTypeUseCase provideGetLoginScreenTypeUseCase(ApplicationModule instance, AppStructureRepository appStructureRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetLoginScreenTypeUseCase(appStructureRepository));
  }
}
