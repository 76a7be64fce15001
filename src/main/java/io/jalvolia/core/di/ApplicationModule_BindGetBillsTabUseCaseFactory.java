/*
 * Turns an app-structure repository into the bills-tab use case through the module's bind method.
 * If that method returns null, the call fails at once with a NullPointerException.
 */
package io.jalvolia.core.di;

import dagger.internal.Preconditions;
import io.jalvolia.appstructure.domain.repository.AppStructureRepository;
import io.jalvolia.appstructure.domain.usecase.GetBillsTabUseCase;

/**
 * Generated-style provider for ApplicationModule.bindGetBillsTabUseCase: the component calls only this static method.
 */
public final class ApplicationModule_BindGetBillsTabUseCaseFactory {
  /**
   * The class keeps no state: the module and the repository both arrive as arguments on every
   * call.
   */
  public static GetBillsTabUseCase bindGetBillsTabUseCase(ApplicationModule instance, AppStructureRepository appStructureRepository) {
    return Preconditions.checkNotNullFromProvides(instance.bindGetBillsTabUseCase(appStructureRepository));
  }
}
