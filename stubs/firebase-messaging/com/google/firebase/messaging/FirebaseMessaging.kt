// Stand-in for Firebase Cloud Messaging's FirebaseMessaging, which no registry serves here: the
// push token is made on this machine (a random UUID, once per process); no server is asked.
package com.google.firebase.messaging

import java.util.UUID

class FirebaseMessaging private constructor() {

    val token: String = UUID.randomUUID().toString()

    companion object {
        private val instance = FirebaseMessaging()

        @JvmStatic
        fun getInstance(): FirebaseMessaging = instance
    }
}
