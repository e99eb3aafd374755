/*
 * Builds LocationOnboardingFeature objects for Dagger. The stored Provider is resolved afresh in
 * each get(), and its value goes to newInstance, which calls the feature's constructor.
 */
package com.taltelin.mobile.onboarding.features.location;

import com.taltelin.mobile.context.TaltelinPreferencesManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory for LocationOnboardingFeature, which depends only on TaltelinPreferencesManager.
 */
@DaggerGenerated
public final class LocationOnboardingFeature_Factory implements Factory<LocationOnboardingFeature> {
  private final Provider<TaltelinPreferencesManager> preferencesManagerProvider;

  public LocationOnboardingFeature_Factory(
      Provider<TaltelinPreferencesManager> preferencesManagerProvider) {
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  @Override
  public LocationOnboardingFeature get() {
    // A new feature is made on each call. Whether features share one preferences manager depends
    // on how the provider is bound.
    return newInstance(preferencesManagerProvider.get());
  }

  public static LocationOnboardingFeature_Factory create(
      Provider<TaltelinPreferencesManager> preferencesManagerProvider) {
    return new LocationOnboardingFeature_Factory(preferencesManagerProvider);
  }

  public static LocationOnboardingFeature newInstance(
      TaltelinPreferencesManager preferencesManager) {
    // A direct construction path that skips the provider and passes the given manager, null
    // included, to the constructor unchanged.
    return new LocationOnboardingFeature(preferencesManager);
  }
}
