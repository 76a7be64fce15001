/*
 * Shows the contact form and sends the typed message through ContactFormViewModel when Send is
 * tapped. A coroutine on the activity's lifecycleScope collects the view model's sent flow and
 * handles each result. True shows a long toast and finishes the activity. False shows an error
 * dialog and keeps the form and its text, so the user can send again. All labels come from the
 * contact_form translation section through getOrKey.
 */
package io.jalvolia.core.main_menu.ui.settings.contact_us.contact_form

import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.Toast
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import io.jalvolia.analytics.events.Screen
import io.jalvolia.core.R
import io.jalvolia.core.base.BaseActivity
import io.jalvolia.core.utilities.dialog.DialogFactory
import io.jalvolia.core.utilities.extensions.getOrKey
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/** The contact form: a message to customer service; sent, it thanks the user and closes. */
class ContactFormActivity : BaseActivity() {

    /**
     * Null here, while the other settings screens in this package name a Screen value.
     */
    override val trackableScreen: Screen? = null
    private val contactFormViewModel: ContactFormViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_contact_form)
        setTitle(translation.settings_menu_options.contact_form)
        setBackArrow()

        val texts = translation.contact_form
        val message = findViewById<EditText>(R.id.etDescription).apply { hint = texts.getOrKey("message") }
        findViewById<Button>(R.id.btnSubmit).apply {
            text = texts.getOrKey("send")
            // The field is read when Send is tapped, so the text at that moment is sent, including
            // an empty string. Each tap starts its own send, and each result arrives on the flow
            // separately.
            setOnClickListener { contactFormViewModel.send(message.text.toString()) }
        }
        // lifecycleScope is cancelled only on destroy, so this collector runs until the activity
        // is destroyed. sent keeps no replay, so a result emitted while no collector is subscribed
        // is not delivered here.
        lifecycleScope.launch {
            contactFormViewModel.sent.collectLatest { sent ->
                if (sent) {
                    Toast.makeText(this@ContactFormActivity, texts.getOrKey("sent"), Toast.LENGTH_LONG).show()
                    // The toast is already shown before finish, so it stays visible after the
                    // screen closes.
                    finish()
                } else DialogFactory.buildErrorDialog(this@ContactFormActivity).show()
            }
        }
    }
}
