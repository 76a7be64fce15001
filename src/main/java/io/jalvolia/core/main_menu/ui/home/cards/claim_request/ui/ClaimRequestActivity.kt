package io.jalvolia.core.main_menu.ui.home.cards.claim_request.ui

import android.os.Bundle
import io.jalvolia.analytics.events.Screen
import io.jalvolia.core.R
import io.jalvolia.core.base.BaseActivity

/** The claim and request screen, opened from the settings list; its form comes later. */
class ClaimRequestActivity : BaseActivity() {

    override val trackableScreen = Screen.CLAIM_AND_REQUEST

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_claim_request)
        setTitle(translation.settings_menu_options.claim_and_request)
        setBackArrow()
    }
}
