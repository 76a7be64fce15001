/*
 * Gives SmartChargeView its Hilt dependencies: the constructor calls inject(), which reaches the
 * view component through the lazily created componentManager() and has it set the subclass's
 * @Inject fields before the subclass's init block runs.
 */
package io.jalvolia.core.ev.presentation;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import io.jalvolia.core.EliqApplication_HiltComponents;

/**
 * Generated-style Hilt base of SmartChargeView: injects it through the component.
 */
public abstract class Hilt_SmartChargeView extends FrameLayout implements GeneratedComponentManagerHolder {
  private volatile ViewComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_SmartChargeView(Context context, AttributeSet attrs) {
    super(context, attrs);
    inject();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ViewComponentManager componentManager() {
    // Only the first caller takes the lock and creates the manager; the volatile read lets later
    // callers return it without locking.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new ViewComponentManager(this, false);
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    // The flag is set before the injection call, so injection runs at most once per instance.
    if (!injected) {
      injected = true;
      ((EliqApplication_HiltComponents.ViewC) generatedComponent()).injectSmartChargeView(UnsafeCasts.<SmartChargeView>unsafeCast(this));
    }
  }
}
