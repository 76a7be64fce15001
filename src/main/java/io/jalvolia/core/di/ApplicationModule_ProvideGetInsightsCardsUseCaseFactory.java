/*
 * Delegates creation of the insights-cards use case to the module, with the app-structure
 * repository as its one input. A null result is rejected with an exception.
 */
package io.jalvolia.core.di;

import dagger.internal.Preconditions;
import io.jalvolia.appstructure.domain.repository.AppStructureRepository;
import io.jalvolia.appstructure.domain.usecase.GetInsightsCardsUseCase;

/**
 * Generated-style provider for ApplicationModule.provideGetInsightsCardsUseCase: the component calls only this static method.
 */
public final class ApplicationModule_ProvideGetInsightsCardsUseCaseFactory {
  public static GetInsightsCardsUseCase provideGetInsightsCardsUseCase(ApplicationModule instance, AppStructureRepository appStructureRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetInsightsCardsUseCase(appStructureRepository));
  }
}
