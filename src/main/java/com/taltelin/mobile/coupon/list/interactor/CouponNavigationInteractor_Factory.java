/*
 * Builds CouponNavigationInteractor objects for Dagger from four dependency providers. The
 * constructor or the static create method stores the providers. Each get call pulls one value from
 * every provider and passes the four to newInstance, which calls the interactor's constructor.
 * newInstance can also be called directly with values that are already resolved.
 */
package com.taltelin.mobile.coupon.list.interactor;

import com.taltelin.mobile.context.TaltelinBanner;
import com.taltelin.mobile.coupon.onboarding.FeatureOnboarding;
import com.taltelin.mobile.espot.util.EspotUtil;
import com.taltelin.telemetry.Telemeter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class CouponNavigationInteractor_Factory implements Factory<CouponNavigationInteractor> {
  /**
   * The four provider fields are final and set only in the constructor, so the factory keeps no
   * other state between get calls.
   */
  private final Provider<TaltelinBanner> taltelinBannerProvider;

  private final Provider<Telemeter> telemeterProvider;

  private final Provider<FeatureOnboarding> featureOnboardingProvider;

  private final Provider<EspotUtil> espotUtilProvider;

  public CouponNavigationInteractor_Factory(Provider<TaltelinBanner> taltelinBannerProvider,
      Provider<Telemeter> telemeterProvider,
      Provider<FeatureOnboarding> featureOnboardingProvider,
      Provider<EspotUtil> espotUtilProvider) {
    this.taltelinBannerProvider = taltelinBannerProvider;
    this.telemeterProvider = telemeterProvider;
    this.featureOnboardingProvider = featureOnboardingProvider;
    this.espotUtilProvider = espotUtilProvider;
  }

  @Override
  public CouponNavigationInteractor get() {
    // Java evaluates arguments left to right, so the banner provider is asked first and the espot
    // provider last. Each call builds a new interactor.
    return newInstance(taltelinBannerProvider.get(), telemeterProvider.get(), featureOnboardingProvider.get(), espotUtilProvider.get());
  }

  public static CouponNavigationInteractor_Factory create(
      Provider<TaltelinBanner> taltelinBannerProvider, Provider<Telemeter> telemeterProvider,
      Provider<FeatureOnboarding> featureOnboardingProvider,
      Provider<EspotUtil> espotUtilProvider) {
    return new CouponNavigationInteractor_Factory(taltelinBannerProvider, telemeterProvider, featureOnboardingProvider, espotUtilProvider);
  }

  public static CouponNavigationInteractor newInstance(TaltelinBanner taltelinBanner,
      Telemeter telemeter, FeatureOnboarding featureOnboarding, EspotUtil espotUtil) {
    return new CouponNavigationInteractor(taltelinBanner, telemeter, featureOnboarding, espotUtil);
  }
}
