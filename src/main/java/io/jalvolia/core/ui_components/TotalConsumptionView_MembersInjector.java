package io.jalvolia.core.ui_components;

import io.jalvolia.core.translation.domain.usecase.GetTranslationUseCase;

/**
 * Generated-style field injection for TotalConsumptionView: the component calls these static methods.
 */
public final class TotalConsumptionView_MembersInjector {
  public static void injectGetTranslationUseCase(TotalConsumptionView instance, GetTranslationUseCase getTranslationUseCase) {
    instance.getTranslationUseCase = getTranslationUseCase;
  }
}
