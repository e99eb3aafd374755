/*
 * Supplies PharmacyLocatorDetailsViewModel objects to Dagger from a PharmacyLocatorAnalytics
 * provider. get() takes one analytics object and passes it to newInstance, which runs the
 * constructor. create builds the factory from a provider.
 */
package com.taltelin.mobile.pharmacy.newpharmacylocator.ui.details;

import com.taltelin.mobile.pharmacy.newpharmacylocator.util.PharmacyLocatorAnalytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class PharmacyLocatorDetailsViewModel_Factory implements Factory<PharmacyLocatorDetailsViewModel> {
  private final Provider<PharmacyLocatorAnalytics> analyticsProvider;

  public PharmacyLocatorDetailsViewModel_Factory(
      Provider<PharmacyLocatorAnalytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public PharmacyLocatorDetailsViewModel get() {
    // Each call builds a separate view model. The factory holds only the provider, so it never
    // returns an earlier instance.
    return newInstance(analyticsProvider.get());
  }

  public static PharmacyLocatorDetailsViewModel_Factory create(
      Provider<PharmacyLocatorAnalytics> analyticsProvider) {
    return new PharmacyLocatorDetailsViewModel_Factory(analyticsProvider);
  }

  public static PharmacyLocatorDetailsViewModel newInstance(PharmacyLocatorAnalytics analytics) {
    return new PharmacyLocatorDetailsViewModel(analytics);
  }
}
