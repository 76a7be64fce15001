package io.jalvolia.core.utilities.constants

/** Values held for the running process: the push token and this installation's id. */
object AppData {
    var instanceId: String? = null
    var fcmToken: String? = null
}
