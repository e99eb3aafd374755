/*
 * Supplies a LocationManager from the held SystemServicesModule and a Context resolved on each
 * get(). The static helper takes the module as $this, so it can run without a factory instance,
 * and it rejects a null result.
 */
package com.taltelin.mobile.dagger;

import android.content.Context;
import android.location.LocationManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class SystemServicesModule_ProvideLocationManager$common_releaseFactory implements Factory<LocationManager> {
  /**
   * The same module instance is reused for every call; the factory never replaces it.
   */
  private final SystemServicesModule module;

  private final Provider<Context> contextProvider;

  public SystemServicesModule_ProvideLocationManager$common_releaseFactory(
      SystemServicesModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LocationManager get() {
    return provideLocationManager$common_release(module, contextProvider.get());
  }

  public static SystemServicesModule_ProvideLocationManager$common_releaseFactory create(
      SystemServicesModule module, Provider<Context> contextProvider) {
    return new SystemServicesModule_ProvideLocationManager$common_releaseFactory(module, contextProvider);
  }

  public static LocationManager provideLocationManager$common_release(SystemServicesModule $this,
      Context context) {
    // On a null return from the module method, checkNotNullFromProvides throws a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides($this.provideLocationManager$common_release(context));
  }
}
