package io.jalvolia.core.di;

import dagger.internal.Preconditions;
import io.jalvolia.core.database.EliqDB;
import io.jalvolia.core.database.location.LocationDAO;

/**
 * Generated-style provider for ApplicationModule.provideLocationDAO: the component calls only this static method.
 */
public final class ApplicationModule_ProvideLocationDAOFactory {
  public static LocationDAO provideLocationDAO(ApplicationModule instance, EliqDB eliqDB) {
    return Preconditions.checkNotNullFromProvides(instance.provideLocationDAO(eliqDB));
  }
}
