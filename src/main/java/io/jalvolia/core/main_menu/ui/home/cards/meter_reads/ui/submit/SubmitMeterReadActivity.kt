/*
 * Lets the user pick a meter, enter a value and confirm it through chained dialogs before the view
 * model posts it. The spinner and the meters field are rebuilt together from the meters flow, so a
 * spinner position indexes that list. A loading dialog shown on confirming is dismissed when the
 * post result arrives. That result either closes the screen or shows a general error.
 */
package io.jalvolia.core.main_menu.ui.home.cards.meter_reads.ui.submit

import android.os.Bundle
import android.view.LayoutInflater
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatSpinner
import com.google.android.material.textfield.TextInputLayout
import io.jalvolia.analytics.events.Screen
import io.jalvolia.core.R
import io.jalvolia.core.base.BaseActivity
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.ui.lastReadText
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.ui.name
import io.jalvolia.core.utilities.dialog.DialogFactory
import io.jalvolia.core.utilities.extensions.getOrKey
import io.jalvolia.eliqmodels.meter_reads.Meter

/**
 * Submitting a meter read: choose the meter, type the read and confirm it (after a warning when it
 * is below the last read); a taken read closes the screen.
 */
class SubmitMeterReadActivity : BaseActivity() {

    override val trackableScreen = Screen.SUBMIT_METER_READ

    private val viewModel: SubmitMeterReadViewModel by viewModels()
    private val texts get() = translation.meter_reads
    private var meters: List<Meter> = emptyList()
    /**
     * Looked up on each access rather than kept, so the views exist only after setContentView has
     * run.
     */
    private val spinner get() = findViewById<AppCompatSpinner>(R.id.meterSpinner)
    private val input get() = findViewById<TextInputLayout>(R.id.inputLayout)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_submit_meter_read)
        setTitle(texts.getOrKey("title"))
        setBackArrow()
        input.hint = texts.getOrKey("read")
        findViewById<TextView>(R.id.btnSubmit).apply { text = texts.getOrKey("submit") }.setOnClickListener { check() }
        viewModel.meters.observe(this) { list ->
            meters = list.orEmpty()
            spinner.adapter = ArrayAdapter(this, android.R.layout.simple_spinner_item, meters.map { it.lastReadText(texts) })
        }
        viewModel.postResult.observe(this) { taken ->
            dismissLoadingDialog()
            if (taken) finish() else DialogFactory.buildGeneralErrorDialog(this).show()
        }
        viewModel.fetchMeters()
    }

    private fun check() {
        // With no selection (position -1) or an empty list, the method returns without any
        // feedback.
        val meter = meters.getOrNull(spinner.selectedItemPosition) ?: return
        // Empty, absent or non-numeric text shows the empty-field error. A decimal comma, such as
        // 12,5, also fails to parse.
        val value = input.editText?.text.toString().toDoubleOrNull()
            ?: return run { input.error = translation.common.field_cannot_not_empty }
        input.error = null
        // A value below the meter's last read needs two confirmations: the warning first, then the
        // normal confirm dialog.
        if (viewModel.isBelowLastRead(meter, value)) dialog(R.layout.dialog_submit_read_warning, texts.getOrKey("warning")) { confirm(meter, value) }
        else confirm(meter, value)
    }

    private fun confirm(meter: Meter, value: Double) = dialog(R.layout.dialog_submit_read, texts.getOrKey("confirm_title")) {
        showLoadingDialog()
        viewModel.submit(meter, value)
    }.apply {
        // The dialog is already shown at this point, so its custom views exist.
        findViewById<TextView>(R.id.tvMeterName)!!.text = meter.name(texts)
        findViewById<TextView>(R.id.tvRead)!!.text = "%.1f %s".format(value, meter.unit)
    }

    /**
     * Both layouts passed in must hold tvMessage. The negative button only dismisses the dialog.
     */
    private fun dialog(layout: Int, message: String, onYes: () -> Unit): AlertDialog {
        val view = LayoutInflater.from(this).inflate(layout, null)
        view.findViewById<TextView>(R.id.tvMessage).text = message
        return AlertDialog.Builder(this).setView(view)
            .setPositiveButton(texts.getOrKey("confirm")) { _, _ -> onYes() }
            .setNegativeButton(texts.getOrKey("cancel"), null)
            .show()
    }
}
