/*
 * Creates AddPrescriptionConfirmationViewModel objects that need an AddPrescriptionAnalytics.
 * create wraps a provider in a factory. get() resolves the analytics from that provider and
 * delegates to newInstance, which runs the view model constructor, so the construction call lives
 * in one static method.
 */
package com.taltelin.mobile.pharmacy.newaddprescription.ui.confirmation;

import com.taltelin.mobile.pharmacy.newaddprescription.util.AddPrescriptionAnalytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddPrescriptionConfirmationViewModel_Factory implements Factory<AddPrescriptionConfirmationViewModel> {
  private final Provider<AddPrescriptionAnalytics> analyticsProvider;

  public AddPrescriptionConfirmationViewModel_Factory(
      Provider<AddPrescriptionAnalytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public AddPrescriptionConfirmationViewModel get() {
    // Resolving the provider here rather than in the constructor means no analytics object is
    // requested until a view model is actually asked for.
    return newInstance(analyticsProvider.get());
  }

  public static AddPrescriptionConfirmationViewModel_Factory create(
      Provider<AddPrescriptionAnalytics> analyticsProvider) {
    return new AddPrescriptionConfirmationViewModel_Factory(analyticsProvider);
  }

  public static AddPrescriptionConfirmationViewModel newInstance(
      AddPrescriptionAnalytics analytics) {
    return new AddPrescriptionConfirmationViewModel(analytics);
  }
}
