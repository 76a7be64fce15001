/*
 * Creates the API service by passing the Android context, the token repository and the preference
 * manager to the module. A null result is rejected with an exception.
 */
package io.jalvolia.core.di;

import android.content.Context;
import dagger.internal.Preconditions;
import io.jalvolia.core.database.PreferenceManager;
import io.jalvolia.network.service.EliqApi;
import io.jalvolia.network.service.TokenRepository;

/**
 * Generated-style provider for ApplicationModule.provideEliqApi: the component calls only this static method.
 */
public final class ApplicationModule_ProvideEliqApiFactory {
  /**
   * Nothing is cached here, so each call asks the module again.
   */
  public static EliqApi provideEliqApi(ApplicationModule instance, Context context, TokenRepository tokenRepository, PreferenceManager preferenceManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideEliqApi(context, tokenRepository, preferenceManager));
  }
}
