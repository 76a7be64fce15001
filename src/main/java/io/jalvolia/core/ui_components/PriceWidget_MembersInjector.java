/*
 * Static setters that the dependency-injection component uses to fill an existing PriceWidget's
 * three use-case fields: energy price card data, location and translation.
 */
package io.jalvolia.core.ui_components;

import io.jalvolia.core.consumption.domain.usecase.GetLocationUseCase;
import io.jalvolia.core.main_menu.ui.home.cards.price.GetEnergyPriceCardDataUseCase;
import io.jalvolia.core.translation.domain.usecase.GetTranslationUseCase;

/**
 * Generated-style field injection for PriceWidget: the component calls these static methods.
 */
public final class PriceWidget_MembersInjector {
  /**
   * Assigns the widget's field directly, so PriceWidget must keep that field non-private for this
   * class to compile.
   */
  public static void injectGetEnergyPriceCardDataUseCase(PriceWidget instance, GetEnergyPriceCardDataUseCase getEnergyPriceCardDataUseCase) {
    instance.getEnergyPriceCardDataUseCase = getEnergyPriceCardDataUseCase;
  }

  public static void injectGetLocationUseCase(PriceWidget instance, GetLocationUseCase getLocationUseCase) {
    instance.getLocationUseCase = getLocationUseCase;
  }

  public static void injectGetTranslationUseCase(PriceWidget instance, GetTranslationUseCase getTranslationUseCase) {
    instance.getTranslationUseCase = getTranslationUseCase;
  }
}
