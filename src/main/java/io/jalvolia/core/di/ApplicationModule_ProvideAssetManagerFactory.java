package io.jalvolia.core.di;

import android.content.Context;
import android.content.res.AssetManager;
import dagger.internal.Preconditions;

/**
 * Generated-style provider for ApplicationModule.provideAssetManager: the component calls only this static method.
 */
public final class ApplicationModule_ProvideAssetManagerFactory {
  public static AssetManager provideAssetManager(ApplicationModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideAssetManager(context));
  }
}
