/*
 * Fills the injectable fields of a CouponTabFragment that already exists, using four providers:
 * the dispatching Android injector on its base fragment, plus its own view-model factory,
 * onboarding helper and coupon shipping utility. injectMembers reads each provider and hands the
 * value to a static setter, and other code can also call those setters directly. The setters write
 * the fields by plain assignment from this package, so those fields must not be private.
 */
package com.taltelin.mobile.coupon.common.tab.view;

import androidx.lifecycle.ViewModelProvider;

import com.taltelin.mobile.coupon.onboarding.FeatureOnboarding;
import com.taltelin.mobile.digitalcoupons.service.CouponShipUtil;
import com.taltelin.mobile.ui.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class CouponTabFragment_MembersInjector implements MembersInjector<CouponTabFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<FeatureOnboarding> featureOnboardingProvider;

  private final Provider<CouponShipUtil> couponShipUtilProvider;

  /**
   * Keeps the providers unresolved until injectMembers runs.
   */
  public CouponTabFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<FeatureOnboarding> featureOnboardingProvider,
      Provider<CouponShipUtil> couponShipUtilProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.featureOnboardingProvider = featureOnboardingProvider;
    this.couponShipUtilProvider = couponShipUtilProvider;
  }

  public static MembersInjector<CouponTabFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<FeatureOnboarding> featureOnboardingProvider,
      Provider<CouponShipUtil> couponShipUtilProvider) {
    return new CouponTabFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, featureOnboardingProvider, couponShipUtilProvider);
  }

  /**
   * Sets the base fragment's Android injector before the three fields declared on
   * CouponTabFragment. Each provider is read once per call.
   */
  @Override
  public void injectMembers(CouponTabFragment instance) {
    BaseFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectFeatureOnboarding(instance, featureOnboardingProvider.get());
    injectCouponShipUtil(instance, couponShipUtilProvider.get());
  }

  /**
   * The annotation names the target field by its fully qualified name, matching the assignment
   * below.
   */
  @InjectedFieldSignature("com.taltelin.mobile.coupon.common.tab.view.CouponTabFragment.viewModelFactory")
  public static void injectViewModelFactory(CouponTabFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("com.taltelin.mobile.coupon.common.tab.view.CouponTabFragment.featureOnboarding")
  public static void injectFeatureOnboarding(CouponTabFragment instance,
      FeatureOnboarding featureOnboarding) {
    instance.featureOnboarding = featureOnboarding;
  }

  /**
   * There is no null check, so whatever the caller passes, null included, is stored as is.
   */
  @InjectedFieldSignature("com.taltelin.mobile.coupon.common.tab.view.CouponTabFragment.couponShipUtil")
  public static void injectCouponShipUtil(CouponTabFragment instance,
      CouponShipUtil couponShipUtil) {
    instance.couponShipUtil = couponShipUtil;
  }
}
