package io.jalvolia.core.login.ui

import android.content.res.Resources
import android.net.Uri
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import io.jalvolia.core.R
import io.jalvolia.core.consent.domain.usecase.FetchUserConsentsUseCase
import io.jalvolia.core.login.domain.LoginRepository
import io.jalvolia.core.login.domain.model.LoginType
import io.jalvolia.core.login.listener.MagicLinkListener
import io.jalvolia.core.notifications.data.NotificationsRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/** Help when the magic link does not arrive: call support, or send the link again. */
@HiltViewModel
class ContactSupportViewModel @Inject constructor(
    private val loginRepository: LoginRepository,
    private val notificationsRepository: NotificationsRepository,
    private val fetchUserConsentsUseCase: FetchUserConsentsUseCase,
) : ViewModel() {

    private val _loadingVisibility = MutableSharedFlow<Boolean>()
    /** true while a new link is requested, false once it went out or failed. */
    val loadingVisibility: Flow<Boolean> = _loadingVisibility

    /** Only the signed-in status is followed here; the open ticket is polled by OpenTicketsObserver. */
    fun getCredentialVerifier(type: LoginType, magicLinkListener: MagicLinkListener, scope: LifecycleCoroutineScope): CredentialVerifier =
        LoggedInStatusVerifier(loginRepository, fetchUserConsentsUseCase, magicLinkListener, scope)

    /** Sends the link again for the same input; the new ticket replaces the open one. */
    fun loginUser(loginEmail: String, loginAccount: String, type: LoginType) {
        viewModelScope.launch {
            _loadingVisibility.emit(true)
            loginRepository.getMagicLinkTicket(loginEmail, loginAccount, type)
            _loadingVisibility.emit(false)
        }
    }

    fun getTelephoneUri(resources: Resources): Uri = Uri.fromParts("tel", resources.getString(R.string.phone), null)

    fun registerPushToken() {
        notificationsRepository.registerPushToken()
    }

    fun logoutPushToken() {
        notificationsRepository.logOutPushToken()
    }
}
