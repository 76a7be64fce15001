/*
 * Shows a short offline Snackbar while the activity is started: once at start if no network is
 * connected, and again whenever the last tracked network is lost. The network callback is
 * registered on each start and unregistered on each stop, and the tracked set is cleared at the
 * same time.
 */
package io.jalvolia.core.utilities

import android.app.Activity
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkRequest
import androidx.activity.ComponentActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.google.android.material.snackbar.Snackbar
import io.jalvolia.eliqmodels.translation.Translation

/**
 * Extension for [ComponentActivity] that registers network state listener
 */
fun ComponentActivity.observeNetworkState(translation: Translation) {
    val connectivityManager = ContextCompat.getSystemService(this, ConnectivityManager::class.java)
        ?: return // Return early if the service is unavailable

    // Holds the networks reported available since the last start; the offline message is shown
    // only when this set becomes empty.
    val networks = mutableSetOf<Network>()

    val callback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            networks.add(network)
        }

        override fun onLost(network: Network) {
            networks.remove(network)
            if (networks.isEmpty()) {
                // The qualified this is needed here because a plain this would refer to the
                // callback object.
                showOfflineMessage(this@observeNetworkState, translation)
            }
        }
    }

    lifecycle.addObserver(LifecycleEventObserver { _, event ->
        when (event) {
            Lifecycle.Event.ON_START -> {
                // Checked at once so the message can appear on start without waiting for a
                // callback.
                if (connectivityManager.activeNetworkInfo?.isConnectedOrConnecting != true) {
                    showOfflineMessage(this, translation)
                }
                val networkRequest = NetworkRequest.Builder().build()
                connectivityManager.registerNetworkCallback(networkRequest, callback)
            }

            Lifecycle.Event.ON_STOP -> {
                connectivityManager.unregisterNetworkCallback(callback)
                // Cleared because the unregistered callback will not report onLost for networks
                // still held in the set.
                networks.clear()
            }
            else -> {}
        }
    })
}

private fun showOfflineMessage(activity: Activity, translation: Translation) {
    Snackbar.make(
        activity.findViewById(android.R.id.content),
        translation.error.no_internet_connection,
        Snackbar.LENGTH_SHORT
    ).show()
}
