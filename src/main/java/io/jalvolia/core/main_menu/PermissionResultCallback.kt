package io.jalvolia.core.main_menu

import androidx.activity.result.ActivityResultCallback

/**
 * Declared as an object, so one stateless instance is shared by every registration.
 */
internal object PermissionResultCallback : ActivityResultCallback<Boolean> {
    override fun onActivityResult(result: Boolean?) {
        // The permission result is intentionally ignored.
    }
}
