/*
 * Holds UpdateManager's mode codes, request code and flexible-prompt interval.
 */
package io.jalvolia.core.manager

object UpdateManagerConstant {
    const val FLEXIBLE = 0
    const val IMMEDIATE = 1
    const val REQUEST_CODE = 781
    const val DAYS_FOR_FLEXIBLE = 7

    /**
     * Maps config strings to modes; unknown strings give null.
     */
    fun getUpdateType(type: String): Int? = when (type) {
        "APP_UPDATE_IMMEDIATE" -> IMMEDIATE
        "APP_UPDATE_FLEXIBLE" -> FLEXIBLE
        else -> null
    }

}
