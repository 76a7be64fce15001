/*
 * Answers SplashActivity's question of whether to skip sign-in. It asks UserLoggedInStatusUseCase
 * for its current status and checks for LoggedIn; every other status counts as signed out.
 */
package io.jalvolia.core.splash

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import io.jalvolia.core.login.domain.model.UserLoggedInStatus
import io.jalvolia.core.login.domain.usecase.UserLoggedInStatusUseCase
import javax.inject.Inject

@HiltViewModel
class SplashViewModel @Inject constructor(
    private val userLoggedInStatusUseCase: UserLoggedInStatusUseCase,
) : ViewModel() {

    /** A stored user with a valid sign-in token. */
    fun isUserLoggedIn(): Boolean = userLoggedInStatusUseCase.current() is UserLoggedInStatus.LoggedIn
}
