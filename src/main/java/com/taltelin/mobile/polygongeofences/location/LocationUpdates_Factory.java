/*
 * Builds LocationUpdates through its constructor, giving it a FusedLocationProviderClient taken
 * from a provider. get() resolves the client and calls newInstance, which invokes the constructor,
 * and create() wraps a provider. Each get() yields a new LocationUpdates.
 */
package com.taltelin.mobile.polygongeofences.location;

import com.google.android.gms.location.FusedLocationProviderClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class LocationUpdates_Factory implements Factory<LocationUpdates> {
  private final Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider;

  public LocationUpdates_Factory(
      Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider) {
    this.fusedLocationProviderClientProvider = fusedLocationProviderClientProvider;
  }

  @Override
  public LocationUpdates get() {
    // The client is looked up on every call, so whether it is shared is decided by the supplied
    // provider.
    return newInstance(fusedLocationProviderClientProvider.get());
  }

  public static LocationUpdates_Factory create(
      Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider) {
    return new LocationUpdates_Factory(fusedLocationProviderClientProvider);
  }

  public static LocationUpdates newInstance(
      FusedLocationProviderClient fusedLocationProviderClient) {
    return new LocationUpdates(fusedLocationProviderClient);
  }
}
