package io.jalvolia.core

/** A value that may still be loading. */
sealed class Loadable<out T> {
    object Loading : Loadable<Nothing>()
    data class Loaded<out T>(val data: T) : Loadable<T>()
}
