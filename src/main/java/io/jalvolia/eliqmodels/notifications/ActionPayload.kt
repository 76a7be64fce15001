package io.jalvolia.eliqmodels.notifications

/**
 * What a custom notification asks the app to do, handed to the notification list's custom
 * action. No notification the backend sends carries one yet, so it holds nothing.
 */
class ActionPayload
