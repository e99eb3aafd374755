/*
 * Fills the injectable fields of an already created HomeCouponCarouselFragment. The Android
 * injector field declared on its base fragment is set through BaseFragment_MembersInjector, and
 * the fragment's own ViewModelProvider.Factory field is set here. Both providers are queried on
 * every injectMembers call, so one injector instance can serve many fragments.
 */
package com.taltelin.mobile.coupon.home.view;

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
public final class HomeCouponCarouselFragment_MembersInjector implements MembersInjector<HomeCouponCarouselFragment> {
  // Supplies the value for the base fragment's Android injector field. It is read only inside
  // injectMembers, never in the constructor.
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public HomeCouponCarouselFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<HomeCouponCarouselFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new HomeCouponCarouselFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  // The base-class field is set before the subclass field, so a failure in the first provider
  // leaves viewModelFactory unset.
  @Override
  public void injectMembers(HomeCouponCarouselFragment instance) {
    BaseFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // Static so the assignment can be reused without an injector instance. It writes the field
  // directly, so viewModelFactory must stay visible to this package.
  @InjectedFieldSignature("com.taltelin.mobile.coupon.home.view.HomeCouponCarouselFragment.viewModelFactory")
  public static void injectViewModelFactory(HomeCouponCarouselFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
