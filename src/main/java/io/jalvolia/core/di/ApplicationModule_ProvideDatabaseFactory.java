package io.jalvolia.core.di;

import android.content.Context;
import dagger.internal.Preconditions;
import io.jalvolia.core.database.EliqDB;

/**
 * Generated-style provider for ApplicationModule.provideDatabase: the component calls only this static method.
 */
public final class ApplicationModule_ProvideDatabaseFactory {
  public static EliqDB provideDatabase(ApplicationModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideDatabase(context));
  }
}
