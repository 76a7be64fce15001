/*
 * Builds the should-show-personalised-images use case through the module from the app-structure
 * repository. The wrapper adds only a null check that throws a NullPointerException.
 */
package io.jalvolia.core.di;

import dagger.internal.Preconditions;
import io.jalvolia.appstructure.domain.repository.AppStructureRepository;
import io.jalvolia.appstructure.domain.usecase.ShouldShowPersonalisedImagesUseCase;

/**
 * Generated-style provider for ApplicationModule.provideShouldShowPersonalisedImagesUseCase: the component calls only this static method.
 */
public final class ApplicationModule_ProvideShouldShowPersonalisedImagesUseCaseFactory {
  /**
   * No state is kept between calls.
   */
  public static ShouldShowPersonalisedImagesUseCase provideShouldShowPersonalisedImagesUseCase(ApplicationModule instance, AppStructureRepository appStructureRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideShouldShowPersonalisedImagesUseCase(appStructureRepository));
  }
}
