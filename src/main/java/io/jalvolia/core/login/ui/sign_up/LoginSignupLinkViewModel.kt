/*
 * Requests the sign-up URL from LoginRepository and reports the outcome on two shared flows. A
 * successful response goes to success. An empty response or an API error goes to error, with the
 * empty case turned into an ApiError that says "empty response".
 */
package io.jalvolia.core.login.ui.sign_up

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import io.jalvolia.core.login.domain.LoginRepository
import io.jalvolia.eliqmodels.login.SignUpUrlResponse
import io.jalvolia.network.service.ApiResult
import io.jalvolia.network.service.remote.error.ApiError
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
class LoginSignupLinkViewModel @Inject constructor(
    private val loginRepository: LoginRepository,
) : ViewModel() {

    /**
     * No replay and no buffer are configured, so emit suspends until current collectors take the
     * value, and a value emitted with no collector is lost.
     */
    val error = MutableSharedFlow<ApiError>()
    val errorFlow: SharedFlow<ApiError> = error
    val success = MutableSharedFlow<SignUpUrlResponse>()
    val successFlow: SharedFlow<SignUpUrlResponse> = success

    /**
     * Each call starts its own request, so repeated calls can emit several results in any order.
     */
    fun fetchSignUpLink() {
        viewModelScope.launch {
            when (val result = loginRepository.getSignUpUrl()) {
                is ApiResult.Success -> {
                    success.emit(result.data)
                }
                is ApiResult.SuccessEmpty -> {
                    error.emit(ApiError(message = "empty response"))
                }
                is ApiResult.Error -> {
                    error.emit(result.error)
                }
            }
        }
    }
}
