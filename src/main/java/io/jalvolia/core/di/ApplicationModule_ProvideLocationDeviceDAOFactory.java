package io.jalvolia.core.di;

import dagger.internal.Preconditions;
import io.jalvolia.core.database.EliqDB;
import io.jalvolia.core.database.location.LocationDeviceDAO;

/**
 * Generated-style provider for ApplicationModule.provideLocationDeviceDAO: the component calls only this static method.
 */
public final class ApplicationModule_ProvideLocationDeviceDAOFactory {
  public static LocationDeviceDAO provideLocationDeviceDAO(ApplicationModule instance, EliqDB eliqDB) {
    return Preconditions.checkNotNullFromProvides(instance.provideLocationDeviceDAO(eliqDB));
  }
}
