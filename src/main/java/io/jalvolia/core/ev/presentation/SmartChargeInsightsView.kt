/*
 * Inflates a layout with a label and a money figure, and fills both on each setSaving call: the
 * label comes from the translations and the figure from the saving.
 */
package io.jalvolia.core.ev.presentation

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import dagger.hilt.android.AndroidEntryPoint
import io.jalvolia.core.R
import io.jalvolia.core.translation.domain.usecase.GetTranslationUseCase
import io.jalvolia.eliqmodels.ev.SmartChargeSaving
import java.util.Locale
import javax.inject.Inject

/** What smart charging saved. */
@AndroidEntryPoint
class SmartChargeInsightsView(context: Context, attrs: AttributeSet? = null) : Hilt_SmartChargeInsightsView(context, attrs) {

    @Inject
    lateinit var getTranslationUseCase: GetTranslationUseCase

    init {
        LayoutInflater.from(context).inflate(R.layout.smart_charge_insights_view, this, true)
    }

    /** An unknown saving shows no figure. */
    fun setSaving(saving: SmartChargeSaving?) {
        findViewById<TextView>(R.id.txtMoney).text = getTranslationUseCase().ev_card.smart_charge_saving
        // Locale.ROOT keeps a dot as the decimal mark on any device, so money 12.5 in EUR shows
        // "12.50 EUR"; a null saving leaves the text empty.
        findViewById<TextView>(R.id.txtMoneyValue).text =
            saving?.let { String.format(Locale.ROOT, "%.2f %s", it.money, it.currency) }.orEmpty()
    }
}
