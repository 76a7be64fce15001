/*
 * Creates the home-cards use case. Unlike most use-case factories here, it also takes the Android
 * context and forwards it to the module along with the repository.
 */
package io.jalvolia.core.di;

import android.content.Context;
import dagger.internal.Preconditions;
import io.jalvolia.appstructure.domain.repository.AppStructureRepository;
import io.jalvolia.appstructure.domain.usecase.GetHomeCardsUseCase;

/**
 * Generated-style provider for ApplicationModule.provideGetHomeCardsUseCase: the component calls only this static method.
 */
public final class ApplicationModule_ProvideGetHomeCardsUseCaseFactory {
  /**
   * Context comes first, matching the parameter order of the module method.
   */
  public static GetHomeCardsUseCase provideGetHomeCardsUseCase(ApplicationModule instance, Context context, AppStructureRepository appStructureRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetHomeCardsUseCase(context, appStructureRepository));
  }
}
