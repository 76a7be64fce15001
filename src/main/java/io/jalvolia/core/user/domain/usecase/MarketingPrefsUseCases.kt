package io.jalvolia.core.user.domain.usecase

import io.jalvolia.core.user.domain.UserRepository
import io.jalvolia.core.user.domain.model.UserMarketingPref
import io.jalvolia.network.service.ApiResult
import io.jalvolia.network.service.remote.consent.MarketingPreference
import javax.inject.Inject

/** The marketing consents the user can give, each with the user's current answer. */
interface GetUserMarketingPrefsUseCase {
    suspend operator fun invoke(): ApiResult<List<MarketingPreference>>
}

/** Stores the user's answers; the backend returns the whole updated list. */
interface PatchMarketingPrefsUseCase {
    suspend operator fun invoke(prefs: List<UserMarketingPref>): ApiResult<List<MarketingPreference>>
}

class GetUserMarketingPrefsUseCaseImpl @Inject constructor(
    private val userRepository: UserRepository,
) : GetUserMarketingPrefsUseCase {
    override suspend fun invoke() = userRepository.getMarketingPreferences()
}

class PatchMarketingPrefsUseCaseImpl @Inject constructor(
    private val userRepository: UserRepository,
) : PatchMarketingPrefsUseCase {
    override suspend fun invoke(prefs: List<UserMarketingPref>) = userRepository.patchMarketingPreferences(prefs)
}
