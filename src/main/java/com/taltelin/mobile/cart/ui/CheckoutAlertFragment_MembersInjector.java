/*
 * Fills the injectable fields of a CheckoutAlertFragment. injectMembers resolves three providers.
 * The Android injector goes to AbstractFragment_MembersInjector's static helper, and the banner
 * and alert utility go to this class's two static helpers. Each helper writes one fragment field
 * directly, so injection has to happen before the fragment reads banner or alertUtil.
 */
package com.taltelin.mobile.cart.ui;

import com.taltelin.mobile.cart.utils.CheckoutAlertUtil;
import com.taltelin.mobile.context.TaltelinBanner;
import com.taltelin.mobile.fragments.common.AbstractFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CheckoutAlertFragment_MembersInjector implements MembersInjector<CheckoutAlertFragment> {
  // Only read inside injectMembers, where its value goes to the helper of
  // AbstractFragment_MembersInjector.
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<TaltelinBanner> bannerProvider;

  private final Provider<CheckoutAlertUtil> alertUtilProvider;

  public CheckoutAlertFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<TaltelinBanner> bannerProvider, Provider<CheckoutAlertUtil> alertUtilProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.bannerProvider = bannerProvider;
    this.alertUtilProvider = alertUtilProvider;
  }

  public static MembersInjector<CheckoutAlertFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<TaltelinBanner> bannerProvider, Provider<CheckoutAlertUtil> alertUtilProvider) {
    return new CheckoutAlertFragment_MembersInjector(androidInjectorProvider, bannerProvider, alertUtilProvider);
  }

  @Override
  public void injectMembers(CheckoutAlertFragment instance) {
    // Provider calls run in the listed order: Android injector, banner, alert utility. If one
    // throws, the fields after it stay unassigned.
    AbstractFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectBanner(instance, bannerProvider.get());
    injectAlertUtil(instance, alertUtilProvider.get());
  }

  // Direct assignment with no null check. The annotation records the field it targets.
  @InjectedFieldSignature("com.taltelin.mobile.cart.ui.CheckoutAlertFragment.banner")
  public static void injectBanner(CheckoutAlertFragment instance, TaltelinBanner banner) {
    instance.banner = banner;
  }

  // Same pattern as injectBanner, for the alertUtil field.
  @InjectedFieldSignature("com.taltelin.mobile.cart.ui.CheckoutAlertFragment.alertUtil")
  public static void injectAlertUtil(CheckoutAlertFragment instance,
      CheckoutAlertUtil alertUtil) {
    instance.alertUtil = alertUtil;
  }
}
