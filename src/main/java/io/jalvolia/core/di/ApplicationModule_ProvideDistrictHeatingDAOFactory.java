package io.jalvolia.core.di;

import dagger.internal.Preconditions;
import io.jalvolia.core.database.EliqDB;
import io.jalvolia.core.database.fuel.DistrictHeatingDAO;

/**
 * Generated-style provider for ApplicationModule.provideDistrictHeatingDAO: the component calls only this static method.
 */
public final class ApplicationModule_ProvideDistrictHeatingDAOFactory {
  public static DistrictHeatingDAO provideDistrictHeatingDAO(ApplicationModule instance, EliqDB eliqDB) {
    return Preconditions.checkNotNullFromProvides(instance.provideDistrictHeatingDAO(eliqDB));
  }
}
