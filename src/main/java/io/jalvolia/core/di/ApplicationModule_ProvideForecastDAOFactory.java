package io.jalvolia.core.di;

import dagger.internal.Preconditions;
import io.jalvolia.core.database.EliqDB;
import io.jalvolia.core.database.forecast.ForecastDAO;

/**
 * Generated-style provider for ApplicationModule.provideForecastDAO: the component calls only this static method.
 */
public final class ApplicationModule_ProvideForecastDAOFactory {
  public static ForecastDAO provideForecastDAO(ApplicationModule instance, EliqDB eliqDB) {
    return Preconditions.checkNotNullFromProvides(instance.provideForecastDAO(eliqDB));
  }
}
