package io.jalvolia.core.ev.presentation;

import io.jalvolia.core.translation.domain.usecase.GetTranslationUseCase;

/**
 * Generated-style field injection for SmartChargeInsightsView: the component calls these static methods.
 */
public final class SmartChargeInsightsView_MembersInjector {
  public static void injectGetTranslationUseCase(SmartChargeInsightsView instance, GetTranslationUseCase getTranslationUseCase) {
    instance.getTranslationUseCase = getTranslationUseCase;
  }
}
