/*
 * Gives BaseComponentActivity, a ComponentActivity without AppCompat, the same injection steps as
 * the view-based base. A listener added in the constructor calls inject() when the context becomes
 * available, and inject() asks the lazily created component manager for the activity component to
 * fill the fields. Only the base type and the component's inject method differ from
 * Hilt_BaseActivity.
 */
package io.jalvolia.core.base;

import android.content.Context;
import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import io.jalvolia.core.EliqApplication_HiltComponents;

/**
 * Generated-style Hilt base of BaseComponentActivity: injects it through the component and hands Hilt's view-model factory to by viewModels().
 */
public abstract class Hilt_BaseComponentActivity extends ComponentActivity implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_BaseComponentActivity() {
    super();
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The manager is built on first need, and the lock with its second null check keeps two
    // threads from each creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    // Guards against a second injection, which would replace fields already in use.
    if (!injected) {
      injected = true;
      ((EliqApplication_HiltComponents.ActivityC) generatedComponent()).injectBaseComponentActivity(UnsafeCasts.<BaseComponentActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wrapping the default factory lets by viewModels() create view models from the graph and hand
    // any others to the platform's factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
