/*
 * Constructs the PV card use case through the module from the app-structure repository. A null
 * from the module becomes an immediate NullPointerException.
 */
package io.jalvolia.core.di;

import dagger.internal.Preconditions;
import io.jalvolia.appstructure.domain.repository.AppStructureRepository;
import io.jalvolia.appstructure.domain.usecase.GetPVCardUseCase;

/**
 * Generated-style provider for ApplicationModule.provideGetPVCardUseCase: the component calls only this static method.
 */
public final class ApplicationModule_ProvideGetPVCardUseCaseFactory {
  public static GetPVCardUseCase provideGetPVCardUseCase(ApplicationModule instance, AppStructureRepository appStructureRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetPVCardUseCase(appStructureRepository));
  }
}
