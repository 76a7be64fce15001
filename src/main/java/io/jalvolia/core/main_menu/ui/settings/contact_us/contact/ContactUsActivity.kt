/*
 * Lists the contact rows with the shared settings-values helper and makes each row open its target
 * through the Utilities helpers. The phone number and mail address come from string resources. The
 * FAQ link prefers the settings config and falls back to a built-in string.
 */
package io.jalvolia.core.main_menu.ui.settings.contact_us.contact

import android.os.Bundle
import android.widget.LinearLayout
import androidx.activity.viewModels
import io.jalvolia.analytics.events.Screen
import io.jalvolia.appstructure.domain.model.SettingsType
import io.jalvolia.core.R
import io.jalvolia.core.base.BaseActivity
import io.jalvolia.core.main_menu.ui.settings.showSettingsValues
import io.jalvolia.core.utilities.Utilities

/** Ways to reach customer service: phone, e-mail and the FAQ page. */
class ContactUsActivity : BaseActivity() {

    override val trackableScreen = Screen.ACCOUNT_CONTACT
    private val contactUsViewModel: ContactUsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_contact_us)
        val texts = translation.settings_menu_options
        setTitle(texts.contact)
        setBackArrow()

        val phone = getString(R.string.phone)
        val mail = getString(R.string.mail)
        // The destructuring needs showSettingsValues to return one view per pair, in order, and at
        // least three of them. Only the first row has a heading; the other two pass an empty one.
        val (phoneRow, mailRow, faqRow) = findViewById<LinearLayout>(R.id.llData)
            .showSettingsValues(listOf(texts.contact to phone, "" to mail, "" to texts.faq))
        phoneRow.setOnClickListener { Utilities.openPhone(this, phone) }
        mailRow.setOnClickListener { Utilities.openEmail(mail, this) }
        faqRow.setOnClickListener {
            // The configured FAQ link is used first; an empty link falls back to the faq_link
            // string resource.
            Utilities.openWeb(
                this,
                contactUsViewModel.getItemLink(SettingsType.FAQ).ifEmpty { getString(R.string.faq_link) },
                texts.faq
            )
        }
    }
}
