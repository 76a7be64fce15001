/*
 * Base class that injects WebViewFragment's fields through the fragment component, casting itself
 * to the subclass.
 */
package io.jalvolia.core.ui_components.web.ui;

import dagger.hilt.internal.UnsafeCasts;
import io.jalvolia.core.EliqApplication_HiltComponents;
import io.jalvolia.core.base.BaseFragment;

/**
 * Generated-style Hilt base of WebViewFragment: injects it through the component.
 */
public abstract class Hilt_WebViewFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_WebViewFragment() {
    super();
  }

  @Override
  protected void inject() {
    // The flag turns repeated inject() calls into no-ops, so the fields are set once.
    if (!injected) {
      injected = true;
      ((EliqApplication_HiltComponents.FragmentC) generatedComponent()).injectWebViewFragment(UnsafeCasts.<WebViewFragment>unsafeCast(this));
    }
  }
}
