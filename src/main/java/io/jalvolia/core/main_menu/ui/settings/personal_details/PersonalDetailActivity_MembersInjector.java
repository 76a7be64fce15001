/*
 * Writes the two dependencies straight into PersonalDetailActivity's lateinit fields. Kotlin
 * exposes those fields with the property's visibility, so Java can assign them. Each method sets
 * exactly one field.
 */
package io.jalvolia.core.main_menu.ui.settings.personal_details;

import io.jalvolia.appstructure.domain.usecase.GetSettingsItemsUseCase;
import io.jalvolia.core.database.user.UserDAO;

/**
 * Generated-style field injection for PersonalDetailActivity: the component calls these static methods.
 */
public final class PersonalDetailActivity_MembersInjector {
  public static void injectGetSettingsItemsUseCase(PersonalDetailActivity instance, GetSettingsItemsUseCase getSettingsItemsUseCase) {
    instance.getSettingsItemsUseCase = getSettingsItemsUseCase;
  }

  public static void injectUserDAO(PersonalDetailActivity instance, UserDAO userDAO) {
    instance.userDAO = userDAO;
  }
}
