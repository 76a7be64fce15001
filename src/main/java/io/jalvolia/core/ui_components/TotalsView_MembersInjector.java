package io.jalvolia.core.ui_components;

import io.jalvolia.core.translation.domain.usecase.GetTranslationUseCase;

/**
 * Generated-style field injection for TotalsView: the component calls these static methods.
 */
public final class TotalsView_MembersInjector {
  public static void injectGetTranslationUseCase(TotalsView instance, GetTranslationUseCase getTranslationUseCase) {
    instance.getTranslationUseCase = getTranslationUseCase;
  }
}
