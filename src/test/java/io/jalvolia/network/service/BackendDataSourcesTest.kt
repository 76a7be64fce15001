package io.jalvolia.network.service

import com.google.gson.JsonParser
import io.jalvolia.core.consumption.data.LocationsDataSourceImpl
import io.jalvolia.core.database.PreferenceManager
import io.jalvolia.core.login.data.LoginDataSourceImpl
import io.jalvolia.core.login.data.TokenRepositoryImpl
import io.jalvolia.core.login.domain.model.LoginType
import io.jalvolia.eliqmodels.consumption.ConsumptionUnit
import io.jalvolia.eliqmodels.fuel.FuelType
import io.jalvolia.eliqmodels.insights.Resolution
import io.jalvolia.network.service.remote.auth.GrantType
import io.jalvolia.stubs.api.ApiServer
import io.jalvolia.stubs.api.Readings
import java.io.File
import java.time.LocalDateTime
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The data sources against the backend stand-in on a free loopback port. */
@RunWith(RobolectricTestRunner::class)
class BackendDataSourcesTest {
    private val dataDir = File("stubs/api-server/data")
    /**
     * 12:00 is already a whole hour, so the server's truncation to hours leaves its clock equal to
     * the now that the consumption test gives Readings.
     */
    private val now = LocalDateTime.of(2025, 6, 15, 12, 0)
    private val server = ApiServer(dataDir, 0, now).start()
    private val prefs = PreferenceManager(RuntimeEnvironment.getApplication()).also { ApiSettings.usePort(it, server.port) }
    private val tokens = TokenRepositoryImpl(prefs)
    private val api = createEliqApi(tokens, prefs)
    private val login = LoginDataSourceImpl(api)

    @After
    fun stop() = server.stop()

    private fun signIn(email: String) = runBlocking {
        val ticket = (login.getMagicLink(email, "", LoginType.EMAIL, CLIENT_ID) as ApiResult.Success).data.ticket.id
        assertEquals("completed", (login.getTicket(ticket) as ApiResult.Success).data.status)
        val token = (login.getToken(GrantType.TICKET, ticket, "device-1", CLIENT_ID) as ApiResult.Success).data
        tokens.storeTokens(token.accessToken, token.refreshToken!!, token.refreshTokenExpireInSeconds!!)
        token.userId
    }

    @Test
    fun signInByTicketStoresTheTokenThatFetchesTheUser() = runBlocking {
        val userId = signIn("Alva@example.com")
        assertTrue(tokens.hasValidLoginToken())
        val user = (login.getUser(userId) as ApiResult.Success).data
        assertEquals(101 to "Alva Berg", user.id to user.name)
    }

    @Test
    fun unknownEmailNoTokenAndNoBackendAreErrors() = runBlocking {
        val unknown = login.getMagicLink("nobody@example.com", "", LoginType.EMAIL, CLIENT_ID) as ApiResult.Error
        assertEquals("entity_not_found" to "404", unknown.error.category to unknown.error.code)
        val noToken = LocationsDataSourceImpl(api).getLocation(101) as ApiResult.Error
        assertEquals("401", noToken.error.code)
        assertFalse(tokens.hasValidLoginToken())
        // Once the server is stopped the connection fails, and the data source is expected to
        // report that as no_internet_connection.
        server.stop()
        assertEquals("no_internet_connection", (login.getUser(101) as ApiResult.Error).message)
    }

    @Test
    fun consumptionByHourAndByDayAddUpToTheReadings() = runBlocking {
        val userId = signIn("gustav@example.com")
        val locations = LocationsDataSourceImpl(api)
        val location = (locations.getLocation(userId) as ApiResult.Success).data.first { it.fuels?.gas != null }
        val from = LocalDateTime.of(2025, 3, 30, 0, 0)
        val to = from.plusDays(3)
        fun fetch(resolution: Resolution) = runBlocking {
            val res = locations.getLocationConsumption(location.id, FuelType.GAS, ConsumptionUnit.ENERGY, resolution, from, to)
            (res as ApiResult.Success).data.data.map { it!! }
        }
        val hours = fetch(Resolution.HOUR)
        val days = fetch(Resolution.DAY)
        val readings = Readings(JsonParser.parseString(File(dataDir, "world.json").readText()).asJsonObject, now)
        val expected = (0 until 72).map { readings.consumption(readings.location(location.id)!!, "gas", from.plusHours(it.toLong())) }
        assertEquals(expected.map { Readings.round3(it * 1000) }, hours) // energy goes out in Wh
        assertEquals(3, days.size)
        // Each of the 3 days is compared with the sum of its 24 unrounded hours times 1000, with 2
        // Wh of tolerance for rounding on the server side.
        days.forEachIndexed { i, day -> assertEquals(expected.subList(24 * i, 24 * i + 24).sum() * 1000, day, 2.0) }
    }

    private companion object {
        const val CLIENT_ID = 10619469657L
    }
}
