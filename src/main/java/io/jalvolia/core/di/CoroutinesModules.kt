/*
 * Binds coroutine dispatchers and long-lived scopes into the singleton component. Dispatchers flow
 * from the first module into the second: each scope provider receives the dispatcher with the
 * matching qualifier, or the unqualified one for main.
 */
package io.jalvolia.core.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object CoroutinesDispatchersModule {
    /**
     * The qualifier keeps this binding apart from the other CoroutineDispatcher bindings; without
     * it Dagger would see duplicate bindings of one type.
     */
    @DefaultDispatcher
    @Provides
    fun providesDefaultDispatcher(): CoroutineDispatcher = Dispatchers.Default

    @IoDispatcher
    @Provides
    fun providesIoDispatcher(): CoroutineDispatcher = Dispatchers.IO

    /**
     * This binding is left unqualified, so any plain CoroutineDispatcher injection, including the
     * main scope below, receives Main.immediate.
     */
    @Provides
    fun providesMainImmediateDispatcher(): CoroutineDispatcher = Dispatchers.Main.immediate
}

/** Process-wide scopes: a failing child doesn't cancel the others. */
@Module
@InstallIn(SingletonComponent::class)
object CoroutinesScopesModule {
    @Singleton
    @DefaultDispatcher
    @Provides
    fun providesDefaultCoroutineScope(@DefaultDispatcher dispatcher: CoroutineDispatcher): CoroutineScope = CoroutineScope(SupervisorJob() + dispatcher)

    @Singleton
    @IoDispatcher
    @Provides
    fun providesIoCoroutineScope(@IoDispatcher dispatcher: CoroutineDispatcher): CoroutineScope = CoroutineScope(SupervisorJob() + dispatcher)

    @Singleton
    @Provides
    fun providesMainImmediateCoroutineScope(dispatcher: CoroutineDispatcher): CoroutineScope = CoroutineScope(SupervisorJob() + dispatcher)
}
