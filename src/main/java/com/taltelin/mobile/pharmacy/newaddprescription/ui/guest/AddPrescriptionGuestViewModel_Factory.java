/*
 * Builds guest view models. get asks each provider for a value on every call and passes the helper
 * and analytics to newInstance, which calls the two-argument constructor. create only wraps the
 * providers, so dependencies are resolved lazily, once per get.
 */
package com.taltelin.mobile.pharmacy.newaddprescription.ui.guest;

import com.taltelin.mobile.pharmacy.newaddprescription.util.AddPrescriptionAnalytics;
import com.taltelin.mobile.pharmacy.newaddprescription.util.AddPrescriptionHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddPrescriptionGuestViewModel_Factory implements Factory<AddPrescriptionGuestViewModel> {
  private final Provider<AddPrescriptionHelper> helperProvider;

  private final Provider<AddPrescriptionAnalytics> analyticsProvider;

  public AddPrescriptionGuestViewModel_Factory(Provider<AddPrescriptionHelper> helperProvider,
      Provider<AddPrescriptionAnalytics> analyticsProvider) {
    this.helperProvider = helperProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public AddPrescriptionGuestViewModel get() {
    // Argument order must match the constructor's (helper, analytics), and each call to get yields
    // a new view model.
    return newInstance(helperProvider.get(), analyticsProvider.get());
  }

  public static AddPrescriptionGuestViewModel_Factory create(
      Provider<AddPrescriptionHelper> helperProvider,
      Provider<AddPrescriptionAnalytics> analyticsProvider) {
    return new AddPrescriptionGuestViewModel_Factory(helperProvider, analyticsProvider);
  }

  // Skips the providers, for callers that already hold both dependencies.
  public static AddPrescriptionGuestViewModel newInstance(AddPrescriptionHelper helper,
      AddPrescriptionAnalytics analytics) {
    return new AddPrescriptionGuestViewModel(helper, analytics);
  }
}
