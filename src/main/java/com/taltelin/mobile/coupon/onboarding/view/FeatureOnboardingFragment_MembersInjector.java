/*
 * Fills the injectable fields of a FeatureOnboardingFragment. injectMembers first sets the
 * inherited android injector through the AbstractFragment members injector, then assigns the
 * FeatureOnboarding field. Each call pulls fresh values from both providers, while create only
 * stores the providers.
 */
package com.taltelin.mobile.coupon.onboarding.view;

import com.taltelin.mobile.coupon.onboarding.FeatureOnboarding;
import com.taltelin.mobile.fragments.common.AbstractFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class FeatureOnboardingFragment_MembersInjector implements MembersInjector<FeatureOnboardingFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<FeatureOnboarding> featureOnboardingProvider;

  public FeatureOnboardingFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<FeatureOnboarding> featureOnboardingProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.featureOnboardingProvider = featureOnboardingProvider;
  }

  public static MembersInjector<FeatureOnboardingFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<FeatureOnboarding> featureOnboardingProvider) {
    return new FeatureOnboardingFragment_MembersInjector(androidInjectorProvider, featureOnboardingProvider);
  }

  @Override
  public void injectMembers(FeatureOnboardingFragment instance) {
    // The inherited field is set through the AbstractFragment helper because that field belongs to
    // the base class. The fragment's own field is assigned next.
    AbstractFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectFeatureOnboarding(instance, featureOnboardingProvider.get());
  }

  /**
   * Writes the field directly, so the field cannot be private in FeatureOnboardingFragment. The
   * annotation records which field this method fills.
   */
  @InjectedFieldSignature("com.taltelin.mobile.coupon.onboarding.view.FeatureOnboardingFragment.featureOnboarding")
  public static void injectFeatureOnboarding(FeatureOnboardingFragment instance,
      FeatureOnboarding featureOnboarding) {
    instance.featureOnboarding = featureOnboarding;
  }
}
