/*
 * Each static method stores one dependency in its field of CustomFirebaseMessagingService. This
 * works because Kotlin exposes a lateinit property's backing field as a public Java field.
 */
package io.jalvolia.core.services;

import io.jalvolia.core.chat.ChatRepository;
import io.jalvolia.core.notifications.data.NotificationsRepository;

/**
 * Generated-style field injection for CustomFirebaseMessagingService: the component calls these static methods.
 */
public final class CustomFirebaseMessagingService_MembersInjector {
  public static void injectNotificationsRepository(CustomFirebaseMessagingService instance, NotificationsRepository notificationsRepository) {
    instance.notificationsRepository = notificationsRepository;
  }

  public static void injectChatRepository(CustomFirebaseMessagingService instance, ChatRepository chatRepository) {
    instance.chatRepository = chatRepository;
  }
}
