package io.jalvolia.core.services

import com.google.firebase.messaging.RemoteMessage
import dagger.hilt.android.AndroidEntryPoint
import io.jalvolia.core.chat.ChatRepository
import io.jalvolia.core.notifications.data.NotificationsRepository
import io.jalvolia.core.utilities.constants.AppData
import javax.inject.Inject

/** Receives push tokens and messages: registers a new token, counts each message as unread. */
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
    }
}
