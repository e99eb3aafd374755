/*
 * Builds FeatureOnboarding objects for the Dagger graph. The constructor only stores the four
 * providers, and create does the same without resolving any of them. Each get() call takes one
 * value from every provider and passes them to newInstance, which calls the FeatureOnboarding
 * constructor, so no dependency is fetched until get() runs.
 */
package com.taltelin.mobile.coupon.onboarding;

import android.content.Context;

import com.taltelin.mobile.context.TaltelinPreferencesManager;
import com.taltelin.mobile.toggle.Toggles;
import com.taltelin.telemetry.Telemeter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class FeatureOnboarding_Factory implements Factory<FeatureOnboarding> {
  private final Provider<Context> applicationContextProvider;

  private final Provider<TaltelinPreferencesManager> preferencesManagerProvider;

  private final Provider<Toggles> togglesProvider;

  private final Provider<Telemeter> telemeterProvider;

  public FeatureOnboarding_Factory(
      Provider<Context> applicationContextProvider,
      Provider<TaltelinPreferencesManager> preferencesManagerProvider,
      Provider<Toggles> togglesProvider,
      Provider<Telemeter> telemeterProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.togglesProvider = togglesProvider;
    this.telemeterProvider = telemeterProvider;
  }

  @Override
  public FeatureOnboarding get() {
    // Every call asks each provider again, so whether the same dependencies come back depends on
    // how those providers are scoped. The arguments go in the constructor's order: context,
    // preferences, toggles, telemeter.
    return newInstance(applicationContextProvider.get(), preferencesManagerProvider.get(), togglesProvider.get(), telemeterProvider.get());
  }

  public static FeatureOnboarding_Factory create(
      Provider<Context> applicationContextProvider,
      Provider<TaltelinPreferencesManager> preferencesManagerProvider,
      Provider<Toggles> togglesProvider,
      Provider<Telemeter> telemeterProvider) {
    return new FeatureOnboarding_Factory(applicationContextProvider, preferencesManagerProvider, togglesProvider, telemeterProvider);
  }

  /**
   * Builds the object straight from values already at hand, with no providers involved.
   */
  public static FeatureOnboarding newInstance(Context applicationContext,
      TaltelinPreferencesManager preferencesManager, Toggles toggles, Telemeter telemeter) {
    return new FeatureOnboarding(applicationContext, preferencesManager, toggles, telemeter);
  }
}
