/*
 * Injects three fields into a CartTabsContainerFragment: the android injector, which the base
 * fragment declares and which is written through BaseFragment_MembersInjector, then a
 * ViewModelProvider.Factory and a TaltelinBanner written by the static helpers here. Each
 * injectMembers call pulls a value from every provider and assigns it directly, so the fields must
 * be visible to this class and are unset until injection runs.
 */
package com.taltelin.mobile.cart.ui.tabs;

import androidx.lifecycle.ViewModelProvider;

import com.taltelin.mobile.context.TaltelinBanner;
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
public final class CartTabsContainerFragment_MembersInjector implements MembersInjector<CartTabsContainerFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  // The factory itself is injected rather than a view model, so the fragment decides when view
  // models are created.
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<TaltelinBanner> bannerProvider;

  public CartTabsContainerFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TaltelinBanner> bannerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.bannerProvider = bannerProvider;
  }

  public static MembersInjector<CartTabsContainerFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TaltelinBanner> bannerProvider) {
    return new CartTabsContainerFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, bannerProvider);
  }

  @Override
  public void injectMembers(CartTabsContainerFragment instance) {
    // The base class field is written first, then the fragment's own fields.
    BaseFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectBanner(instance, bannerProvider.get());
  }

  @InjectedFieldSignature("com.taltelin.mobile.cart.ui.tabs.CartTabsContainerFragment.viewModelFactory")
  public static void injectViewModelFactory(CartTabsContainerFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Direct assignment with no null check; a second injection replaces the previous factory.
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("com.taltelin.mobile.cart.ui.tabs.CartTabsContainerFragment.banner")
  public static void injectBanner(CartTabsContainerFragment instance, TaltelinBanner banner) {
    // The banner is injected as a whole object, and the provider's binding decides whether it is
    // shared.
    instance.banner = banner;
  }
}
