/*
 * Sets four fields on a TaltelinPayBenefitsFragment that already exists, using four providers held
 * by this injector. The constructor and create only store the providers, and nothing is fetched
 * until injectMembers runs. injectMembers reads each provider once, passes the android injector to
 * BaseFragment_MembersInjector, and writes the other three values through this class's static
 * inject methods. Those static methods can also be called on their own to set a single field.
 */
package com.taltelin.mobile.krogerpay.ui.benefits;

import androidx.lifecycle.ViewModelProvider;

import com.taltelin.mobile.context.TaltelinBanner;
import com.taltelin.mobile.ui.BaseFragment_MembersInjector;
import com.taltelin.mobile.wallet.payment.PaymentAnalyticsWrapper;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Fills the injected fields of TaltelinPayBenefitsFragment after the fragment already exists. The
 * Android framework creates fragments itself, so constructor injection is not available.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TaltelinPayBenefitsFragment_MembersInjector implements MembersInjector<TaltelinPayBenefitsFragment> {
  // Provider for the superclass's android injector field; its value is handed on to
  // BaseFragment_MembersInjector rather than written by this class.
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<PaymentAnalyticsWrapper> paymentAnalyticsWrapperProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<TaltelinBanner> bannerProvider;

  public TaltelinPayBenefitsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<PaymentAnalyticsWrapper> paymentAnalyticsWrapperProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TaltelinBanner> bannerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.paymentAnalyticsWrapperProvider = paymentAnalyticsWrapperProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.bannerProvider = bannerProvider;
  }

  public static MembersInjector<TaltelinPayBenefitsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<PaymentAnalyticsWrapper> paymentAnalyticsWrapperProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TaltelinBanner> bannerProvider) {
    return new TaltelinPayBenefitsFragment_MembersInjector(androidInjectorProvider, paymentAnalyticsWrapperProvider, viewModelFactoryProvider, bannerProvider);
  }

  // Every call fetches a value from each provider, so injecting the same fragment twice replaces
  // all four fields. Whether the values are shared instances depends on how the providers are
  // bound.
  @Override
  public void injectMembers(TaltelinPayBenefitsFragment instance) {
    // The superclass field is set first, then the fields declared on the fragment itself.
    BaseFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectPaymentAnalyticsWrapper(instance, paymentAnalyticsWrapperProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectBanner(instance, bannerProvider.get());
  }

  // The annotation names the field this method writes. Because the method assigns it directly, the
  // field must stay reachable from this package and keep that name; a null value is stored as it
  // is.
  @InjectedFieldSignature("com.taltelin.mobile.krogerpay.ui.benefits.TaltelinPayBenefitsFragment.paymentAnalyticsWrapper")
  public static void injectPaymentAnalyticsWrapper(TaltelinPayBenefitsFragment instance,
      PaymentAnalyticsWrapper paymentAnalyticsWrapper) {
    instance.paymentAnalyticsWrapper = paymentAnalyticsWrapper;
  }

  @InjectedFieldSignature("com.taltelin.mobile.krogerpay.ui.benefits.TaltelinPayBenefitsFragment.viewModelFactory")
  public static void injectViewModelFactory(TaltelinPayBenefitsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("com.taltelin.mobile.krogerpay.ui.benefits.TaltelinPayBenefitsFragment.banner")
  public static void injectBanner(TaltelinPayBenefitsFragment instance, TaltelinBanner banner) {
    instance.banner = banner;
  }
}
