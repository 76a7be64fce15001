/*
 * Yields the EV data source from the feature toggles and the API service. The module decides what
 * to build, and a null return throws a NullPointerException.
 */
package io.jalvolia.core.di;

import dagger.internal.Preconditions;
import io.jalvolia.core.ev.data.EvDataSource;
import io.jalvolia.features.toggle.Features;
import io.jalvolia.network.service.EliqApi;

/**
 * Generated-style provider for ApplicationModule.provideEvDataSource: the component calls only this static method.
 */
public final class ApplicationModule_ProvideEvDataSourceFactory {
  public static EvDataSource provideEvDataSource(ApplicationModule instance, Features features, EliqApi eliqApi) {
    return Preconditions.checkNotNullFromProvides(instance.provideEvDataSource(features, eliqApi));
  }
}
