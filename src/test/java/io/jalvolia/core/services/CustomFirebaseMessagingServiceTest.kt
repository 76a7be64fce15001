/*
 * Robolectric test that drives CustomFirebaseMessagingService directly. A new token must leave the
 * user's push-token set on the backend server holding exactly the chat manager's install id, and a
 * received notification message must raise the notifications repository's unread count to 1.
 */
package io.jalvolia.core.services

import android.os.Bundle
import android.os.Looper
import com.google.firebase.messaging.RemoteMessage
import io.jalvolia.testing.StandInBackend
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Push as the platform delivers it: a new token is registered for the user, a message counts as unread. */
@RunWith(RobolectricTestRunner::class)
class CustomFirebaseMessagingServiceTest {
    private val backend = StandInBackend()

    @After
    fun stop() = backend.close()

    @Test
    fun newTokenIsRegisteredWithTheBackendAndAMessageIsCountedAsUnread() {
        val user = runBlocking { backend.signIn("Alva@example.com") }
        val service = Robolectric.setupService(CustomFirebaseMessagingService::class.java)

        service.onNewToken("token-1")
        // Registration completes asynchronously, so this waits until the server holds any token
        // for the user.
        backend.await { !backend.server.pushTokens[user.id].isNullOrEmpty() }
        // The value registered is the install id, not the token string passed in.
        assertEquals(setOf(service.chatRepository.chatManager.installId), backend.server.pushTokens[user.id])

        // The gcm.n keys form the notification part of the message bundle; gcm.n.e set to "1"
        // marks it as a notification message.
        val payload = Bundle().apply { putString("gcm.n.e", "1"); putString("gcm.n.title", "New invoice"); putString("gcm.n.body", "Your bill is ready") }
        service.onMessageReceived(RemoteMessage(payload))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, service.notificationsRepository.getUnreadNotificationCount().value)
    }
}
