/*
 * Produces PharmacyLaunchStrategy objects for Dagger from an Android Context provider and a
 * ConfigurationComponent provider. Each get call resolves both providers, context first, and hands
 * the results to newInstance, which calls the constructor. create is the static way to wrap the
 * two providers.
 */
package com.taltelin.mobile.pharmacy.home;

import android.content.Context;

import com.taltelin.mobile.configuration.ConfigurationComponent;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class PharmacyLaunchStrategy_Factory implements Factory<PharmacyLaunchStrategy> {
  private final Provider<Context> contextProvider;

  private final Provider<ConfigurationComponent> configurationComponentProvider;

  public PharmacyLaunchStrategy_Factory(Provider<Context> contextProvider,
      Provider<ConfigurationComponent> configurationComponentProvider) {
    this.contextProvider = contextProvider;
    this.configurationComponentProvider = configurationComponentProvider;
  }

  @Override
  public PharmacyLaunchStrategy get() {
    // Which Context arrives here depends on the binding the graph supplies for Context. This
    // factory does not choose between an application context and an activity context.
    return newInstance(contextProvider.get(), configurationComponentProvider.get());
  }

  public static PharmacyLaunchStrategy_Factory create(Provider<Context> contextProvider,
      Provider<ConfigurationComponent> configurationComponentProvider) {
    return new PharmacyLaunchStrategy_Factory(contextProvider, configurationComponentProvider);
  }

  /**
   * Takes resolved values, so a caller can build a strategy without any providers.
   */
  public static PharmacyLaunchStrategy newInstance(Context context,
      ConfigurationComponent configurationComponent) {
    return new PharmacyLaunchStrategy(context, configurationComponent);
  }
}
