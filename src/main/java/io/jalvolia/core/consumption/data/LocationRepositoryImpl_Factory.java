/*
 * Supplies LocationRepositoryImpl instances to Dagger from six providers: a locations data source,
 * DAOs for locations, location devices, forecasts and similar homes, and a preference manager. The
 * providers are stored by the constructor or by create, and none of them is resolved until get
 * runs. Each get call asks every provider once and passes the six results to newInstance.
 * newInstance forwards them to the repository constructor in the same order.
 */
package io.jalvolia.core.consumption.data;

import dagger.internal.Factory;

import io.jalvolia.core.database.PreferenceManager;
import io.jalvolia.core.database.forecast.ForecastDAO;
import io.jalvolia.core.database.location.LocationDAO;
import io.jalvolia.core.database.location.LocationDeviceDAO;
import io.jalvolia.core.database.similarhomes.SimilarHomesDAO;

import javax.inject.Provider;

public final class LocationRepositoryImpl_Factory implements Factory<LocationRepositoryImpl> {
  private final Provider<LocationsDataSource> locationsDataSourceProvider;

  private final Provider<LocationDAO> locationDAOProvider;

  private final Provider<LocationDeviceDAO> locationDeviceDAOProvider;

  private final Provider<ForecastDAO> forecastDAOProvider;

  private final Provider<SimilarHomesDAO> similarHomesDAOProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  public LocationRepositoryImpl_Factory(Provider<LocationsDataSource> locationsDataSourceProvider,
      Provider<LocationDAO> locationDAOProvider,
      Provider<LocationDeviceDAO> locationDeviceDAOProvider,
      Provider<ForecastDAO> forecastDAOProvider, Provider<SimilarHomesDAO> similarHomesDAOProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    this.locationsDataSourceProvider = locationsDataSourceProvider;
    this.locationDAOProvider = locationDAOProvider;
    this.locationDeviceDAOProvider = locationDeviceDAOProvider;
    this.forecastDAOProvider = forecastDAOProvider;
    this.similarHomesDAOProvider = similarHomesDAOProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  @Override
  public LocationRepositoryImpl get() {
    // The factory caches nothing, so every get call queries all six providers again, left to
    // right. Whether that yields new objects depends on how each provider was bound.
    return newInstance(locationsDataSourceProvider.get(), locationDAOProvider.get(), locationDeviceDAOProvider.get(), forecastDAOProvider.get(), similarHomesDAOProvider.get(), preferenceManagerProvider.get());
  }

  public static LocationRepositoryImpl_Factory create(
      Provider<LocationsDataSource> locationsDataSourceProvider,
      Provider<LocationDAO> locationDAOProvider,
      Provider<LocationDeviceDAO> locationDeviceDAOProvider,
      Provider<ForecastDAO> forecastDAOProvider, Provider<SimilarHomesDAO> similarHomesDAOProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    return new LocationRepositoryImpl_Factory(locationsDataSourceProvider, locationDAOProvider, locationDeviceDAOProvider, forecastDAOProvider, similarHomesDAOProvider, preferenceManagerProvider);
  }

  /**
   * Takes dependencies that are already built, so callers can construct the repository without
   * providers. get routes through this method, so both paths share one constructor call.
   */
  public static LocationRepositoryImpl newInstance(LocationsDataSource locationsDataSource,
      LocationDAO locationDAO, LocationDeviceDAO locationDeviceDAO, ForecastDAO forecastDAO,
      SimilarHomesDAO similarHomesDAO, PreferenceManager preferenceManager) {
    return new LocationRepositoryImpl(locationsDataSource, locationDAO, locationDeviceDAO, forecastDAO, similarHomesDAO, preferenceManager);
  }
}
