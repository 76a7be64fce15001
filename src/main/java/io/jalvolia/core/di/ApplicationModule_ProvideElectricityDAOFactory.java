package io.jalvolia.core.di;

import dagger.internal.Preconditions;
import io.jalvolia.core.database.EliqDB;
import io.jalvolia.core.database.fuel.ElectricityDAO;

/**
 * Generated-style provider for ApplicationModule.provideElectricityDAO: the component calls only this static method.
 */
public final class ApplicationModule_ProvideElectricityDAOFactory {
  public static ElectricityDAO provideElectricityDAO(ApplicationModule instance, EliqDB eliqDB) {
    return Preconditions.checkNotNullFromProvides(instance.provideElectricityDAO(eliqDB));
  }
}
