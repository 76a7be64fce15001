package io.jalvolia.core.services

import android.Manifest
import android.app.PendingIntent
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.google.firebase.messaging.RemoteMessage
import dagger.hilt.android.AndroidEntryPoint
import io.jalvolia.core.R
import io.jalvolia.core.chat.ChatRepository
import io.jalvolia.core.notifications.data.NotificationsRepository
import io.jalvolia.core.utilities.constants.AppData
import javax.inject.Inject

/** Receives push tokens and messages: registers a new token, counts and shows each message. */
@AndroidEntryPoint
class CustomFirebaseMessagingService : Hilt_CustomFirebaseMessagingService() {

    @Inject
    lateinit var notificationsRepository: NotificationsRepository

    @Inject
    lateinit var chatRepository: ChatRepository

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        // Kept where LoginRepository.storeFcmToken keeps it, which registerPushToken reads.
        AppData.fcmToken = token
        // The device id sent with it: the one stored at sign-in, else this installation's id.
        if (AppData.instanceId == null) AppData.instanceId = chatRepository.chatManager.installId
        chatRepository.setFCMToken(token)
        notificationsRepository.registerPushToken()
    }

    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)
        notificationsRepository.increaseUnreadNotificationCount(1)
        message.notification?.let { show(it.title, it.body) }
    }

    private fun show(title: String?, body: String?) {
        // POST_NOTIFICATIONS is a runtime permission only from API 33; without it nothing is shown.
        if (Build.VERSION.SDK_INT >= 33 &&
            ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED
        ) return
        val manager = NotificationManagerCompat.from(this)
        manager.createNotificationChannel(
            NotificationChannelCompat.Builder(CHANNEL_ID, NotificationManagerCompat.IMPORTANCE_DEFAULT)
                .setName(getString(R.string.app_name))
                .build()
        )
        // Tapping the notification opens the app as its launcher icon does.
        val open = packageManager.getLaunchIntentForPackage(packageName)?.let {
            PendingIntent.getActivity(this, 0, it, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
        }
        val notification = NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_notification)
            .setContentTitle(title)
            .setContentText(body)
            .setContentIntent(open)
            .setAutoCancel(true)
            .build()
        manager.notify(System.currentTimeMillis().toInt(), notification)
    }

    private companion object {
        const val CHANNEL_ID = "notifications"
    }
}
