package io.jalvolia.core.ui_components.web.ui

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import io.jalvolia.appstructure.domain.model.WebUrl
import io.jalvolia.core.consumption.domain.usecase.GetLocationUseCase
import io.jalvolia.core.consumption.domain.usecase.currentLocationFlow
import io.jalvolia.core.ui_components.web.domain.usecase.FetchWebLinkSSOUseCase
import io.jalvolia.core.utilities.addLocaleQueryParameter
import io.jalvolia.network.service.ApiResult
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.mapLatest
import okhttp3.HttpUrl

/**
 * The main ViewModel for the WebView.
 *
 * Resolves a [WebUrl] into the URL to use in the WebScreen, filling in dynamic values like an SSO
 * ticket or the current location id.
 *
 * This view model contains the [FetchWebLinkSSOUseCase] for fetching an SSO ticket.
 *
 * @param fetchLinkSSO Use case for getting an SSO ticket for a web link
 * @param getLocationUseCase Use case for obtaining the current Location
 * @property typeLocationID The placeholder within the URL for the Location ID. When found, it is replaced with the actual location id.
 * @property typeSSOTicket The placeholder within the URL for the SSO ticket. When found, it is replaced with the actual ticket.
 * @property currentLocationFlow Location Flow
 */
@HiltViewModel
class WebViewModel @Inject constructor(
    private val fetchLinkSSO: FetchWebLinkSSOUseCase,
    getLocationUseCase: GetLocationUseCase
) : ViewModel() {

    private val typeLocationID = "{LOCATION-ID}"
    private val typeSSOTicket = "{SSO-TICKET}"
    /**
     * Each distinct location id makes updatedUrl emit again. mapLatest drops a resolution still
     * running when a newer id arrives.
     */
    private val currentLocationFlow = getLocationUseCase.currentLocationFlow

    /**
     * Updated url.
     * Emits the final URL for [url] each time the location id changes.
     *
     * @return A Flow of the final URL, or null when the SSO ticket could not be fetched
     */
    fun updatedUrl(url: WebUrl): Flow<String?> =
        getLocationId().mapLatest { location ->
            updateWith(url, location)
        }

    /**
     * Update with.
     *
     * @param url a readable URL type or the actual url to update
     * @param location The location id to put into the URL
     * @return proper url with any dynamic urls replaced, or null on failure
     */
    private suspend fun updateWith(url: WebUrl, location: String): String? = when (url) {
        is WebUrl.Parsed -> updateWith(url.value, location)
        is WebUrl.Raw -> updateWith(url.value, location)
    }

    /**
     * Adds the SSO ticket, the location and the hide options as query parameters.
     */
    private suspend fun updateWith(httpUrl: HttpUrl, location: String): String? {
        // Any result other than a success with a non-null ticket makes the whole URL null, so the
        // screen never gets a link without its ticket. A new ticket is fetched on every location
        // change.
        val ticket = (fetchLinkSSO() as? ApiResult.Success<String>)?.data ?: return null
        // addQueryParameter appends, so any parameter of the same name already in the URL stays
        // and the new one follows it.
        return addLocaleQueryParameter(
            httpUrl.newBuilder()
                .addQueryParameter(name = "ticket", value = ticket)
                .addQueryParameter(name = "location", value = location)
                .addQueryParameter(name = "hide", value = "header:true,footer:true,title:true")
        )
            .build()
            .toString()
    }

    private suspend fun updateWith(url: String, location: String): String? {
        // The SSO ticket is fetched only when its placeholder is present. The location placeholder
        // is still filled in either way.
        if (!url.contains(typeSSOTicket)) return addLocation(url, location)
        val ticket = (fetchLinkSSO() as? ApiResult.Success<String>)?.data ?: return null
        // The ticket is substituted before the location. A failed fetch returns null without
        // touching the location.
        return addLocation(addSsoTicket(url, ticket), location)
    }

    /**
     * Add sso ticket to the url provided.
     *
     * @param url URL to add or append the missing ticket.
     * @param ticket The SSO ticket to insert into the URL
     * @return The final URL
     */
    private fun addSsoTicket(url: String, ticket: String): String {
        // Every occurrence is replaced. A blank ticket puts the placeholder back, so the URL is
        // left as it was.
        return url.replace(
            oldValue = typeSSOTicket,
            newValue = ticket.ifBlank { typeSSOTicket }
        )
    }

    /**
     * Add location id to the url provided.
     *
     * @param url URL whose location placeholder is replaced.
     * @param location The location id to insert into the URL
     * @return The final URL
     */
    private fun addLocation(url: String, location: String): String {
        // A blank id leaves the placeholder in place. For example, "a?loc={LOCATION-ID}" with id
        // 42 becomes "a?loc=42".
        return url.replace(
            oldValue = typeLocationID,
            newValue = location.ifBlank { typeLocationID }
        )
    }

    /**
     * Obtains a [Flow] of the location ID in the form of a [String]
     */
    private fun getLocationId(): Flow<String> = currentLocationFlow
        .mapLatest { location -> location.id.toString() }
        .distinctUntilChanged()
}
