/*
 * Wraps the module's default-scope provider. The dispatcher parameter carries no qualifier here,
 * so the component passes the DefaultDispatcher binding that the Kotlin parameter asks for.
 */
package io.jalvolia.core.di;

import dagger.internal.Preconditions;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

/**
 * Generated-style provider for CoroutinesScopesModule.providesDefaultCoroutineScope: the component calls only this static method.
 */
public final class CoroutinesScopesModule_ProvidesDefaultCoroutineScopeFactory {
  public static CoroutineScope providesDefaultCoroutineScope(CoroutineDispatcher coroutineDispatcher) {
    return Preconditions.checkNotNullFromProvides(CoroutinesScopesModule.INSTANCE.providesDefaultCoroutineScope(coroutineDispatcher));
  }
}
