/*
 * Injects the two dependencies of a ShippingQuotesFragment. The injector keeps one provider for
 * the Android injector and one for the view-model factory. injectMembers resolves both, writing
 * the Android injector through the BaseFragment members injector, since that field is declared in
 * the parent class. It then writes the view-model factory through the static
 * injectViewModelFactory.
 */
package com.taltelin.mobile.checkout.ui.schedule.shippingquotes;

import androidx.lifecycle.ViewModelProvider;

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
public final class ShippingQuotesFragment_MembersInjector implements MembersInjector<ShippingQuotesFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ShippingQuotesFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ShippingQuotesFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ShippingQuotesFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ShippingQuotesFragment instance) {
    // The parent-class field is set first and this fragment's own field second, the same order
    // used for the bottom-sheet fragment in this package.
    BaseFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.taltelin.mobile.checkout.ui.schedule.shippingquotes.ShippingQuotesFragment.viewModelFactory")
  public static void injectViewModelFactory(ShippingQuotesFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // This is a direct field assignment, so viewModelFactory must be visible from this package. No
    // null check is made, so a null factory is stored as is.
    instance.viewModelFactory = viewModelFactory;
  }
}
