/*
 * Fills the injectable fields of a ShopAllDepartmentFragment from two providers held since
 * construction. injectMembers pulls one value from each provider per call. It first hands the
 * android injector to the BaseFragment injector for the inherited field, then sets the fragment's
 * own view model factory. The static helpers let other code set either field directly without
 * building this object.
 */
package com.taltelin.mobile.home.departments.view;

import androidx.lifecycle.ViewModelProvider;

import com.taltelin.mobile.ui.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class ShopAllDepartmentFragment_MembersInjector implements MembersInjector<ShopAllDepartmentFragment> {
  /**
   * Supplies the dispatching injector for the field declared on the BaseFragment side.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Supplies the ViewModelProvider.Factory assigned to the fragment's viewModelFactory field.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ShopAllDepartmentFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ShopAllDepartmentFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ShopAllDepartmentFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ShopAllDepartmentFragment instance) {
    // The inherited field is set before the subclass field, and each provider is asked for a fresh
    // value on every injection.
    BaseFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Assigns the field directly, so viewModelFactory must stay visible to this package and not be
   * private.
   */
  @InjectedFieldSignature("com.taltelin.mobile.home.departments.view.ShopAllDepartmentFragment.viewModelFactory")
  public static void injectViewModelFactory(ShopAllDepartmentFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
