/*
 * Supplies the hard-coded-user use case by passing the app-structure repository to the module.
 * Dagger's null check turns a null provider result into a NullPointerException at injection time.
 */
package io.jalvolia.core.di;

import dagger.internal.Preconditions;
import io.jalvolia.appstructure.domain.repository.AppStructureRepository;
import io.jalvolia.appstructure.domain.usecase.GetHardCodedUserUseCase;

/**
 * Generated-style provider for ApplicationModule.provideGetHardCodedUserUseCase: the component calls only this static method.
 */
public final class ApplicationModule_ProvideGetHardCodedUserUseCaseFactory {
  public static GetHardCodedUserUseCase provideGetHardCodedUserUseCase(ApplicationModule instance, AppStructureRepository appStructureRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetHardCodedUserUseCase(appStructureRepository));
  }
}
