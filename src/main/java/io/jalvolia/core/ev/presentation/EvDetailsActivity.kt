/*
 * Draws EvDetailsViewModel's LiveData and forwards the user's actions to it. The add action starts
 * EvVendorsActivity for a result, and RESULT_OK makes the view model show the newest vehicle. A
 * null vehicle closes the screen; a refused change redraws the cached vehicle and shows the
 * general error dialog.
 */
package io.jalvolia.core.ev.presentation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import io.jalvolia.analytics.events.Screen
import io.jalvolia.core.R
import io.jalvolia.core.base.BaseActivity
import io.jalvolia.core.utilities.dialog.DialogFactory
import io.jalvolia.eliqmodels.ev.EvVehicle

/**
 * An EV's details (opened from the home EV card): battery, charging status, smart charging (the
 * user switches it) and what it saved. The menu connects another car through its vendor, which is
 * then shown, or removes this one; with no car left the screen closes.
 */
class EvDetailsActivity : BaseActivity() {

    override val trackableScreen = Screen.EV_DETAILS
    private val viewModel: EvDetailsViewModel by viewModels()

    private val connectVendor = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == RESULT_OK) viewModel.showNewest()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ev_details)
        setTitle(translation.menu_options.ev)
        // This runs only on a fresh start. After recreation the view model still holds the
        // selection, which removal or a new connection may have changed since. A missing extra
        // selects null, which shows the newest vehicle.
        if (savedInstanceState == null) viewModel.select(intent.getStringExtra(EXTRA_VEHICLE_ID))
        findViewById<Toolbar>(R.id.toolbar).apply {
            inflateMenu(R.menu.ev_menu)
            menu.findItem(R.id.action_add_ev).title = translation.ev_card.add_vehicle
            menu.findItem(R.id.action_remove_ev).title = translation.ev_card.remove_vehicle
            // Any item other than add removes the vehicle on screen; before the first vehicle
            // arrives it does nothing.
            setOnMenuItemClickListener { item ->
                when (item.itemId) {
                    R.id.action_add_ev -> connectVendor.launch(Intent(this@EvDetailsActivity, EvVendorsActivity::class.java))
                    else -> viewModel.vehicle.value?.let { viewModel.remove(it.id) }
                }
                true
            }
        }
        viewModel.vehicle.observe(this) { vehicle -> if (vehicle == null) finish() else show(vehicle) }
        viewModel.saving.observe(this) { findViewById<SmartChargeInsightsView>(R.id.smartChargeInsights).setSaving(it) }
        // The failed change did not refetch, so the cached vehicle still has the backend's flag,
        // and redrawing sets the switch back to it.
        viewModel.failed.observe(this) {
            viewModel.vehicle.value?.let(::show)
            DialogFactory.buildGeneralErrorDialog(this).show()
        }
    }

    private fun show(vehicle: EvVehicle) {
        findViewById<TextView>(R.id.tvName).text = vehicle.name
        findViewById<EvBatteryView>(R.id.vehicleData).setData(vehicle.batteryLevel, vehicle.rangeKm)
        findViewById<EvStatusView>(R.id.status).setStatus(vehicle.chargingState)
        findViewById<SmartChargeView>(R.id.smartCharge).apply {
            // Replaced on every show so that the callback carries the id of the vehicle currently
            // shown.
            onChanged = { viewModel.setSmartCharging(vehicle.id, it) }
            setSmartCharging(vehicle.smartCharging)
        }
    }

    companion object {
        private const val EXTRA_VEHICLE_ID = "vehicleId"

        fun intent(context: Context, vehicleId: String) =
            Intent(context, EvDetailsActivity::class.java).putExtra(EXTRA_VEHICLE_ID, vehicleId)
    }
}
