/*
 * Binds an EvCardData by looking up each child view on every bind and passing the battery, status
 * and smart-charging values to their custom views. The click listener is replaced on each bind, so
 * a recycled card opens the details of the vehicle it shows now.
 */
package io.jalvolia.core.ev.presentation

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import io.jalvolia.core.R
import io.jalvolia.core.ev.domain.model.EvCardData
import io.jalvolia.core.ui_components.BaseViewHolder

/** The home list's EV card (layout card_ev): the vehicle, its battery, how it charges; a tap opens its details. */
class EvCardViewHolder(parent: ViewGroup) :
    BaseViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.card_ev, parent, false)) {

    fun bindData(data: EvCardData) {
        itemView.findViewById<TextView>(R.id.tvName).text = data.vehicleName
        itemView.findViewById<EvBatteryView>(R.id.vehicleData).setData(data.batteryLevel, data.rangeKm)
        itemView.findViewById<EvStatusView>(R.id.status).setStatus(data.chargingState)
        itemView.findViewById<SmartChargeView>(R.id.smartCharge).setSmartCharging(data.smartCharging)
        itemView.setOnClickListener { it.context.startActivity(EvDetailsActivity.intent(it.context, data.vehicleId)) }
    }
}
