package io.jalvolia.core.di;

import dagger.internal.Preconditions;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Generated-style provider for CoroutinesDispatchersModule.providesIoDispatcher: the component calls only this static method.
 */
public final class CoroutinesDispatchersModule_ProvidesIoDispatcherFactory {
  public static CoroutineDispatcher providesIoDispatcher() {
    return Preconditions.checkNotNullFromProvides(CoroutinesDispatchersModule.INSTANCE.providesIoDispatcher());
  }
}
