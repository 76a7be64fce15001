package io.jalvolia.eliqmodels.notifications

/**
 * The category a notification belongs to, handed to the notification list's budget action. No
 * notification the backend sends carries one yet, so none is listed.
 */
enum class NotificationCategories
