/*
 * Sets the two injectable fields of an OrderCompleteFragment after something outside the
 * dependency graph has created it. injectMembers passes a DispatchingAndroidInjector to the base
 * fragment's injector and then stores the view-model factory through injectViewModelFactory,
 * taking each value from its Provider at call time.
 */
package com.taltelin.mobile.checkout.ui.ordercomplete;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class OrderCompleteFragment_MembersInjector implements MembersInjector<OrderCompleteFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public OrderCompleteFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<OrderCompleteFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new OrderCompleteFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(OrderCompleteFragment instance) {
    // The base-class field is written first. A repeated call to injectMembers resolves both
    // providers again and overwrites both fields.
    BaseFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.taltelin.mobile.checkout.ui.ordercomplete.OrderCompleteFragment.viewModelFactory")
  public static void injectViewModelFactory(OrderCompleteFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // This is a direct assignment with no null check, and the annotation records which field it
    // writes.
    instance.viewModelFactory = viewModelFactory;
  }
}
