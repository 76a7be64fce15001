package io.jalvolia.core.ui_components

/** The state of a value being fetched. */
sealed class Outcome<out T> {
    object Loading : Outcome<Nothing>()
    data class Success<out T>(val data: T) : Outcome<T>()
    object Error : Outcome<Nothing>()
}
