package io.jalvolia.core.di;

import android.content.Context;
import dagger.internal.Preconditions;

/**
 * Generated-style provider for ApplicationModule.providePackageName: the component calls only this static method.
 */
public final class ApplicationModule_ProvidePackageNameFactory {
  public static String providePackageName(ApplicationModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.providePackageName(context));
  }
}
