package io.jalvolia.core.login.domain.usecase

/** Drops cached data after the current location changes, so screens load it afresh. */
interface RefreshDataUseCase {
    /** Clears the cached readings too. */
    suspend operator fun invoke()

    /** Resets only the repositories' in-memory caches. */
    suspend fun clearCache()
}
