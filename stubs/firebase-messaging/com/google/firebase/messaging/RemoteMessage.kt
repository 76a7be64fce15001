// Stand-in for Firebase Cloud Messaging's RemoteMessage, which no registry serves here: a pushed
// message, its data pairs and its optional notification title and body, as a test builds it.
package com.google.firebase.messaging

class RemoteMessage(val data: Map<String, String>, val notification: Notification? = null) {

    class Notification(val title: String?, val body: String?)
}
