/*
 * Hands the dependency graph the module's main-immediate CoroutineScope for a given dispatcher. If
 * the module returns null, it fails with an exception at provision time instead of passing null
 * on.
 */
package io.jalvolia.core.di;

import dagger.internal.Preconditions;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

/**
 * Generated-style provider for CoroutinesScopesModule.providesMainImmediateCoroutineScope: the component calls only this static method.
 */
public final class CoroutinesScopesModule_ProvidesMainImmediateCoroutineScopeFactory {
  public static CoroutineScope providesMainImmediateCoroutineScope(CoroutineDispatcher coroutineDispatcher) {
    return Preconditions.checkNotNullFromProvides(CoroutinesScopesModule.INSTANCE.providesMainImmediateCoroutineScope(coroutineDispatcher));
  }
}
