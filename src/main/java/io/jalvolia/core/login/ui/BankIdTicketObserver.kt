/*
 * Polls a BankID order's ticket status while a lifecycle owner is resumed, and turns a completed
 * ticket into stored tokens and a stored user. Resume starts one polling coroutine, pause cancels
 * it, and destroy cancels the whole scope. Each poll result goes to analytics first. A completed
 * ticket is exchanged for tokens, then the user is fetched and stored and the listener is told of
 * success. Failures report to the listener, clear tokens and shut the scope down.
 */
package io.jalvolia.core.login.ui

import android.content.Context

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

import dagger.hilt.android.EntryPointAccessors

import io.jalvolia.analytics.AnalyticsRepository
import io.jalvolia.analytics.events.EliqTicketResult
import io.jalvolia.core.di.AnalyticsRepositoryEntryPoint
import io.jalvolia.core.di.LoginRepositoryEntryPoint
import io.jalvolia.core.di.TokenRepositoryEntryPoint
import io.jalvolia.core.login.domain.LoginRepository
import io.jalvolia.core.login.domain.model.TokenResult
import io.jalvolia.core.login.domain.model.UserResult
import io.jalvolia.core.login.ui.multiple.BankIdListener
import io.jalvolia.core.login.ui.multiple.data.BankIdTicketResult
import io.jalvolia.eliqmodels.login.UserModel
import io.jalvolia.network.service.TokenRepository

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * requestAgainAfterMs is the pause between polls; with the default, a pending order is checked
 * every 2000 ms.
 */
class BankIdTicketObserver(
  context: Context,
  private val orderRef: String,
  private val bankIdListener: BankIdListener,
  private val requestAgainAfterMs: Long = 2000
) : LifecycleEventObserver {

  private val loginRepository: LoginRepository by lazy {
    EntryPointAccessors.fromApplication(context,
        LoginRepositoryEntryPoint::class.java).loginRepository()
  }

  private val tokenRepository: TokenRepository by lazy {
    EntryPointAccessors.fromApplication(context,
        TokenRepositoryEntryPoint::class.java).tokenRepository()
  }

  private val analyticsRepository: AnalyticsRepository by lazy {
    EntryPointAccessors.fromApplication(context,
        AnalyticsRepositoryEntryPoint::class.java).analyticsRepository()
  }

  private var job: Job? = null
  /**
   * Once cleanUp cancels this scope, a later launch from it starts an already cancelled job, so
   * polling cannot resume after an error or destroy.
   */
  private val coroutineScope = CoroutineScope(Dispatchers.Main)

  private fun waitForBankIdVerification() {
    // Cancelling any earlier job keeps repeated ON_RESUME events from running two polling loops at
    // once.
    job?.cancel()
    // Polls the ticket status until the job is cancelled
    job = coroutineScope.launch {
      while (isActive) {
        ensureActive()
        val ticketResult = loginRepository.getBankIdTicket(orderRef)
        // A result that arrives after the job was cancelled, for example by a pause during the
        // request, is dropped without tracking or handling.
        if (isActive) {
          trackTicketResult(ticketResult)


          when (ticketResult) {

            is BankIdTicketResult.Success -> {

              // Any other status, such as a still pending order, matches no branch, so the loop
              // just waits and polls again.
              when (ticketResult.data.status) {
                "complete" -> {
                  val ticketId = ticketResult.data.ticketId
                  if (ticketId != null) handleValidTicket(ticketId)
                  // This cancels the running job itself, so the next delay throws cancellation and
                  // the loop ends.
                  disconnectListener()
                }
                "failed" -> handleError(ticketResult.data.status)
                "aborted" -> handleError(ticketResult.data.status)
                "error" -> handleError(ticketResult.data.status)
              }
            }

            is BankIdTicketResult.ErrorApi -> handleError(ticketResult.error.message)
            is BankIdTicketResult.ErrorGeneral -> {
              // Only the job stops here, not the scope, so the next ON_RESUME starts polling
              // again.
              buildNoInternetDialog()
            }
          }
        }
        delay(requestAgainAfterMs)
      }
    }
  }

  override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
    when (event) {
      Lifecycle.Event.ON_RESUME -> connectListener()
      Lifecycle.Event.ON_PAUSE -> disconnectListener()
      Lifecycle.Event.ON_DESTROY -> cleanUp()
      else -> {}
    }
  }

  private fun connectListener() {
    waitForBankIdVerification()
  }

  private fun disconnectListener() {
    job?.cancel()
  }

  private fun cleanUp() {
    coroutineScope.cancel()
    job?.cancel()
    job = null
  }

  private fun trackTicketResult(ticketResult: BankIdTicketResult) {
    // Null ticket ids and exception messages are tracked as empty strings.
    val eliqTicketResult = when (ticketResult) {
      is BankIdTicketResult.Success -> EliqTicketResult(
          isSuccess = true,
          ticket = ticketResult.data.ticketId ?: ""
      )
      is BankIdTicketResult.ErrorApi -> EliqTicketResult(
          isSuccess = false,
          ticket = ticketResult.error.message
      )
      is BankIdTicketResult.ErrorGeneral -> EliqTicketResult(
          isSuccess = false,
          ticket = ticketResult.exception.message ?: ""
      )
    }
    analyticsRepository.track(eliqTicketResult)
  }

  private suspend fun handleValidTicket(ticketId: String) {
    when (val tokenWithTicket = loginRepository.getTokenWithTicket(ticketId)) {
      is TokenResult.Success -> handleNewToken(tokenWithTicket)
      is TokenResult.Error -> handleError(tokenWithTicket.errorMessage)
    }
  }

  /**
   * A missing refresh token is stored as an empty string with an expiry of 0 seconds.
   */
  private suspend fun handleNewToken(tokenResult: TokenResult.Success) {
    with(tokenResult) {
      tokenRepository.storeTokens(
        accessToken,
        refreshToken ?: "",
        refreshTokenExpireInSeconds ?: 0)
    }

    // Tokens are stored before the user fetch; if the fetch fails, handleError clears them again.
    when (val result = loginRepository.fetchUser(tokenResult.userId)) {
      is UserResult.Success -> saveUser(result.userModel)
      is UserResult.Error -> handleError(result.errorMessage)
    }
  }

  private suspend fun saveUser(user: UserModel) {
    bankIdListener.onTicketSuccess()
    loginRepository.storeUser(user)
    analyticsRepository.setUserValues(
        userId = user.id.toString(),
        selectedLocale = user.language_code ?: ""
    )
  }

  private fun buildNoInternetDialog() {
    bankIdListener.onHandleNoInternet()
    disconnectListener()
  }

  /**
   * cleanUp cancels the scope along with the polling job, so after any error this observer stops
   * for good.
   */
  private fun handleError(errorMessage: String) {
    bankIdListener.onHandleError(errorMessage)
    tokenRepository.clearTokens()
    cleanUp()
  }
}
