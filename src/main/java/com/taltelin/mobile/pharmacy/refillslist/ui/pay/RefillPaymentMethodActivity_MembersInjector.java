/*
 * Fills three injectable fields of a RefillPaymentMethodActivity, reached through three different
 * injectors. The constructor and create only store the providers. injectMembers sets the android
 * injector through AbstractFragmentActivity's injector, then the analytics manager through
 * BasePharmacyFragmentActivity's injector. Last, it sets checkoutAlertUtil through this class's
 * own static setter. Only checkoutAlertUtil is named in this class's field signature.
 */
package com.taltelin.mobile.pharmacy.refillslist.ui.pay;

import com.taltelin.mobile.analyticsmanager.AnalyticsManager;
import com.taltelin.mobile.cart.utils.CheckoutAlertUtil;
import com.taltelin.mobile.fragments.common.AbstractFragmentActivity_MembersInjector;
import com.taltelin.mobile.pharmacy.BasePharmacyFragmentActivity_MembersInjector;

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
public final class RefillPaymentMethodActivity_MembersInjector implements MembersInjector<RefillPaymentMethodActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<CheckoutAlertUtil> checkoutAlertUtilProvider;

  public RefillPaymentMethodActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<CheckoutAlertUtil> checkoutAlertUtilProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.checkoutAlertUtilProvider = checkoutAlertUtilProvider;
  }

  public static MembersInjector<RefillPaymentMethodActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<CheckoutAlertUtil> checkoutAlertUtilProvider) {
    return new RefillPaymentMethodActivity_MembersInjector(androidInjectorProvider, analyticsManagerProvider, checkoutAlertUtilProvider);
  }

  @Override
  public void injectMembers(RefillPaymentMethodActivity instance) {
    // Each of the three providers is asked once per call, and a null from any of them is stored
    // without a check.
    AbstractFragmentActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BasePharmacyFragmentActivity_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectCheckoutAlertUtil(instance, checkoutAlertUtilProvider.get());
  }

  @InjectedFieldSignature("com.taltelin.mobile.pharmacy.refillslist.ui.pay.RefillPaymentMethodActivity.checkoutAlertUtil")
  public static void injectCheckoutAlertUtil(RefillPaymentMethodActivity instance,
      CheckoutAlertUtil checkoutAlertUtil) {
    // This is a plain field write. Code that reads checkoutAlertUtil before injection has run sees
    // the field's default value.
    instance.checkoutAlertUtil = checkoutAlertUtil;
  }
}
