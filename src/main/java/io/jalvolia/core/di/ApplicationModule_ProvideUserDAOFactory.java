package io.jalvolia.core.di;

import dagger.internal.Preconditions;
import io.jalvolia.core.database.EliqDB;
import io.jalvolia.core.database.user.UserDAO;

/**
 * Generated-style provider for ApplicationModule.provideUserDAO: the component calls only this static method.
 */
public final class ApplicationModule_ProvideUserDAOFactory {
  public static UserDAO provideUserDAO(ApplicationModule instance, EliqDB eliqDB) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserDAO(eliqDB));
  }
}
