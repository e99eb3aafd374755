/*
 * Fills the injected fields of a CartListFragment from six providers that are handed in once,
 * through the constructor or create, and kept for the injector's life. Each injectMembers call
 * asks every provider for a value and writes it into the fragment: the android injector declared
 * on the base fragment goes in first through BaseFragment_MembersInjector, then the fragment's own
 * five fields in a fixed order. The static inject methods each write one field and can be called
 * without an instance of the injector.
 */
package com.taltelin.mobile.cart.ui.items;

import androidx.lifecycle.ViewModelProvider;

import com.taltelin.mobile.configuration.ConfigurationComponent;
import com.taltelin.mobile.context.TaltelinBanner;
import com.taltelin.mobile.krogerabacus.Abacus;
import com.taltelin.mobile.ui.BaseFragment_MembersInjector;
import com.taltelin.mobile.user.TaltelinUserManagerComponent;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Fills the view-model factory, user manager, configuration, abacus and banner of
 * CartListFragment, plus the android injector declared on its base fragment.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CartListFragment_MembersInjector implements MembersInjector<CartListFragment> {
  // Each provider is asked for a value again on every injectMembers call, so two fragments get the
  // same object only if the provider itself returns the same one.
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<TaltelinUserManagerComponent> taltelinUserManagerComponentProvider;

  private final Provider<ConfigurationComponent> configurationComponentProvider;

  private final Provider<Abacus> abacusProvider;

  private final Provider<TaltelinBanner> bannerProvider;

  public CartListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TaltelinUserManagerComponent> taltelinUserManagerComponentProvider,
      Provider<ConfigurationComponent> configurationComponentProvider,
      Provider<Abacus> abacusProvider, Provider<TaltelinBanner> bannerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.taltelinUserManagerComponentProvider = taltelinUserManagerComponentProvider;
    this.configurationComponentProvider = configurationComponentProvider;
    this.abacusProvider = abacusProvider;
    this.bannerProvider = bannerProvider;
  }

  // Does the same as the constructor; the six parameters all have different types, so arguments
  // passed in the wrong order fail to compile.
  public static MembersInjector<CartListFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TaltelinUserManagerComponent> taltelinUserManagerComponentProvider,
      Provider<ConfigurationComponent> configurationComponentProvider,
      Provider<Abacus> abacusProvider, Provider<TaltelinBanner> bannerProvider) {
    return new CartListFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, taltelinUserManagerComponentProvider, configurationComponentProvider, abacusProvider, bannerProvider);
  }

  // If a provider throws, the fields written before it stay set and the later ones stay unset,
  // because nothing is rolled back.
  @Override
  public void injectMembers(CartListFragment instance) {
    BaseFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectTaltelinUserManagerComponent(instance, taltelinUserManagerComponentProvider.get());
    injectConfigurationComponent(instance, configurationComponentProvider.get());
    injectAbacus(instance, abacusProvider.get());
    injectBanner(instance, bannerProvider.get());
  }

  // Each of these methods assigns straight to the fragment's field, so that field must stay
  // visible from this package; the annotation names the field being filled.
  @InjectedFieldSignature("com.taltelin.mobile.cart.ui.items.CartListFragment.viewModelFactory")
  public static void injectViewModelFactory(CartListFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("com.taltelin.mobile.cart.ui.items.CartListFragment.taltelinUserManagerComponent")
  public static void injectTaltelinUserManagerComponent(CartListFragment instance,
      TaltelinUserManagerComponent taltelinUserManagerComponent) {
    instance.taltelinUserManagerComponent = taltelinUserManagerComponent;
  }

  @InjectedFieldSignature("com.taltelin.mobile.cart.ui.items.CartListFragment.configurationComponent")
  public static void injectConfigurationComponent(CartListFragment instance,
      ConfigurationComponent configurationComponent) {
    instance.configurationComponent = configurationComponent;
  }

  @InjectedFieldSignature("com.taltelin.mobile.cart.ui.items.CartListFragment.abacus")
  public static void injectAbacus(CartListFragment instance, Abacus abacus) {
    instance.abacus = abacus;
  }

  @InjectedFieldSignature("com.taltelin.mobile.cart.ui.items.CartListFragment.banner")
  public static void injectBanner(CartListFragment instance, TaltelinBanner banner) {
    instance.banner = banner;
  }
}
