package io.jalvolia.core.ev.presentation;

import io.jalvolia.core.translation.domain.usecase.GetTranslationUseCase;

/**
 * Generated-style field injection for EvBatteryView: the component calls these static methods.
 */
public final class EvBatteryView_MembersInjector {
  public static void injectGetTranslationUseCase(EvBatteryView instance, GetTranslationUseCase getTranslationUseCase) {
    instance.getTranslationUseCase = getTranslationUseCase;
  }
}
