/*
 * Fills the injectable fields of an RxCartSummaryFragment from three Dagger providers. The
 * constructor and create only store the providers, so nothing is resolved until injectMembers
 * runs. injectMembers then draws one value from each provider and hands it to a setter. The
 * android injector goes through AbstractFragment's injector, while presenter and checkoutAlertUtil
 * are written straight into this fragment's own fields by the static setters below. Those setters
 * can also be called alone with a value already at hand.
 */
package com.taltelin.mobile.pharmacy.refillslist.ui.cart;

import com.taltelin.mobile.cart.utils.CheckoutAlertUtil;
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
public final class RxCartSummaryFragment_MembersInjector implements MembersInjector<RxCartSummaryFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<RxCartSummaryContract.Presenter> presenterProvider;

  private final Provider<CheckoutAlertUtil> checkoutAlertUtilProvider;

  public RxCartSummaryFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<RxCartSummaryContract.Presenter> presenterProvider,
      Provider<CheckoutAlertUtil> checkoutAlertUtilProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.checkoutAlertUtilProvider = checkoutAlertUtilProvider;
  }

  public static MembersInjector<RxCartSummaryFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<RxCartSummaryContract.Presenter> presenterProvider,
      Provider<CheckoutAlertUtil> checkoutAlertUtilProvider) {
    return new RxCartSummaryFragment_MembersInjector(androidInjectorProvider, presenterProvider, checkoutAlertUtilProvider);
  }

  @Override
  public void injectMembers(RxCartSummaryFragment instance) {
    // The inherited field is filled first, through AbstractFragment's injector. Each provider is
    // queried again on every injectMembers call, so injecting two fragments asks each provider
    // twice.
    AbstractFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectCheckoutAlertUtil(instance, checkoutAlertUtilProvider.get());
  }

  @InjectedFieldSignature("com.taltelin.mobile.pharmacy.refillslist.ui.cart.RxCartSummaryFragment.presenter")
  public static void injectPresenter(RxCartSummaryFragment instance,
      RxCartSummaryContract.Presenter presenter) {
    // This is a direct field write, so presenter must be visible from this package. The annotation
    // holds the full name of the field being set.
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.taltelin.mobile.pharmacy.refillslist.ui.cart.RxCartSummaryFragment.checkoutAlertUtil")
  public static void injectCheckoutAlertUtil(RxCartSummaryFragment instance,
      CheckoutAlertUtil checkoutAlertUtil) {
    // This is a plain assignment: a second call replaces the earlier value, and a null argument is
    // stored as is.
    instance.checkoutAlertUtil = checkoutAlertUtil;
  }
}
