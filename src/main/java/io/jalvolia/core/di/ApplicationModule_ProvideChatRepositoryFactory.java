/*
 * Builds the chat repository from five collaborators: the Android context, the API service, the
 * analytics and app-structure repositories, and the user DAO.
 */
package io.jalvolia.core.di;

import android.content.Context;
import dagger.internal.Preconditions;
import io.jalvolia.analytics.AnalyticsRepository;
import io.jalvolia.appstructure.domain.repository.AppStructureRepository;
import io.jalvolia.core.chat.ChatRepository;
import io.jalvolia.core.database.user.UserDAO;
import io.jalvolia.network.service.EliqApi;

/**
 * Generated-style provider for ApplicationModule.provideChatRepository: the component calls only this static method.
 */
public final class ApplicationModule_ProvideChatRepositoryFactory {
  /**
   * Arguments pass straight through in the module method's order, so a new dependency there has to
   * be added here in the same position.
   */
  public static ChatRepository provideChatRepository(ApplicationModule instance, Context context, EliqApi eliqApi, AnalyticsRepository analyticsRepository, AppStructureRepository appStructureRepository, UserDAO userDAO) {
    return Preconditions.checkNotNullFromProvides(instance.provideChatRepository(context, eliqApi, analyticsRepository, appStructureRepository, userDAO));
  }
}
