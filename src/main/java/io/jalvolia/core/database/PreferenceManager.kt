package io.jalvolia.core.database

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's key/value settings in one SharedPreferences file. A missing string reads as "", a
 * missing set as empty, a missing int as 0.
 */
class PreferenceManager(context: Context) {

    private val prefs: SharedPreferences =
        context.applicationContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    fun save(key: String, value: String) {
        prefs.edit().putString(key, value).apply()
    }

    fun save(key: String, value: Int) {
        prefs.edit().putInt(key, value).apply()
    }

    fun getValueString(key: String): String = prefs.getString(key, null) ?: ""

    fun getValueInt(key: String): Int = prefs.getInt(key, 0)

    /** Adds one value to the set stored under key. */
    fun putToStringSet(key: String, value: String) {
        prefs.edit().putStringSet(key, getValueStringSet(key) + value).apply()
    }

    /** A copy: the stored set must not be changed in place. */
    fun getValueStringSet(key: String): Set<String> = prefs.getStringSet(key, null)?.toSet() ?: emptySet()

    fun removeValue(key: String) {
        prefs.edit().remove(key).apply()
    }

    fun clearSharedPreference() {
        prefs.edit().clear().apply()
    }

    private companion object {
        const val PREFS_NAME = "app_preferences"
    }
}
