package io.jalvolia.core.ev.presentation;

import io.jalvolia.core.translation.domain.usecase.GetTranslationUseCase;

/**
 * Generated-style field injection for SmartChargeView: the component calls these static methods.
 */
public final class SmartChargeView_MembersInjector {
  public static void injectGetTranslationUseCase(SmartChargeView instance, GetTranslationUseCase getTranslationUseCase) {
    instance.getTranslationUseCase = getTranslationUseCase;
  }
}
