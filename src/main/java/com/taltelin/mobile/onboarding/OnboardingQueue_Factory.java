/*
 * Builds an OnboardingQueue from a LocationOnboardingFeature and a NuroOnboardingFeature. The two
 * Providers are stored at construction and resolved only inside get, which hands the results to
 * newInstance. create is the static entry point that wraps the Providers in a new factory.
 */
package com.taltelin.mobile.onboarding;

import com.taltelin.mobile.onboarding.features.location.LocationOnboardingFeature;
import com.taltelin.mobile.onboarding.features.nuro.NuroOnboardingFeature;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class OnboardingQueue_Factory implements Factory<OnboardingQueue> {
  private final Provider<LocationOnboardingFeature> locationOnboardingFeatureProvider;

  private final Provider<NuroOnboardingFeature> nuroOnboardingFeatureProvider;

  public OnboardingQueue_Factory(
      Provider<LocationOnboardingFeature> locationOnboardingFeatureProvider,
      Provider<NuroOnboardingFeature> nuroOnboardingFeatureProvider) {
    this.locationOnboardingFeatureProvider = locationOnboardingFeatureProvider;
    this.nuroOnboardingFeatureProvider = nuroOnboardingFeatureProvider;
  }

  @Override
  public OnboardingQueue get() {
    // The location feature is requested before the Nuro feature, and both are fetched again on
    // each call, so a second get yields a separate OnboardingQueue object.
    return newInstance(locationOnboardingFeatureProvider.get(), nuroOnboardingFeatureProvider.get());
  }

  public static OnboardingQueue_Factory create(
      Provider<LocationOnboardingFeature> locationOnboardingFeatureProvider,
      Provider<NuroOnboardingFeature> nuroOnboardingFeatureProvider) {
    return new OnboardingQueue_Factory(locationOnboardingFeatureProvider, nuroOnboardingFeatureProvider);
  }

  public static OnboardingQueue newInstance(LocationOnboardingFeature locationOnboardingFeature,
      NuroOnboardingFeature nuroOnboardingFeature) {
    return new OnboardingQueue(locationOnboardingFeature, nuroOnboardingFeature);
  }
}
