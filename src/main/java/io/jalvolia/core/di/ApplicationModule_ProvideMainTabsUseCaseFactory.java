/*
 * Supplies the main-tabs use case, built by the module from the app-structure repository, and
 * rejects a null result. The returned type is GetMainTabsUseCase although the method name omits
 * Get.
 */
package io.jalvolia.core.di;

import dagger.internal.Preconditions;
import io.jalvolia.appstructure.domain.repository.AppStructureRepository;
import io.jalvolia.appstructure.domain.usecase.GetMainTabsUseCase;

/**
 * Generated-style provider for ApplicationModule.provideMainTabsUseCase: the component calls only this static method.
 */
public final class ApplicationModule_ProvideMainTabsUseCaseFactory {
  public static GetMainTabsUseCase provideMainTabsUseCase(ApplicationModule instance, AppStructureRepository appStructureRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideMainTabsUseCase(appStructureRepository));
  }
}
