/*
 * Sets three fields on a TaltelinPayPaymentFragment that already exists. The constructor and
 * create only keep the providers. injectMembers reads each one, hands the android injector to
 * BaseFragment_MembersInjector, then writes the view model factory and the Telemeter through the
 * static setters in that order. The setters can also be called on their own to set one field.
 */
package com.taltelin.mobile.krogerpay.ui.payment;

import androidx.lifecycle.ViewModelProvider;

import com.taltelin.mobile.ui.BaseFragment_MembersInjector;
import com.taltelin.telemetry.Telemeter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Injects TaltelinPayPaymentFragment. It adds a Telemeter to the base-class injector and the view
 * model factory.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TaltelinPayPaymentFragment_MembersInjector implements MembersInjector<TaltelinPayPaymentFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  // Supplies the Telemeter written to the fragment's telemeter field; nothing is fetched from it
  // before injectMembers runs.
  private final Provider<Telemeter> telemeterProvider;

  public TaltelinPayPaymentFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Telemeter> telemeterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.telemeterProvider = telemeterProvider;
  }

  public static MembersInjector<TaltelinPayPaymentFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Telemeter> telemeterProvider) {
    return new TaltelinPayPaymentFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, telemeterProvider);
  }

  // Each call fetches new values from all three providers, so a second call on the same fragment
  // replaces every field set by the first.
  @Override
  public void injectMembers(TaltelinPayPaymentFragment instance) {
    // The base-class field is set first, then the two fields declared on the fragment.
    BaseFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectTelemeter(instance, telemeterProvider.get());
  }

  @InjectedFieldSignature("com.taltelin.mobile.krogerpay.ui.payment.TaltelinPayPaymentFragment.viewModelFactory")
  public static void injectViewModelFactory(TaltelinPayPaymentFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  // Assigns the annotated field directly, so the fragment's telemeter field must stay non-private
  // under that name; a null value is stored unchecked.
  @InjectedFieldSignature("com.taltelin.mobile.krogerpay.ui.payment.TaltelinPayPaymentFragment.telemeter")
  public static void injectTelemeter(TaltelinPayPaymentFragment instance, Telemeter telemeter) {
    instance.telemeter = telemeter;
  }
}
