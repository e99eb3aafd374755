/*
 * Builds an OnboardingClient from three Providers held by the factory: an OnboardingManager, a
 * TwoFactorOnboardingFeature and an AppUpdateOnboardingFeature. create wraps the Providers in a
 * new factory. get asks each Provider for an instance and passes the three to newInstance, which
 * calls the constructor directly, so code that already holds the objects can skip the Providers.
 */
package com.taltelin.mobile.onboarding;

import com.taltelin.mobile.onboarding.features.TwoFactorOnboardingFeature;
import com.taltelin.mobile.onboarding.features.appupdate.AppUpdateOnboardingFeature;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class OnboardingClient_Factory implements Factory<OnboardingClient> {
  /**
   * The Providers are only stored here and nothing is resolved until get runs, so building the
   * factory creates none of the dependencies.
   */
  private final Provider<OnboardingManager> onboardingManagerProvider;

  private final Provider<TwoFactorOnboardingFeature> twoFactorOnboardingFeatureProvider;

  private final Provider<AppUpdateOnboardingFeature> appUpdateOnboardingFeatureProvider;

  public OnboardingClient_Factory(
      Provider<OnboardingManager> onboardingManagerProvider,
      Provider<TwoFactorOnboardingFeature> twoFactorOnboardingFeatureProvider,
      Provider<AppUpdateOnboardingFeature> appUpdateOnboardingFeatureProvider) {
    this.onboardingManagerProvider = onboardingManagerProvider;
    this.twoFactorOnboardingFeatureProvider = twoFactorOnboardingFeatureProvider;
    this.appUpdateOnboardingFeatureProvider = appUpdateOnboardingFeatureProvider;
  }

  @Override
  public OnboardingClient get() {
    // Each call resolves all three Providers in argument order and returns a new OnboardingClient;
    // whether the dependencies are shared between calls depends on how their Providers are scoped.
    return newInstance(onboardingManagerProvider.get(), twoFactorOnboardingFeatureProvider.get(), appUpdateOnboardingFeatureProvider.get());
  }

  public static OnboardingClient_Factory create(
      Provider<OnboardingManager> onboardingManagerProvider,
      Provider<TwoFactorOnboardingFeature> twoFactorOnboardingFeatureProvider,
      Provider<AppUpdateOnboardingFeature> appUpdateOnboardingFeatureProvider) {
    return new OnboardingClient_Factory(onboardingManagerProvider, twoFactorOnboardingFeatureProvider, appUpdateOnboardingFeatureProvider);
  }

  public static OnboardingClient newInstance(OnboardingManager onboardingManager,
      TwoFactorOnboardingFeature twoFactorOnboardingFeature,
      AppUpdateOnboardingFeature appUpdateOnboardingFeature) {
    // Arguments are passed through unchanged, so their order must match the OnboardingClient
    // constructor.
    return new OnboardingClient(onboardingManager, twoFactorOnboardingFeature, appUpdateOnboardingFeature);
  }
}
