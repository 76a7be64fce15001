/*
 * Signs a user in through the StandInBackend, starts the tab bar screen and waits until the home
 * fragment has built its EV card, then checks the name, battery, range, charging text and
 * smart-charging switch on that card. Every step that depends on loaded data goes through
 * backend.await, which polls until its condition holds.
 */
package io.jalvolia.core.ev.presentation

import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import io.jalvolia.appstructure.domain.model.HomeCard
import io.jalvolia.core.R
import io.jalvolia.core.main_menu.ui.home.HomeFragment
import io.jalvolia.testing.StandInBackend
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The home tab's EV card: Alva's car, its battery and range, its charging state and smart charging. */
@RunWith(RobolectricTestRunner::class)
class EvCardTest {
    private val backend = StandInBackend()

    @After
    fun stop() = backend.close()

    @Test
    fun homeShowsTheCarsBatteryChargingStateAndSmartCharging() {
        runBlocking { backend.signIn("Alva@example.com") }
        val activity = backend.startTabBar()
        // The fragment can exist before its view; waiting for a non-null view makes its binding
        // usable on the next lines.
        backend.await { activity.supportFragmentManager.fragments.any { it is HomeFragment && it.view != null } }
        val home = activity.supportFragmentManager.fragments.first { it is HomeFragment } as HomeFragment
        // getCardView returns null until the EV card has been added to the layout.
        backend.await { home.binding.cardsLayout.getCardView(HomeCard.EV_CARD) != null }
        val card = home.binding.cardsLayout.getCardView(HomeCard.EV_CARD)!!

        assertEquals("Family car", card.findViewById<TextView>(R.id.tvName).text)
        // At noon the stand-in's car has been driven down from 90 % since 06:00: 90 - 6 * 55 / 19 = 73 %, of 420 km.
        assertEquals(73, card.findViewById<ProgressBar>(R.id.progressBattery).progress)
        // 73 % of 420 km is 306.6, so the text is expected to end with 306 km; endsWith leaves any
        // label before it unchecked.
        assertTrue(card.findViewById<TextView>(R.id.txtBatteryLevel).text.endsWith("73 % · 306 km"))
        assertEquals("unplugged", card.findViewById<TextView>(R.id.txtValue).text)
        // Smart charging starts switched on, the state that EvDetailsTest then switches off.
        assertTrue(card.findViewById<SwitchCompat>(R.id.switch_smart_charge).isChecked)
    }
}
