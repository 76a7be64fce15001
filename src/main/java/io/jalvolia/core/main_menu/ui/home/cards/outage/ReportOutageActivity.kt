/*
 * Reports an outage. The screen shows the applicant name from initReport and checks that the
 * description is not blank. It shows a loading dialog while the view model posts the report, then
 * either closes the screen or shows a general error dialog.
 */
package io.jalvolia.core.main_menu.ui.home.cards.outage

import android.os.Bundle
import android.widget.TextView
import androidx.activity.viewModels
import com.google.android.material.textfield.TextInputLayout
import io.jalvolia.analytics.events.Screen
import io.jalvolia.core.R
import io.jalvolia.core.base.BaseActivity
import io.jalvolia.core.utilities.dialog.DialogFactory
import io.jalvolia.core.utilities.extensions.getOrKey

/** Reporting a power outage at the home: who reports, what happened; a taken report closes the screen. */
class ReportOutageActivity : BaseActivity() {

    override val trackableScreen = Screen.REPORT_OUTAGE

    private val viewModel: OutageViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_report_outage)
        val texts = translation.outages
        setTitle(texts.getOrKey("report"))
        setBackArrow()
        val description = findViewById<TextInputLayout>(R.id.etDescription)
        description.hint = texts.getOrKey("description")
        viewModel.applicant.observe(this) {
            // A null applicant, when there is no account or the call fails, leaves the name empty
            // in the template.
            findViewById<TextView>(R.id.tvName).text = texts.getOrKey("applicant").replace("{{name}}", it?.name.orEmpty())
        }
        // The loading dialog from the submit tap is dismissed whatever the result is.
        viewModel.reportResult.observe(this) { taken ->
            dismissLoadingDialog()
            if (taken) finish() else DialogFactory.buildGeneralErrorDialog(this).show()
        }
        findViewById<TextView>(R.id.btnSubmit).apply { text = texts.getOrKey("send") }.setOnClickListener {
            val text = description.editText?.text.toString()
            // A blank description shows the empty-field error and sends nothing.
            if (text.isBlank()) return@setOnClickListener run { description.error = translation.common.field_cannot_not_empty }
            showLoadingDialog()
            viewModel.report(text)
        }
        viewModel.initReport()
    }
}
