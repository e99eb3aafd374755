/*
 * Supplies a SensorManager by combining the stored SystemServicesModule with a Context obtained at
 * request time and calling provideSensorManager$common_release. Construction only records the two
 * inputs. All the work and the null check happen in get(), and each call repeats them.
 */
package com.taltelin.mobile.dagger;

import android.content.Context;
import android.hardware.SensorManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class SystemServicesModule_ProvideSensorManager$common_releaseFactory implements Factory<SensorManager> {
  /**
   * Passed as $this to the static helper, which calls the module's instance method.
   */
  private final SystemServicesModule module;

  private final Provider<Context> contextProvider;

  public SystemServicesModule_ProvideSensorManager$common_releaseFactory(
      SystemServicesModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SensorManager get() {
    return provideSensorManager$common_release(module, contextProvider.get());
  }

  public static SystemServicesModule_ProvideSensorManager$common_releaseFactory create(
      SystemServicesModule module, Provider<Context> contextProvider) {
    return new SystemServicesModule_ProvideSensorManager$common_releaseFactory(module, contextProvider);
  }

  public static SensorManager provideSensorManager$common_release(SystemServicesModule $this,
      Context context) {
    // A NullPointerException is thrown if the module returns null.
    return Preconditions.checkNotNullFromProvides($this.provideSensorManager$common_release(context));
  }
}
