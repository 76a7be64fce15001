package io.jalvolia.core.main_menu.ui.settings.contact_us.contact_form

import android.os.Bundle
import io.jalvolia.analytics.events.Screen
import io.jalvolia.core.R
import io.jalvolia.core.base.BaseActivity

/** The contact form; its sending comes with a forms call in the backend API. */
class ContactFormActivity : BaseActivity() {

    override val trackableScreen: Screen? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_contact_form)
        setTitle(translation.settings_menu_options.contact_form)
        setBackArrow()
    }
}
