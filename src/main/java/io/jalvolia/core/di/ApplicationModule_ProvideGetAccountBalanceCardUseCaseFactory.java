/*
 * Produces the account-balance card use case from the app-structure repository. The module's
 * provider does the construction, and a null result raises a NullPointerException.
 */
package io.jalvolia.core.di;

import dagger.internal.Preconditions;
import io.jalvolia.appstructure.domain.repository.AppStructureRepository;
import io.jalvolia.appstructure.domain.usecase.GetAccountBalanceCardUseCase;

/**
 * Generated-style provider for ApplicationModule.provideGetAccountBalanceCardUseCase: the component calls only this static method.
 */
public final class ApplicationModule_ProvideGetAccountBalanceCardUseCaseFactory {
  /**
   * The caller must already have resolved the repository; this method never looks one up.
   */
  public static GetAccountBalanceCardUseCase provideGetAccountBalanceCardUseCase(ApplicationModule instance, AppStructureRepository appStructureRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetAccountBalanceCardUseCase(appStructureRepository));
  }
}
