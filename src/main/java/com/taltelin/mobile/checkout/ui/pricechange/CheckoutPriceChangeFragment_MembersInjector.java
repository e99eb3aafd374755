/*
 * Fills the injectable fields of a CheckoutPriceChangeFragment from three providers: the Android
 * injector held by the base fragment, a ViewModelProvider.Factory and a
 * CheckoutPriceChangeAdapter. A caller builds one injector through create with the providers and
 * then calls injectMembers on each fragment. That method asks each provider for a value at call
 * time and hands it to a static setter. The setters can also be called alone to set a single
 * field.
 */
package com.taltelin.mobile.checkout.ui.pricechange;

import androidx.lifecycle.ViewModelProvider;

import com.taltelin.mobile.checkout.ui.pricechange.adapter.CheckoutPriceChangeAdapter;
import com.taltelin.mobile.ui.BaseFragment_MembersInjector;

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
public final class CheckoutPriceChangeFragment_MembersInjector implements MembersInjector<CheckoutPriceChangeFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<CheckoutPriceChangeAdapter> adapterProvider;

  public CheckoutPriceChangeFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<CheckoutPriceChangeAdapter> adapterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<CheckoutPriceChangeFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<CheckoutPriceChangeAdapter> adapterProvider) {
    return new CheckoutPriceChangeFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, adapterProvider);
  }

  @Override
  public void injectMembers(CheckoutPriceChangeFragment instance) {
    // The base fragment's field is written first, then this class's own fields. Each value is
    // fetched from its provider only at this moment, not when the injector is built, so a fragment
    // injected later may receive different values.
    BaseFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  @InjectedFieldSignature("com.taltelin.mobile.checkout.ui.pricechange.CheckoutPriceChangeFragment.viewModelFactory")
  public static void injectViewModelFactory(CheckoutPriceChangeFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // This is a plain field write, so the target field must be reachable from this package and
    // cannot be private. A null argument is stored without any check.
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("com.taltelin.mobile.checkout.ui.pricechange.CheckoutPriceChangeFragment.adapter")
  public static void injectAdapter(CheckoutPriceChangeFragment instance,
      CheckoutPriceChangeAdapter adapter) {
    // The adapter is written last in injectMembers, so if fetching it throws, the injector and the
    // view model factory are already set on the fragment.
    instance.adapter = adapter;
  }
}
