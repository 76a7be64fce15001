/*
 * Makes this application own the app-wide dependency graph and fill its own injected fields. The
 * component manager gets a supplier that builds the singleton component with this application as
 * its context module, and generatedComponent() reaches that component only through the manager.
 * onCreate injects before it calls the platform's onCreate, so the fields are set by the time a
 * subclass's code after super.onCreate() runs.
 */
package io.jalvolia.core;

import android.app.Application;
import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Generated-style Hilt base of EliqApplication: builds the application component on first use
 * and injects the application in onCreate.
 */
public abstract class Hilt_EliqApplication extends Application implements GeneratedComponentManagerHolder {
  private boolean injected = false;

  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return DaggerEliqApplication_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_EliqApplication.this))
          .build();
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public void onCreate() {
    hiltInternalInject();
    super.onCreate();
  }

  protected void hiltInternalInject() {
    if (!injected) {
      // The flag is set before injecting, so a second call injects nothing.
      injected = true;
      ((EliqApplication_HiltComponents.SingletonC) generatedComponent()).injectEliqApplication(UnsafeCasts.<EliqApplication>unsafeCast(this));
    }
  }
}
