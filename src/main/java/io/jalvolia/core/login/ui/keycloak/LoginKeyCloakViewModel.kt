package io.jalvolia.core.login.ui.keycloak

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import io.jalvolia.core.login.domain.LoginRepository
import io.jalvolia.core.login.domain.model.OAuthResult
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

/** The Keycloak web sign-in (loginKeyCloak): opens an OAuth ticket and gives the identity server's page for it. */
@HiltViewModel
class LoginKeyCloakViewModel @Inject constructor(
    private val loginRepository: LoginRepository,
) : ViewModel() {

    /** No replay: the screen collects while its view exists. null when no ticket could be opened. */
    private val _signInPage = MutableSharedFlow<String?>()
    val signInPage: SharedFlow<String?> = _signInPage

    fun signIn() {
        viewModelScope.launch {
            _signInPage.emit((loginRepository.getOAuthTicket() as? OAuthResult.Success)?.signInUrl)
        }
    }
}
