package io.jalvolia.core.di;

import dagger.internal.Preconditions;
import io.jalvolia.appstructure.domain.repository.AppStructureRepository;

/**
 * Generated-style provider for ApplicationModule.provideAppStructureRepository: the component calls only this static method.
 */
public final class ApplicationModule_ProvideAppStructureRepositoryFactory {
  public static AppStructureRepository provideAppStructureRepository(ApplicationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppStructureRepository());
  }
}
