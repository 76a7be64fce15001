package io.jalvolia.core.di;

import android.content.Context;
import dagger.internal.Preconditions;
import io.jalvolia.features.toggle.Features;

/**
 * Generated-style provider for ApplicationModule.provideMutableFeatures: the component calls only this static method.
 */
public final class ApplicationModule_ProvideMutableFeaturesFactory {
  public static Features provideMutableFeatures(ApplicationModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideMutableFeatures(context));
  }
}
