package io.jalvolia.core.ev.presentation;

import io.jalvolia.core.translation.domain.usecase.GetTranslationUseCase;

/**
 * Generated-style field injection for EvStatusView: the component calls these static methods.
 */
public final class EvStatusView_MembersInjector {
  public static void injectGetTranslationUseCase(EvStatusView instance, GetTranslationUseCase getTranslationUseCase) {
    instance.getTranslationUseCase = getTranslationUseCase;
  }
}
