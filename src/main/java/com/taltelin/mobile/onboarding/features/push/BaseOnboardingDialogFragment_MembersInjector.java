/*
 * Fills the injected fields of BaseOnboardingDialogFragment from two providers. injectMembers
 * first sets the Android injector through BaseDialogFragment_MembersInjector, then sets the banner
 * through injectBanner. Each call asks both providers for an instance, so whether several
 * fragments share one banner depends on how the providers are scoped.
 */
package com.taltelin.mobile.onboarding.features.push;

import com.taltelin.mobile.banner.ConfigurableBanner;
import com.taltelin.mobile.ui.dialog.BaseDialogFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Injects BaseOnboardingDialogFragment's banner after the base dialog's Android injector;
 * subclass injectors call injectBanner directly.
 */
@DaggerGenerated
public final class BaseOnboardingDialogFragment_MembersInjector implements MembersInjector<BaseOnboardingDialogFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ConfigurableBanner> bannerProvider;

  public BaseOnboardingDialogFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ConfigurableBanner> bannerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.bannerProvider = bannerProvider;
  }

  public static MembersInjector<BaseOnboardingDialogFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ConfigurableBanner> bannerProvider) {
    return new BaseOnboardingDialogFragment_MembersInjector(androidInjectorProvider, bannerProvider);
  }

  @Override
  public void injectMembers(BaseOnboardingDialogFragment instance) {
    // The base class's field is set before this class's own, superclass first.
    BaseDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectBanner(instance, bannerProvider.get());
  }

  /**
   * Writes the lateinit banner property directly. Until this has run, reading banner in the
   * fragment throws.
   */
  @InjectedFieldSignature("com.taltelin.mobile.onboarding.features.push.BaseOnboardingDialogFragment.banner")
  public static void injectBanner(BaseOnboardingDialogFragment instance,
      ConfigurableBanner banner) {
    // Nothing here checks for null; a null banner passed in is stored as it is.
    instance.banner = banner;
  }
}
