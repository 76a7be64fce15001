package io.jalvolia.core.di;

import android.content.Context;
import dagger.internal.Preconditions;
import io.jalvolia.core.database.PreferenceManager;

/**
 * Generated-style provider for ApplicationModule.providePreferenceManager: the component calls only this static method.
 */
public final class ApplicationModule_ProvidePreferenceManagerFactory {
  public static PreferenceManager providePreferenceManager(ApplicationModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.providePreferenceManager(context));
  }
}
