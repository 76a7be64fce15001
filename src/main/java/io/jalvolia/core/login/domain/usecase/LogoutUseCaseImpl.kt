/*
 * Resets the app to a signed-out state by coordinating notification, analytics, token, database,
 * preference and feature repositories in one suspend call. The caller stays suspended only through
 * the first phase. The clearing phase keeps running in the injected scope after invoke has
 * returned.
 */
package io.jalvolia.core.login.domain.usecase

import io.jalvolia.analytics.AnalyticsRepository
import io.jalvolia.core.consumption.domain.repository.BreakdownRepository
import io.jalvolia.core.consumption.domain.repository.FuelRepository
import io.jalvolia.core.consumption.domain.repository.LocationRepository
import io.jalvolia.core.database.EliqDB
import io.jalvolia.core.database.PreferenceManager
import io.jalvolia.core.login.domain.LoginRepository
import io.jalvolia.core.main_menu.budget.domain.BudgetRepository
import io.jalvolia.core.main_menu.home_profile_setup.HomeProfileRepository
import io.jalvolia.core.main_menu.ui.pv.domain.PVSavingRepository
import io.jalvolia.core.notifications.data.NotificationsRepository
import io.jalvolia.core.utilities.constants.AppData
import io.jalvolia.network.service.TokenRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Performs a full logout, clearing all local state.
 *
 * Order of operations:
 * 1. Logs out the push token and clears analytics user values
 *    (runs on [Dispatchers.Default], awaited before continuing).
 * 2. Clears the database, preferences, tokens, and all repository caches
 *    (fire-and-forget on [externalScope]).
 * 3. Delegates to [LoginRepository.logoutUser].
 */
class LogoutUseCaseImpl @Inject constructor(
    private val notificationsRepository: NotificationsRepository,
    private val budgetRepository: BudgetRepository,
    private val loginRepository: LoginRepository,
    private val tokenRepository: TokenRepository,
    private val analyticsRepository: AnalyticsRepository,
    private val locationRepository : LocationRepository,
    private val pvSavingRepository: PVSavingRepository,
    private val homeProfileRepository: HomeProfileRepository,
    private val breakdownRepository : BreakdownRepository,
    private val fuelRepository: FuelRepository,
    private val eliqDB : EliqDB,
    private val prefs : PreferenceManager,
    private val externalScope: CoroutineScope,

) : LogoutUseCase {

    override suspend operator fun invoke() {
        // Suspends the caller until both calls finish, so the push token is logged out and
        // analytics values are cleared before the launched block clears tokens and notification
        // data.
        withContext(Dispatchers.Default) {
            notificationsRepository.logOutPushToken()
            analyticsRepository.clearUserValues()
        }
        // Launched in the injected scope rather than the caller's, so cancelling the caller's
        // coroutine after this point does not cancel the clearing.
        externalScope.launch {

            // These steps run one after another in a single coroutine; if any call throws, the
            // remaining clears and the AppData resets are skipped.
            eliqDB.clearAllData()
            prefs.clearSharedPreference()
            tokenRepository.clearTokens()
            budgetRepository.clearData()
            locationRepository.clearData()
            pvSavingRepository.clearData()
            homeProfileRepository.clearData()
            notificationsRepository.clearData()
            breakdownRepository.clearData()
            fuelRepository.clearData()
            // The global AppData values are reset last, after every clear above has returned.
            AppData.fcmToken = null
            AppData.instanceId = null
        }
        // Called right after launch without waiting, so this can run while the clearing coroutine
        // is still working.
        loginRepository.logoutUser()

    }
}
