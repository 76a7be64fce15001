/*
 * Runs at most one ticket wait at a time, driven by the owner's lifecycle: resume starts it, pause
 * cancels it, and destroy cancels the whole main-thread scope. Both repositories come lazily from
 * Hilt entry points on the application, so neither is looked up before the first wait. A finished
 * wait either goes through signIn (token exchange, token store, user fetch and store) or returns
 * control through returnToLoginOnNotificationCancel.
 */
package io.jalvolia.core.login.ui

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import dagger.hilt.android.EntryPointAccessors
import io.jalvolia.core.di.LoginRepositoryEntryPoint
import io.jalvolia.core.di.TokenRepositoryEntryPoint
import io.jalvolia.core.login.domain.LoginRepository
import io.jalvolia.core.login.domain.model.TicketResult
import io.jalvolia.core.login.domain.model.TokenResult
import io.jalvolia.core.login.domain.model.UserResult
import io.jalvolia.core.main_menu.TabBarActivity
import io.jalvolia.network.service.TokenRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * Polls the open sign-in ticket (magic link, sign-up link) while the screen is resumed. A completed
 * ticket is exchanged for tokens and the user is stored, which signs in whoever observes the
 * logged-in status; with shouldFinishActivity the main screen is opened here. A failed or unknown
 * ticket calls returnToLoginOnNotificationCancel.
 */
class OpenTicketsObserver(
    private val activityContext: Context,
    private val shouldFinishActivity: Boolean = false,
    private val returnToLoginOnNotificationCancel: () -> Unit = {},
    private val requestAgainAfterMs: Long = 2000,
) : LifecycleEventObserver {

    // Resolved on first use, not at construction; fromApplication reaches the application from any
    // context, including a fragment's wrapped one.
    private val loginRepository: LoginRepository by lazy {
        EntryPointAccessors.fromApplication(activityContext, LoginRepositoryEntryPoint::class.java).loginRepository()
    }

    private val tokenRepository: TokenRepository by lazy {
        EntryPointAccessors.fromApplication(activityContext, TokenRepositoryEntryPoint::class.java).tokenRepository()
    }

    // The current wait. It is replaced on every resume and cancelled on pause.
    private var job: Job? = null
    // This scope is never recreated. After ON_DESTROY cancels it, later launches start no work, so
    // one observer serves one lifecycle.
    private val coroutineScope = CoroutineScope(Dispatchers.Main)

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> waitForTicket()
            Lifecycle.Event.ON_PAUSE -> job?.cancel()
            Lifecycle.Event.ON_DESTROY -> coroutineScope.cancel()
            else -> {}
        }
    }

    private fun waitForTicket() {
        // Cancels a wait left from an earlier resume before starting the next, for example after
        // two ON_RESUME events with no ON_PAUSE between them.
        job?.cancel()
        job = coroutineScope.launch {
            // A failed call and an unknown ticket both go back the same way. Only Success
            // continues to signIn.
            when (val ticketResult = loginRepository.isTicketCompleted(requestAgainAfterMs)) {
                is TicketResult.Success -> signIn(ticketResult.ticket)
                is TicketResult.Error, is TicketResult.ErrorTicketNotFound -> returnToLoginOnNotificationCancel()
            }
        }
    }

    private suspend fun signIn(ticketId: String) {
        val token = loginRepository.getTokenWithTicket(ticketId)
        // Any token result other than Success stops here, before anything is stored.
        if (token !is TokenResult.Success) return returnToLoginOnNotificationCancel()
        // A missing refresh token is stored as an empty string and a missing expiry as 0, instead
        // of skipping the store.
        tokenRepository.storeTokens(token.accessToken, token.refreshToken ?: "", token.refreshTokenExpireInSeconds ?: 0)
        when (val user = loginRepository.fetchUser(token.userId)) {
            is UserResult.Success -> {
                loginRepository.storeUser(user.userModel)
                // A fragment's context is Hilt's wrapper around the activity.
                val activity = generateSequence(activityContext) { (it as? ContextWrapper)?.baseContext }.firstOrNull { it is Activity }
                // The main screen opens only when shouldFinishActivity is set and an Activity was
                // found in the wrapper chain. Otherwise the stored user alone carries the sign-in.
                if (shouldFinishActivity) (activity as? Activity)?.run {
                    startActivity(
                        Intent(this, TabBarActivity::class.java)
                            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            .putExtra(TabBarActivity.KeyNavigatedFromLogin, true)
                    )
                    // Closes this activity and those below it in the task that share its affinity,
                    // so back does not lead to the login screens.
                    finishAffinity()
                }
            }
            is UserResult.Error -> {
                // The tokens were stored before the user fetch. Clearing them leaves no tokens
                // without a stored user.
                tokenRepository.clearTokens()
                returnToLoginOnNotificationCancel()
            }
        }
    }
}
