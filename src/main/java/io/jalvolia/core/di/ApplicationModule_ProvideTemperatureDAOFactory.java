package io.jalvolia.core.di;

import dagger.internal.Preconditions;
import io.jalvolia.core.database.EliqDB;
import io.jalvolia.core.database.fuel.TemperatureDao;

/**
 * Generated-style provider for ApplicationModule.provideTemperatureDAO: the component calls only this static method.
 */
public final class ApplicationModule_ProvideTemperatureDAOFactory {
  public static TemperatureDao provideTemperatureDAO(ApplicationModule instance, EliqDB eliqDB) {
    return Preconditions.checkNotNullFromProvides(instance.provideTemperatureDAO(eliqDB));
  }
}
