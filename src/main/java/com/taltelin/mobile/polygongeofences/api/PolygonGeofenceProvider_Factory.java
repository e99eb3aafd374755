/*
 * Dagger Factory that assembles a PolygonGeofenceProvider from six dependencies: the
 * PolygonGeofenceDao and InStoreImdfDao, the polygon geofence service, the configuration
 * component, the PolygonGeoFenceConverter and the preferences manager. The constructor and create
 * only store the six providers. Each get() resolves all of them and passes the results to
 * newInstance, which calls the PolygonGeofenceProvider constructor. Every get() therefore returns
 * a new PolygonGeofenceProvider, so callers that need one shared instance rely on scoping applied
 * outside this class.
 */
package com.taltelin.mobile.polygongeofences.api;

import com.taltelin.mobile.configuration.ConfigurationComponent;
import com.taltelin.mobile.context.TaltelinPreferencesManager;
import com.taltelin.mobile.polygongeofences.room.InStoreImdfDao;
import com.taltelin.mobile.polygongeofences.room.PolygonGeofenceDao;
import com.taltelin.mobile.polygongeofences.util.PolygonGeoFenceConverter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PolygonGeofenceProvider_Factory implements Factory<PolygonGeofenceProvider> {
  // Stored under the name polygonDoaProvider; it supplies the PolygonGeofenceDao, the first
  // constructor argument.
  private final Provider<PolygonGeofenceDao> polygonDoaProvider;

  // Resolving this provider in get() also yields a PolygonGeofenceService, which needs a
  // PolygonGeofenceApi when it comes from PolygonGeofenceService_Factory.
  private final Provider<PolygonGeofenceService> polygonServiceProvider;

  private final Provider<ConfigurationComponent> configurationComponentProvider;

  private final Provider<PolygonGeoFenceConverter> contractConverterProvider;

  private final Provider<TaltelinPreferencesManager> preferencesManagerProvider;

  private final Provider<InStoreImdfDao> inStoreImdfDaoProvider;

  public PolygonGeofenceProvider_Factory(Provider<PolygonGeofenceDao> polygonDoaProvider,
      Provider<PolygonGeofenceService> polygonServiceProvider,
      Provider<ConfigurationComponent> configurationComponentProvider,
      Provider<PolygonGeoFenceConverter> contractConverterProvider,
      Provider<TaltelinPreferencesManager> preferencesManagerProvider,
      Provider<InStoreImdfDao> inStoreImdfDaoProvider) {
    this.polygonDoaProvider = polygonDoaProvider;
    this.polygonServiceProvider = polygonServiceProvider;
    this.configurationComponentProvider = configurationComponentProvider;
    this.contractConverterProvider = contractConverterProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.inStoreImdfDaoProvider = inStoreImdfDaoProvider;
  }

  @Override
  public PolygonGeofenceProvider get() {
    // All six providers are resolved on every call, in constructor order, before the constructor
    // runs.
    return newInstance(polygonDoaProvider.get(), polygonServiceProvider.get(), configurationComponentProvider.get(), contractConverterProvider.get(), preferencesManagerProvider.get(), inStoreImdfDaoProvider.get());
  }

  public static PolygonGeofenceProvider_Factory create(
      Provider<PolygonGeofenceDao> polygonDoaProvider,
      Provider<PolygonGeofenceService> polygonServiceProvider,
      Provider<ConfigurationComponent> configurationComponentProvider,
      Provider<PolygonGeoFenceConverter> contractConverterProvider,
      Provider<TaltelinPreferencesManager> preferencesManagerProvider,
      Provider<InStoreImdfDao> inStoreImdfDaoProvider) {
    return new PolygonGeofenceProvider_Factory(polygonDoaProvider, polygonServiceProvider, configurationComponentProvider, contractConverterProvider, preferencesManagerProvider, inStoreImdfDaoProvider);
  }

  // Entry point for direct construction from resolved dependencies, bypassing the providers.
  public static PolygonGeofenceProvider newInstance(PolygonGeofenceDao polygonDoa,
      PolygonGeofenceService polygonService,
      ConfigurationComponent configurationComponent,
      PolygonGeoFenceConverter contractConverter, TaltelinPreferencesManager preferencesManager,
      InStoreImdfDao inStoreImdfDao) {
    return new PolygonGeofenceProvider(polygonDoa, polygonService, configurationComponent, contractConverter, preferencesManager, inStoreImdfDao);
  }
}
