/*
 * Fills the injectable fields of a SavingsCenterCouponFragment that already exists. InjectMembers
 * first sets the Android injector declared for the base fragment through
 * BaseFragment_MembersInjector, then sets the fragment's own view model factory, so the inherited
 * field is ready before the subclass field. Each call reads fresh values from both providers, so
 * injecting the same fragment twice can replace both fields with different objects.
 */
package com.taltelin.mobile.coupon.savings.view;

import androidx.lifecycle.ViewModelProvider;

import com.taltelin.mobile.ui.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class SavingsCenterCouponFragment_MembersInjector implements MembersInjector<SavingsCenterCouponFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Source of the ViewModelProvider.Factory that is written into the fragment's viewModelFactory
   * field; it is read only inside injectMembers.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public SavingsCenterCouponFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SavingsCenterCouponFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new SavingsCenterCouponFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SavingsCenterCouponFragment instance) {
    BaseFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Assigns the field directly rather than through a setter, so viewModelFactory must stay visible
   * to this package. The annotation records the exact field this method writes.
   */
  @InjectedFieldSignature("com.taltelin.mobile.coupon.savings.view.SavingsCenterCouponFragment.viewModelFactory")
  public static void injectViewModelFactory(SavingsCenterCouponFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
