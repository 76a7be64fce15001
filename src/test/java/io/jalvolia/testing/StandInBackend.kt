package io.jalvolia.testing

import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import io.jalvolia.appstructure.domain.repository.AppStructureRepositoryImpl
import io.jalvolia.appstructure.domain.usecase.GetHardCodedUserUseCase
import io.jalvolia.core.R
import io.jalvolia.core.database.EliqDatabase
import io.jalvolia.core.database.PreferenceManager
import io.jalvolia.core.login.data.LoginDataSourceImpl
import io.jalvolia.core.login.data.LoginRepositoryImpl
import io.jalvolia.core.login.data.TokenRepositoryImpl
import io.jalvolia.core.login.domain.model.LoginType
import io.jalvolia.core.login.domain.model.MagicLinkTicketResult
import io.jalvolia.core.login.domain.model.TicketResult
import io.jalvolia.core.login.domain.model.TokenResult
import io.jalvolia.core.login.domain.model.UserResult
import io.jalvolia.core.main_menu.MenuScreen
import io.jalvolia.core.main_menu.TabBarActivity
import io.jalvolia.core.translation.domain.usecase.FetchTranslationsUseCase
import io.jalvolia.eliqdepparser.EliqParser
import io.jalvolia.eliqmodels.login.UserModel
import io.jalvolia.network.service.ApiSettings
import io.jalvolia.network.service.createEliqApi
import io.jalvolia.stubs.api.ApiServer
import java.io.File
import java.time.LocalDateTime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/** The backend stand-in on a free port, with the app's database, preferences and sign-in over it. */
class StandInBackend(now: LocalDateTime = LocalDateTime.of(2025, 6, 15, 12, 0), data: File = File("stubs/api-server/data")) {
    val context: Context = RuntimeEnvironment.getApplication()
    val server = ApiServer(data, 0, now).start()
    val prefs = PreferenceManager(context).also { ApiSettings.usePort(it, server.port) }
    val tokens = TokenRepositoryImpl(prefs)
    val api = createEliqApi(tokens, prefs)
    val db = EliqDatabase.getInstance(context)
    val login = LoginRepositoryImpl(
        LoginDataSourceImpl(api), prefs, db.userDao(), tokens,
        GetHardCodedUserUseCase(AppStructureRepositoryImpl.fromBundledConfig(EliqParser())),
        // Each test loads the texts it reads.
        object : FetchTranslationsUseCase { override suspend fun invoke() = Unit }, CoroutineScope(Dispatchers.Unconfined),
    )

    /** Signs in as the magic-link screens do: link, ticket, token, user. */
    suspend fun signIn(email: String): UserModel {
        login.getMagicLinkTicket(email, "", LoginType.EMAIL) as MagicLinkTicketResult.Success
        val ticket = login.isTicketCompleted(10) as TicketResult.Success
        val token = login.getTokenWithTicket(ticket.ticket) as TokenResult.Success
        tokens.storeTokens(token.accessToken, token.refreshToken.orEmpty(), token.refreshTokenExpireInSeconds ?: 0)
        val user = (login.fetchUser(token.userId) as UserResult.Success).userModel
        login.storeUser(user)
        return user
    }

    /**
     * Runs the main looper, its clock moving with real time (delays, debounces), until the condition
     * holds (work on other threads may feed it); fails after 10 s.
     */
    fun await(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (true) {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
            if (condition()) return
            check(System.currentTimeMillis() < deadline) { "condition not met in 10 s" }
            Thread.sleep(20)
        }
    }

    /** Starts the main screen, as the launcher does for a signed-in user. */
    fun startTabBar(): TabBarActivity = Robolectric.buildActivity(TabBarActivity::class.java).setup().get()

    /** Switches the main screen to the tab and gives the view of its page once it is shown. */
    inline fun <reified F : Fragment> showTab(activity: TabBarActivity, tab: MenuScreen): View {
        activity.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = tab.menuItemId
        await { activity.supportFragmentManager.fragments.any { it is F && it.view != null } }
        return activity.supportFragmentManager.fragments.first { it is F }.requireView()
    }

    fun close() {
        server.stop()
        db.close()
    }
}
