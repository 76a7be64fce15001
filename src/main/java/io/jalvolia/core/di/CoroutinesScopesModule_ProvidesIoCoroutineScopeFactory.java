package io.jalvolia.core.di;

import dagger.internal.Preconditions;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

/**
 * Generated-style provider for CoroutinesScopesModule.providesIoCoroutineScope: the component calls only this static method.
 */
public final class CoroutinesScopesModule_ProvidesIoCoroutineScopeFactory {
  public static CoroutineScope providesIoCoroutineScope(CoroutineDispatcher coroutineDispatcher) {
    return Preconditions.checkNotNullFromProvides(CoroutinesScopesModule.INSTANCE.providesIoCoroutineScope(coroutineDispatcher));
  }
}
