package io.jalvolia.core.di;

import dagger.internal.Preconditions;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Generated-style provider for CoroutinesDispatchersModule.providesMainImmediateDispatcher: the component calls only this static method.
 */
public final class CoroutinesDispatchersModule_ProvidesMainImmediateDispatcherFactory {
  public static CoroutineDispatcher providesMainImmediateDispatcher() {
    return Preconditions.checkNotNullFromProvides(CoroutinesDispatchersModule.INSTANCE.providesMainImmediateDispatcher());
  }
}
