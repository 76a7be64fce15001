package io.jalvolia.core.splash;

/**
 * Generated-style key of SplashViewModel in Hilt's view-model map: its class name.
 */
public final class SplashViewModel_HiltModules_KeyModule_ProvideFactory {
  public static String provide() {
    return "io.jalvolia.core.splash.SplashViewModel";
  }
}
