/*
 * Injects a CouponBrowseCategoryFragment's fields. injectMembers first sets the android injector
 * through the base fragment's helper, then the view model factory through this class's own static
 * helper, drawing each value from one provider call. Here the view model factory field is declared
 * on this fragment class itself, so its setter lives in this injector rather than in a superclass
 * injector.
 */
package com.taltelin.mobile.coupon.browse.view;

import androidx.lifecycle.ViewModelProvider;

import com.taltelin.mobile.ui.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class CouponBrowseCategoryFragment_MembersInjector implements MembersInjector<CouponBrowseCategoryFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public CouponBrowseCategoryFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CouponBrowseCategoryFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new CouponBrowseCategoryFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CouponBrowseCategoryFragment instance) {
    // The base class member is set first. A provider that throws leaves the view model factory
    // unset.
    BaseFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.taltelin.mobile.coupon.browse.view.CouponBrowseCategoryFragment.viewModelFactory")
  public static void injectViewModelFactory(CouponBrowseCategoryFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // A direct field write needs the field to be visible from this package. The annotation records
    // which field the helper targets.
    instance.viewModelFactory = viewModelFactory;
  }
}
