package io.jalvolia.core.di;

import dagger.internal.Preconditions;
import io.jalvolia.core.database.EliqDB;
import io.jalvolia.core.database.fuel.GasDAO;

/**
 * Generated-style provider for ApplicationModule.provideGasDAO: the component calls only this static method.
 */
public final class ApplicationModule_ProvideGasDAOFactory {
  public static GasDAO provideGasDAO(ApplicationModule instance, EliqDB eliqDB) {
    return Preconditions.checkNotNullFromProvides(instance.provideGasDAO(eliqDB));
  }
}
