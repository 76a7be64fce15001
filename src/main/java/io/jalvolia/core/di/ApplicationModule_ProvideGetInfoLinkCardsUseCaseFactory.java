/*
 * Gets the info-link cards use case from the module, given the app-structure repository. It throws
 * rather than return null if the module returns null.
 */
package io.jalvolia.core.di;

import dagger.internal.Preconditions;
import io.jalvolia.appstructure.domain.repository.AppStructureRepository;
import io.jalvolia.appstructure.domain.usecase.GetInfoLinkCardsUseCase;

/**
 * Generated-style provider for ApplicationModule.provideGetInfoLinkCardsUseCase: the component calls only this static method.
 */
public final class ApplicationModule_ProvideGetInfoLinkCardsUseCaseFactory {
  public static GetInfoLinkCardsUseCase provideGetInfoLinkCardsUseCase(ApplicationModule instance, AppStructureRepository appStructureRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetInfoLinkCardsUseCase(appStructureRepository));
  }
}
