package io.jalvolia.core.consumption.domain.usecase

interface FetchUserLocationUseCase {
    /** Fetches the signed-in user's locations again. */
    suspend operator fun invoke()
}
