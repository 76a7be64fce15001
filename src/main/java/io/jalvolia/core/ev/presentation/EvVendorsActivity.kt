/*
 * Lists vendors from EvVendorsModel and, on a tap, asks it for that vendor's sign-in URL with
 * AuthVendorWebActivity's redirect. A URL opens AuthVendorWebActivity for a result, and its
 * RESULT_OK is passed on to this screen's caller before the screen closes. A null vendor list or
 * URL shows the general error dialog.
 */
package io.jalvolia.core.ev.presentation

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.ListView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import io.jalvolia.analytics.events.Screen
import io.jalvolia.core.R
import io.jalvolia.core.base.BaseActivity
import io.jalvolia.core.utilities.dialog.DialogFactory

/** The vendors a car can be connected through; the chosen one's sign-in done, the screen closes with RESULT_OK. */
class EvVendorsActivity : BaseActivity() {

    override val trackableScreen = Screen.EV_VENDORS
    private val viewModel: EvVendorsModel by viewModels()

    private val signIn = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == RESULT_OK) {
            setResult(RESULT_OK)
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ev_vehicles)
        setTitle(translation.ev_card.connect_vehicle)
        viewModel.vendors.observe(this) { vendors ->
            findViewById<View>(R.id.loading_vendors).visibility = View.GONE
            // The spinner is hidden either way. On failure the list gets no adapter, and the
            // observer returns after showing the dialog.
            if (vendors == null) return@observe DialogFactory.buildGeneralErrorDialog(this).show()
            findViewById<ListView>(R.id.lstVendors).apply {
                adapter = ArrayAdapter(context, android.R.layout.simple_list_item_1, vendors.map { it.name })
                // vendors is the list this emission delivered, the same one the adapter shows, so
                // position picks the tapped vendor.
                setOnItemClickListener { _, _, position, _ -> viewModel.connect(vendors[position], AuthVendorWebActivity.REDIRECT_URI) }
            }
        }
        viewModel.authUrl.observe(this) { url ->
            if (url == null) DialogFactory.buildGeneralErrorDialog(this).show()
            else signIn.launch(Intent(this, AuthVendorWebActivity::class.java).putExtra(AuthVendorWebActivity.EXTRA_URL, url))
        }
    }
}
