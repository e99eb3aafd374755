/*
 * Builds AppUpdateOnboardingFeature objects whose only dependency is an AppUpdateDisplayUtil. That
 * dependency is taken from its Provider on every get(), so each call returns a new feature.
 */
package com.taltelin.mobile.onboarding.features.appupdate;

import com.taltelin.mobile.onboarding.app_update_available.AppUpdateDisplayUtil;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class AppUpdateOnboardingFeature_Factory implements Factory<AppUpdateOnboardingFeature> {
  private final Provider<AppUpdateDisplayUtil> appUpdateDisplayUtilProvider;

  public AppUpdateOnboardingFeature_Factory(
      Provider<AppUpdateDisplayUtil> appUpdateDisplayUtilProvider) {
    this.appUpdateDisplayUtilProvider = appUpdateDisplayUtilProvider;
  }

  @Override
  public AppUpdateOnboardingFeature get() {
    // The provider is asked only here and not at construction, so the factory can exist before any
    // AppUpdateDisplayUtil has been resolved.
    return newInstance(appUpdateDisplayUtilProvider.get());
  }

  public static AppUpdateOnboardingFeature_Factory create(
      Provider<AppUpdateDisplayUtil> appUpdateDisplayUtilProvider) {
    return new AppUpdateOnboardingFeature_Factory(appUpdateDisplayUtilProvider);
  }

  public static AppUpdateOnboardingFeature newInstance(AppUpdateDisplayUtil appUpdateDisplayUtil) {
    return new AppUpdateOnboardingFeature(appUpdateDisplayUtil);
  }
}
