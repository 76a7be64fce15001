package io.jalvolia.network.service

import io.jalvolia.core.database.PreferenceManager

/**
 * Where the backend is: the base URL kept under KEY_BASE_URL, else this machine's loopback
 * address on DEFAULT_PORT. Read once, when EliqApi is built.
 */
object ApiSettings {
    const val KEY_BASE_URL = "api_base_url"
    const val DEFAULT_PORT = 8085

    fun baseUrl(preferenceManager: PreferenceManager): String =
        preferenceManager.getValueString(KEY_BASE_URL).ifEmpty { loopback(DEFAULT_PORT) }

    /** Points the app at the backend on this machine's given port. */
    fun usePort(preferenceManager: PreferenceManager, port: Int) {
        preferenceManager.save(KEY_BASE_URL, loopback(port))
    }

    private fun loopback(port: Int) = "http://127.0.0.1:$port/"
}
