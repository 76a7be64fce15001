package io.jalvolia.core.main_menu

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import io.jalvolia.appstructure.domain.model.HomeCard
import io.jalvolia.appstructure.domain.model.MainTab
import io.jalvolia.appstructure.domain.model.MainTabScreen
import io.jalvolia.appstructure.domain.repository.AppStructureRepository
import io.jalvolia.appstructure.domain.usecase.GetMainTabsUseCase
import io.jalvolia.appstructure.domain.usecase.ShouldShowHomeWizardUseCase
import io.jalvolia.core.connect_meter.domain.model.UserConnectionURIResult
import io.jalvolia.core.connect_meter.domain.usecase.LocationConnectionsUseCase
import io.jalvolia.core.connect_meter.domain.usecase.ShouldAskForConnectMeterUseCase
import io.jalvolia.core.connect_meter.domain.usecase.UserConnectionsUseCase
import io.jalvolia.core.consent.data.model.Consent
import io.jalvolia.core.consent.data.model.ConsentState
import io.jalvolia.core.consent.data.model.ConsentType
import io.jalvolia.core.consent.domain.usecase.FetchUserConsentsUseCase
import io.jalvolia.core.consent.domain.usecase.GetConsentsUseCase
import io.jalvolia.core.consent.domain.usecase.UpdateConsentUseCase
import io.jalvolia.core.consumption.domain.repository.LocationRepository
import io.jalvolia.core.consumption.domain.usecase.FetchSimilarHomesDataUseCase
import io.jalvolia.core.consumption.domain.usecase.GetLocationUseCase
import io.jalvolia.core.login.domain.LoginRepository
import io.jalvolia.core.login.domain.model.UserLoggedInStatus
import io.jalvolia.core.login.domain.usecase.LogoutUseCase
import io.jalvolia.core.login.domain.usecase.UserLoggedInStatusUseCase
import io.jalvolia.core.main_menu.home_profile_setup.HomeProfileRepository
import io.jalvolia.core.main_menu.home_profile_setup.HomeProfileResult
import io.jalvolia.core.main_menu.ui.home.model.LocationsResult
import io.jalvolia.core.main_menu.ui.settings.home_profile.HomeProfileUtility
import io.jalvolia.core.notifications.data.NotificationsRepository
import io.jalvolia.eliqmodels.home_profile.HomeProfile
import io.jalvolia.eliqmodels.location.Location
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The main screen's state: its tabs from the app-structure config, the prompts shown after login
 * (connect meter, updated consents, home profile) and the checks that end the session.
 */
