/*
 * Turns the translation use case into a Translation object through the module's provider. A null
 * Translation is not allowed and throws at injection.
 */
package io.jalvolia.core.di;

import dagger.internal.Preconditions;
import io.jalvolia.core.translation.domain.usecase.GetTranslationUseCase;
import io.jalvolia.eliqmodels.translation.Translation;

/**
 * Generated-style provider for ApplicationModule.provideTranslations: the component calls only this static method.
 */
public final class ApplicationModule_ProvideTranslationsFactory {
  public static Translation provideTranslations(ApplicationModule instance, GetTranslationUseCase getTranslationUseCase) {
    return Preconditions.checkNotNullFromProvides(instance.provideTranslations(getTranslationUseCase));
  }
}
