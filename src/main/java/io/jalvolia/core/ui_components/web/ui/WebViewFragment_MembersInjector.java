package io.jalvolia.core.ui_components.web.ui;

import io.jalvolia.appstructure.domain.usecase.GetSettingsItemsUseCase;

/**
 * Generated-style field injection for WebViewFragment: the component calls these static methods.
 */
public final class WebViewFragment_MembersInjector {
  public static void injectGetSettingsItemsUseCase(WebViewFragment instance, GetSettingsItemsUseCase getSettingsItemsUseCase) {
    instance.getSettingsItemsUseCase = getSettingsItemsUseCase;
  }
}
