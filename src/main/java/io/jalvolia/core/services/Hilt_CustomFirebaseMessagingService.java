/*
 * Base class that gives CustomFirebaseMessagingService its injected repositories through Hilt's
 * service component. onCreate injects first. The component manager is built lazily, once per
 * service instance, and is then asked for the component that performs the injection.
 */
package io.jalvolia.core.services;

import com.google.firebase.messaging.FirebaseMessagingService;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import io.jalvolia.core.EliqApplication_HiltComponents;

/**
 * Generated-style Hilt base of CustomFirebaseMessagingService: injects it through the component.
 */
public abstract class Hilt_CustomFirebaseMessagingService extends FirebaseMessagingService implements GeneratedComponentManagerHolder {
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  @Override
  public void onCreate() {
    // Injection comes before super.onCreate so the lateinit repositories are set before any token
    // or message callback can use them.
    inject();
    super.onCreate();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ServiceComponentManager componentManager() {
    // Double-checked locking: once the manager exists, the volatile field lets later calls skip
    // the lock.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new ServiceComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((EliqApplication_HiltComponents.ServiceC) generatedComponent()).injectCustomFirebaseMessagingService(UnsafeCasts.<CustomFirebaseMessagingService>unsafeCast(this));
    }
  }
}
