package io.jalvolia.core.main_menu.ui.home

import io.jalvolia.appstructure.domain.model.HomeCard.*
import io.jalvolia.core.R
import io.jalvolia.core.base.selectLocation
import io.jalvolia.core.main_menu.ui.home.cards.claim_request.ui.ClaimRequestActivity
import io.jalvolia.testing.StandInBackend
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The home tab from the tab bar, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class HomeScreenTest {
    private val backend = StandInBackend()

    @After
    fun close() = backend.close()

    @Test
    fun alvasHomeShowsWeatherMessageAndHerCardsInTheConfiguredOrder() {
        val tab = HomeTab(backend)
        tab.until {
            listOf(BUDGET, INFO_CARD, OUTAGES, HOME_PROFILE).all { tab.card(it) != null } && tab.card(METER_READ_CARD) == null
        }
        // The loading item shows only until the first card has data.
        assertEquals(tab.cards().size, tab.home.binding.cardsLayout.childCount)
        // Her home has solar panels: the PV card, not the consumption summary; no connect card (meter connected),
        // no meter-read card (no meter read by hand).
        assertEquals(listOf(PV_CARD, DAILY_ENERGY_PRICE, BUDGET, ACCOUNT_BALANCE, OUTAGES, CLAIM_REQUEST, EV_CARD, CO2_CARD, HOME_PROFILE, ENERGY_ADVISOR, INFO_CARD), tab.cards())
        assertTrue(tab.home.binding.weatherView.findViewById<android.widget.TextView>(R.id.txtValue).text.endsWith("°C"))

        tab.home.binding.customMessage.performClick()
        assertEquals(listOf("Help us improve the app"), latestDialogTexts(tab).take(1))

        // The price card: its header, its info dialog and its link to today in insights.
        val price = tab.card(DAILY_ENERGY_PRICE)!!
        assertEquals("Electricity price today", tab.texts(price).first())
        price.findViewById<android.view.View>(R.id.imgInfo).performClick()
        assertEquals("Electricity price today", latestDialogTexts(tab).first())

        // This year's CO2 in kg; the account's balance and its latest bill.
        assertEquals("CO2 emissions", tab.texts(tab.card(CO2_CARD)!!).first())
        assertTrue(tab.texts(tab.card(CO2_CARD)!!)[1].matches(Regex("[0-9.,\u00a0 ]+ kg")))
        tab.until { tab.texts(tab.card(ACCOUNT_BALANCE)!!).any { it.startsWith("Latest bill") } }
        assertTrue(tab.texts(tab.card(ACCOUNT_BALANCE)!!).first().startsWith("Balance "))

        // An info card opens its link.
        while (shadowOf(tab.activity).nextStartedActivity != null) Unit // the home-profile prompt, not this tab's
        tab.card(INFO_CARD)!!.findViewById<android.view.View>(R.id.card_background).performClick()
        assertTrue(shadowOf(tab.activity).nextStartedActivity.dataString!!.endsWith("/tips/habits"))
        // The claim-request card opens the form.
        tab.card(CLAIM_REQUEST)!!.performClick()
        assertEquals(ClaimRequestActivity::class.java.name, shadowOf(tab.activity).nextStartedActivity.component!!.className)

        // The PV card's month trend explains itself; its button opens insights, whose month page
        // fetches the readings the card then shows.
        val pv = tab.card(PV_CARD)!!
        pv.findViewById<android.view.View>(R.id.llMonth).performClick()
        assertEquals("Change from last month", latestDialogTexts(tab).first())
        pv.findViewById<android.view.View>(R.id.btnInsights).performClick()
        tab.until { tab.page == 1 }
        tab.until { pv.findViewById<android.widget.TextView>(R.id.tvDayConsumption).text.isNotBlank() }

        tab.activity.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.vpTabs).currentItem = 0
        price.findViewById<android.view.View>(R.id.tvLink).performClick()
        tab.until { tab.page == 1 }
    }

    @Test
    fun aHomeWithoutSolarPanelsShowsTheMonthSummaryOpeningItsMonthInInsights() {
        val tab = HomeTab(backend, "gustav@example.com")
        tab.until { tab.card(CONSUMPTION_SUMMARY) != null }
        assertEquals(null, tab.card(PV_CARD))
        val card = tab.card(CONSUMPTION_SUMMARY)!!
        card.performClick()
        tab.until { tab.page == 1 }
        assertTrue(tab.texts(card).first().startsWith("Your use in "))
    }

    @Test
    fun switchingToAHomeWithoutAnAccountTakesTheOtherHomesAccountAndMeterReadCardsAway() {
        val tab = HomeTab(backend, "gustav@example.com")
        tab.until { tab.texts(tab.card(ACCOUNT_BALANCE) ?: tab.home.binding.root).any { it.startsWith("Latest bill") } }
        tab.until { tab.card(METER_READ_CARD)?.let(tab::texts).orEmpty().any { it.startsWith("Gas meter GAS-1002") } }
        // Stadslägenheten, his second home, has no billing account, so no meters to read.
        runBlocking { selectLocation(tab.activity.refreshDataUC, tab.activity.getLocationUC, 1) }
        tab.until { tab.card(ACCOUNT_BALANCE) == null && tab.card(METER_READ_CARD) == null }
    }
}
