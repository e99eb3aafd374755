/*
 * Sets the TaltelinBanner field on a CashBackAwarenessFragmentTwo. injectMembers takes one banner
 * from the provider and passes it to injectTaltelinBanner, which assigns the field. No base-class
 * members are injected here, unlike the FeatureOnboardingFragment injector.
 */
package com.taltelin.mobile.coupon.onboarding.view.cashback;

import com.taltelin.mobile.context.TaltelinBanner;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class CashBackAwarenessFragmentTwo_MembersInjector implements MembersInjector<CashBackAwarenessFragmentTwo> {
  private final Provider<TaltelinBanner> taltelinBannerProvider;

  public CashBackAwarenessFragmentTwo_MembersInjector(Provider<TaltelinBanner> taltelinBannerProvider) {
    this.taltelinBannerProvider = taltelinBannerProvider;
  }

  public static MembersInjector<CashBackAwarenessFragmentTwo> create(
      Provider<TaltelinBanner> taltelinBannerProvider) {
    return new CashBackAwarenessFragmentTwo_MembersInjector(taltelinBannerProvider);
  }

  @Override
  public void injectMembers(CashBackAwarenessFragmentTwo instance) {
    // Each injection calls get() again, so a fragment injected later receives whatever the
    // provider yields at that time.
    injectTaltelinBanner(instance, taltelinBannerProvider.get());
  }

  /**
   * Assigns the value as given, with no null check. The annotation names the field being filled.
   */
  @InjectedFieldSignature("com.taltelin.mobile.coupon.onboarding.view.cashback.CashBackAwarenessFragmentTwo.taltelinBanner")
  public static void injectTaltelinBanner(CashBackAwarenessFragmentTwo instance,
      TaltelinBanner taltelinBanner) {
    instance.taltelinBanner = taltelinBanner;
  }
}
