/*
 * Yields the settings-items use case from the module's provider, which is given the app-structure
 * repository. A null result is refused by throwing.
 */
package io.jalvolia.core.di;

import dagger.internal.Preconditions;
import io.jalvolia.appstructure.domain.repository.AppStructureRepository;
import io.jalvolia.appstructure.domain.usecase.GetSettingsItemsUseCase;

/**
 * Generated-style provider for ApplicationModule.provideGetSettingsItemsUseCase: the component calls only this static method.
 */
public final class ApplicationModule_ProvideGetSettingsItemsUseCaseFactory {
  public static GetSettingsItemsUseCase provideGetSettingsItemsUseCase(ApplicationModule instance, AppStructureRepository appStructureRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetSettingsItemsUseCase(appStructureRepository));
  }
}
