package io.jalvolia.core.di;

import dagger.internal.Preconditions;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Generated-style provider for CoroutinesDispatchersModule.providesDefaultDispatcher: the component calls only this static method.
 */
public final class CoroutinesDispatchersModule_ProvidesDefaultDispatcherFactory {
  public static CoroutineDispatcher providesDefaultDispatcher() {
    return Preconditions.checkNotNullFromProvides(CoroutinesDispatchersModule.INSTANCE.providesDefaultDispatcher());
  }
}
