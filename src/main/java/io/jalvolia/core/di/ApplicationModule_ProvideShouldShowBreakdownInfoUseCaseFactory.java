/*
 * Creates the should-show-breakdown-info use case by delegating to the module with the
 * app-structure repository. The null check makes a missing result fail at injection time.
 */
package io.jalvolia.core.di;

import dagger.internal.Preconditions;
import io.jalvolia.appstructure.domain.repository.AppStructureRepository;
import io.jalvolia.appstructure.domain.usecase.ShouldShowBreakdownInfoUseCase;

/**
 * Generated-style provider for ApplicationModule.provideShouldShowBreakdownInfoUseCase: the component calls only this static method.
 */
public final class ApplicationModule_ProvideShouldShowBreakdownInfoUseCaseFactory {
  public static ShouldShowBreakdownInfoUseCase provideShouldShowBreakdownInfoUseCase(ApplicationModule instance, AppStructureRepository appStructureRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideShouldShowBreakdownInfoUseCase(appStructureRepository));
  }
}
