package io.jalvolia.core.login.ui

import androidx.lifecycle.ViewModel
import com.google.firebase.installations.FirebaseInstallations
import com.google.firebase.messaging.FirebaseMessaging
import dagger.hilt.android.lifecycle.HiltViewModel
import io.jalvolia.appstructure.domain.repository.AppStructureRepository
import io.jalvolia.appstructure.domain.usecase.GetLoginScreenTypeUseCase
import io.jalvolia.core.login.domain.LoginRepository
import io.jalvolia.core.login.domain.model.CustomMessageUi
import io.jalvolia.core.login.domain.model.UserLoggedInStatus
import io.jalvolia.core.login.domain.usecase.UserLoggedInStatusUseCase
import io.jalvolia.core.translation.domain.repository.TranslationRepository
import io.jalvolia.eliqmodels.dep.LoginScreenType
import io.jalvolia.eliqmodels.dep.WelcomeScreen
import javax.inject.Inject
import timber.log.Timber

/** The sign-in screen's setup: its methods, welcome pages and pre-login message, all from the app-structure config. */
@HiltViewModel
class WelcomeViewModel @Inject constructor(
    private val userLoggedInStatusUseCase: UserLoggedInStatusUseCase,
    getLoginScreenTypeUseCase: GetLoginScreenTypeUseCase,
    appStructureRepository: AppStructureRepository,
    private val loginRepository: LoginRepository,
    translationRepository: TranslationRepository,
) : ViewModel() {

    val loginScreenType: List<LoginScreenType> = getLoginScreenTypeUseCase()

    val welcomeScreens: List<WelcomeScreen> = appStructureRepository.getWelcomeScreens()

    /** A non-blank pre-login text is the link's text and the dialog it opens. */
    val customMessage: CustomMessageUi =
        appStructureRepository.getCustomMessages().preLoginMessage.takeUnless { it.isNullOrBlank() }?.let {
            CustomMessageUi.Message(it, it, "", null, translationRepository.translation.common.ok)
        } ?: CustomMessageUi.NoMessage

    fun userLoggedInStatus(): UserLoggedInStatus = userLoggedInStatusUseCase.current()

    /** Keeps this device's push token for the push registration after sign-in. */
    fun getFcmNotificationToken() {
        val messaging = try {
            FirebaseMessaging.getInstance()
        } catch (e: IllegalStateException) {
            // No FirebaseApp in this process: sign-in goes on without a push token.
            Timber.w(e)
            return
        }
        messaging.token.addOnCompleteListener { task ->
            if (task.isSuccessful) task.result?.let(loginRepository::storeFcmToken)
        }
        // The installation id goes with the token as the device's id (AppData.instanceId).
        FirebaseInstallations.getInstance().id.addOnSuccessListener(loginRepository::storeFcmId)
    }
}
