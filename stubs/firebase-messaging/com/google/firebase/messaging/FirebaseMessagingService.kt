// Stand-in for Firebase Cloud Messaging's FirebaseMessagingService, which no registry serves
// here: a plain Service that nothing pushes to; a message or new token arrives only when a test
// calls onMessageReceived or onNewToken.
package com.google.firebase.messaging

import android.app.Service
import android.content.Intent
import android.os.IBinder

open class FirebaseMessagingService : Service() {

    open fun onMessageReceived(message: RemoteMessage) {}

    open fun onNewToken(token: String) {}

    override fun onBind(intent: Intent?): IBinder? = null
}
