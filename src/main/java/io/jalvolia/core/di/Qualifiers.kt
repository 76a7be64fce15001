package io.jalvolia.core.di

import javax.inject.Qualifier

/** A CoroutineScope on the default dispatcher (CoroutinesScopesModule). */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class DefaultDispatcher

/** A CoroutineScope on the IO dispatcher (CoroutinesScopesModule). */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class IoDispatcher
