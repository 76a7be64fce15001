/*
 * Returns the home-details use case that the module builds from the app-structure repository,
 * rejecting null. The method name drops the Get prefix that the returned type carries.
 */
package io.jalvolia.core.di;

import dagger.internal.Preconditions;
import io.jalvolia.appstructure.domain.repository.AppStructureRepository;
import io.jalvolia.appstructure.domain.usecase.GetHomeDetailsUseCase;

/**
 * Generated-style provider for ApplicationModule.provideHomeDetailsUseCase: the component calls only this static method.
 */
public final class ApplicationModule_ProvideHomeDetailsUseCaseFactory {
  public static GetHomeDetailsUseCase provideHomeDetailsUseCase(ApplicationModule instance, AppStructureRepository appStructureRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideHomeDetailsUseCase(appStructureRepository));
  }
}
