/*
 * Overrides the inject hook of Hilt_EvStatusView, whose constructor calls it, so an
 * EvStatusHorizontal is injected through the component's injectEvStatusHorizontal rather than
 * injectEvStatusView. The class's own injected flag guards this override.
 */
package io.jalvolia.core.ev.presentation;

import android.content.Context;
import android.util.AttributeSet;
import dagger.hilt.internal.UnsafeCasts;
import io.jalvolia.core.EliqApplication_HiltComponents;

/**
 * Generated-style Hilt base of EvStatusHorizontal: injects it through the component.
 */
public abstract class Hilt_EvStatusHorizontal extends EvStatusView {
  private boolean injected = false;

  Hilt_EvStatusHorizontal(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((EliqApplication_HiltComponents.ViewC) generatedComponent()).injectEvStatusHorizontal(UnsafeCasts.<EvStatusHorizontal>unsafeCast(this));
    }
  }
}
