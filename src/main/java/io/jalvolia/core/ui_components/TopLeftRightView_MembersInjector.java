package io.jalvolia.core.ui_components;

import io.jalvolia.appstructure.domain.usecase.GetSettingsItemsUseCase;

/**
 * Generated-style field injection for TopLeftRightView: the component calls these static methods.
 */
public final class TopLeftRightView_MembersInjector {
  public static void injectSettingsItemsUseCase(TopLeftRightView instance, GetSettingsItemsUseCase settingsItemsUseCase) {
    instance.settingsItemsUseCase = settingsItemsUseCase;
  }
}
