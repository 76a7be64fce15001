/*
 * Checks the home-profile card on the home tab: its count of answered questions, that its button
 * starts the wizard activity, and that its cross removes it. Intents queued at login are drained
 * first, so the next recorded intent is the one the button started.
 */
package io.jalvolia.core.main_menu.ui.home.cards.home_profile

import android.view.View
import io.jalvolia.appstructure.domain.model.HomeCard.HOME_PROFILE
import io.jalvolia.core.R
import io.jalvolia.core.main_menu.home_profile_setup.HomeProfileWizardActivity
import io.jalvolia.core.main_menu.ui.home.HomeTab
import io.jalvolia.testing.StandInBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The home-profile card on Alva's home, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class HomeProfileCardTest {
    private val backend = StandInBackend()

    @After
    fun close() = backend.close()

    @Test
    fun theCardCountsTheAnswersStartsTheWizardAndHidesOnItsCross() {
        val tab = HomeTab(backend)
        tab.until { tab.card(HOME_PROFILE) != null }
        val card = tab.card(HOME_PROFILE)!!
        // Her house type, size, people and heating are given; the appliance counts are not.
        assertEquals(listOf("Set up your home profile", "4 of 6 questions answered", "Let's get started"), tab.texts(card))
        while (shadowOf(tab.activity).nextStartedActivity != null) Unit // the home-profile prompt after login
        card.findViewById<View>(R.id.btnGetStarted).performClick()
        // The started intent must target the wizard activity's class.
        assertEquals(HomeProfileWizardActivity::class.java.name, shadowOf(tab.activity).nextStartedActivity.component!!.className)
        card.findViewById<View>(R.id.ivCross).performClick()
        // The cross removes the card from the layout, after which card() returns null.
        tab.until { tab.card(HOME_PROFILE) == null }
    }
}
