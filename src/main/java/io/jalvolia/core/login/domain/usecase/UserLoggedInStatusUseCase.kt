/*
 * Answers whether a user is signed in. current() reads the state now, and invoke() streams later
 * changes from the repository's userUpdate, which replays nothing, so a screen that needs both
 * calls current() and then collects.
 */
package io.jalvolia.core.login.domain.usecase

import io.jalvolia.core.login.domain.LoginRepository
import io.jalvolia.core.login.domain.model.UserLoggedInStatus
import io.jalvolia.network.service.TokenRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

interface UserLoggedInStatusUseCase {
    /** The status now: a stored user with a valid sign-in token is logged in. */
    fun current(): UserLoggedInStatus

    /** Each later sign-in or sign-out. */
    operator fun invoke(): Flow<UserLoggedInStatus>
}

class UserLoggedInStatusUseCaseImpl @Inject constructor(
    private val loginRepository: LoginRepository,
    private val tokenRepository: TokenRepository,
) : UserLoggedInStatusUseCase {

    override fun current(): UserLoggedInStatus {
        val user = loginRepository.getUser()
        // A stored user whose refresh token has expired gives LoggedOut, and so does a valid token
        // with no stored user.
        return if (user != null && tokenRepository.hasValidLoginToken()) UserLoggedInStatus.LoggedIn(user)
        else UserLoggedInStatus.LoggedOut
    }

    override fun invoke(): Flow<UserLoggedInStatus> = loginRepository.userUpdate
}
