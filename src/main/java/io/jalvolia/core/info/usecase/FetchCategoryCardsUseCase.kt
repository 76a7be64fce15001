package io.jalvolia.core.info.usecase

interface FetchCategoryCardsUseCase {
    /** Fetches the link cards again. */
    suspend operator fun invoke()
}
