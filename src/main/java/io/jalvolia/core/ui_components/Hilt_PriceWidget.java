/*
 * Injects PriceWidget's use cases on its first broadcast, taking the application-wide component
 * from the receiving context.
 */
package io.jalvolia.core.ui_components;

import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import io.jalvolia.core.EliqApplication_HiltComponents;

/**
 * Generated-style Hilt base of PriceWidget: injects it through the component.
 */
public abstract class Hilt_PriceWidget extends AppWidgetProvider {
  private volatile boolean injected = false;

  @Override
  public void onReceive(Context context, Intent intent) {
    // AppWidgetProvider dispatches onUpdate from onReceive, so injecting first sets the lateinit
    // use cases before onUpdate reads them.
    inject(context);
    super.onReceive(context, intent);
  }

  protected void inject(Context context) {
    if (!injected) {
      synchronized (injectedLock) {
        if (!injected) {
          ((EliqApplication_HiltComponents.SingletonC) BroadcastReceiverComponentManager.generatedComponent(context)).injectPriceWidget(UnsafeCasts.<PriceWidget>unsafeCast(this));
          // The flag is set only after injection succeeds, so a failed attempt is retried on the
          // next broadcast.
          injected = true;
        }
      }
    }
  }

  private final Object injectedLock = new Object();
}
