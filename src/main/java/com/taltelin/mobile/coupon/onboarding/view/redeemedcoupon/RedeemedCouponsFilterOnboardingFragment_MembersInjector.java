/*
 * Fills the banner field of an existing RedeemedCouponsFilterOnboardingFragment from a
 * TaltelinBanner provider. The constructor or create stores the provider. Each injectMembers call
 * gets a banner from it and passes it to the static injectBanner, which writes the field directly.
 * For that direct write to compile, the field must not be private. A caller that already holds a
 * banner can use injectBanner without a provider.
 */
package com.taltelin.mobile.coupon.onboarding.view.redeemedcoupon;

import com.taltelin.mobile.context.TaltelinBanner;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class RedeemedCouponsFilterOnboardingFragment_MembersInjector implements MembersInjector<RedeemedCouponsFilterOnboardingFragment> {
  private final Provider<TaltelinBanner> bannerProvider;

  public RedeemedCouponsFilterOnboardingFragment_MembersInjector(Provider<TaltelinBanner> bannerProvider) {
    this.bannerProvider = bannerProvider;
  }

  public static MembersInjector<RedeemedCouponsFilterOnboardingFragment> create(
      Provider<TaltelinBanner> bannerProvider) {
    return new RedeemedCouponsFilterOnboardingFragment_MembersInjector(bannerProvider);
  }

  @Override
  public void injectMembers(RedeemedCouponsFilterOnboardingFragment instance) {
    // The provider is asked on every call, so whether two fragments share one banner depends on
    // how the binding is scoped.
    injectBanner(instance, bannerProvider.get());
  }

  @InjectedFieldSignature("com.taltelin.mobile.coupon.onboarding.view.redeemedcoupon.RedeemedCouponsFilterOnboardingFragment.banner")
  public static void injectBanner(RedeemedCouponsFilterOnboardingFragment instance,
      TaltelinBanner banner) {
    instance.banner = banner;
  }
}