@HiltViewModel
class MainViewModel @Inject constructor(
    private val getMainTabsUseCase: GetMainTabsUseCase,
    private val appStructureRepository: AppStructureRepository,
    private val userLoggedInStatusUseCase: UserLoggedInStatusUseCase,
    private val shouldAskForConnectMeterUseCase: ShouldAskForConnectMeterUseCase,
    private val locationConnectionsUseCase: LocationConnectionsUseCase,
    private val userConnectionsUseCase: UserConnectionsUseCase,
    private val getLocationUseCase: GetLocationUseCase,
    private val locationRepository: LocationRepository,
    private val loginRepository: LoginRepository,
    private val logoutUseCase: LogoutUseCase,
    private val fetchUserConsentsUseCase: FetchUserConsentsUseCase,
    private val getConsentsUseCase: GetConsentsUseCase,
    private val updateConsentUseCase: UpdateConsentUseCase,
    private val homeProfileRepository: HomeProfileRepository,
    private val shouldShowHomeWizardUseCase: ShouldShowHomeWizardUseCase,
    private val fetchSimilarHomesDataUseCase: FetchSimilarHomesDataUseCase,
    private val notificationsRepository: NotificationsRepository,
) : ViewModel() {

    val tabs: List<MainTab> get() = getMainTabsUseCase().map { it.type }

    val tabsWithLink: List<MainTabScreen> get() = getMainTabsUseCase().filter { it.link != null }

    /** The config is read once per collection; the pager is rebuilt only for another list. */
    val tabsFlow: Flow<List<MainTab>> = flow { emit(tabs) }

    private val _unrecoverableError = MutableSharedFlow<UnRecoverableError>()
    val unrecoverableError: Flow<UnRecoverableError> = _unrecoverableError

    /** Each later sign-in (true) or sign-out (false). */
    val userLoggedInStatus: Flow<Boolean> =
        userLoggedInStatusUseCase().map { it is UserLoggedInStatus.LoggedIn }

    /** One answer for the current location; its meter connection is fetched first. */
    val showConnectMeterPopup: Flow<Boolean> = flow {
        locationConnectionsUseCase.fetchLocationConnections()
        emit(shouldAskForConnectMeterUseCase(getLocationUseCase.getCurrentLocation()))
    }

    val shouldShowAppShortcuts: Boolean get() = appStructureRepository.isFlagOn("app_shortcuts")

    val shouldShowAppWidgets: Boolean get() = appStructureRepository.isFlagOn("app_widgets")

    /** The price widget shows the same prices as the home price card. */
    fun isPriceFeatureAvailable() = HomeCard.DAILY_ENERGY_PRICE in appStructureRepository.getHomeCards()

    /** Set from the popup's request until its answer: answers other screens asked for are theirs to open. */
    private var meterConnectionURIAsked = false

    fun fetchUserMeterConnectionURI() {
        meterConnectionURIAsked = true
        viewModelScope.launch { userConnectionsUseCase.fetchUserConnectionURI() }
    }

    /** The connect-meter page the popup asked for. */
    val userMeterConnectionURI: Flow<String> = userConnectionsUseCase.getConnectMeterURIResult()
        .filter { meterConnectionURIAsked }.onEach { meterConnectionURIAsked = false }
        .mapNotNull { (it as? UserConnectionURIResult.Success)?.url }

    /**
     * Fetches the user's locations again, so screens see the latest data dates, and the unread
     * notifications' count for the bell (nothing is marked read). A session without a stored user
     * or without any location cannot go on.
     */
    fun refreshOutdatedData() {
        viewModelScope.launch(Dispatchers.IO) {
            val user = loginRepository.getUser()
            if (user == null) {
                _unrecoverableError.emit(UnRecoverableError.NoUser)
            } else {
                val result = locationRepository.fetchLocations(user.id)
                if (result is LocationsResult.Success && result.locations.isEmpty()) {
                    _unrecoverableError.emit(UnRecoverableError.NoLocation)
                }
                notificationsRepository.fetchNotifications()
            }
        }
    }

    /** The activity stored for after login, once; null when there is none. */
    fun consumeDeepLinkNavigation(): String? = loginRepository.consumeDeepLinkNavigation().ifEmpty { null }

    val allLocations: Flow<Array<Location>> get() = getLocationUseCase.getAllLocationsFlow()

    fun shouldShowWizard() = shouldShowHomeWizardUseCase()

    /** The results reported from now on: an earlier run's progress is not shown again. */
    val homeProfileResult: Flow<HomeProfileResult>
        get() = homeProfileRepository.getResultStatus().let { it.drop(it.replayCache.size) }

    /**
     * The current location's home profile. It is fetched whenever there is a current location and
     * no profile loaded: once the locations are there, and after each location change (choosing a
     * location clears the cached profile).
     */
    val homeProfile: LiveData<HomeProfile> = homeProfileRepository.getHomeProfile()

    init {
        viewModelScope.launch {
            getLocationUseCase.getCurrentLocationFlow().map { it?.id }.distinctUntilChanged()
                .combine(homeProfile.asFlow().map { it is HomeProfile.NotInitialized }.distinctUntilChanged()) { id, notLoaded ->
                    id.takeIf { notLoaded }
                }.filterNotNull().collect {
                    withContext(Dispatchers.IO) {
                        homeProfileRepository.fetchHomeProfile(getLocationUseCase.getLocationFromId(it), getLocationUseCase.getAllLocations().size > 1)
                    }
                }
        }
    }

    /** Every required question until the user was prompted once, then the unanswered ones. */
    fun hasRequiredProperties(homeProfile: HomeProfile.Data) =
        HomeProfileUtility.getProperties(homeProfile, homeProfileRepository.isRequiredEnabled())
            .any { homeProfileRepository.isFeatureEnabled() || it.value == null }

    suspend fun logOut() = logoutUseCase()

    /** The user's consents of this type, fetched afresh first. */
    fun getConsent(consentType: ConsentType): Flow<ConsentState> =
        getConsentsUseCase(consentType).onStart { fetchUserConsentsUseCase() }

    suspend fun acceptConsents(consents: List<Consent>) = updateConsentUseCase(consents)

    fun fetchSimilarHomesData(owner: LifecycleOwner) {
        getLocationUseCase().observe(owner) { location ->
            location?.let { viewModelScope.launch(Dispatchers.IO) { fetchSimilarHomesDataUseCase(it) } }
        }
    }
}
