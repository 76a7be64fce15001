package io.jalvolia.core.login.domain.usecase

import io.jalvolia.core.login.domain.LoginRepository
import io.jalvolia.core.login.domain.model.UserResult
import javax.inject.Inject

/**
 * Fetches a user by ID and stores the user locally when the fetch succeeds.
 */
class FetchUserUseCaseImpl @Inject constructor(
    private val loginRepository: LoginRepository,
) : FetchUserUseCase {
    override suspend operator fun invoke(userId: Int) {
        val result = loginRepository.fetchUser(userId)
        // Any non-success result is dropped: nothing is stored and the caller is not told.
        when (result) {

            is UserResult.Success -> {
                loginRepository.storeUser(result.userModel)
            }

            else -> {}
        }
    }
}
