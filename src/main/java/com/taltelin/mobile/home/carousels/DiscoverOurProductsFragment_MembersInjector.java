/*
 * Fills the dependency fields of a DiscoverOurProductsFragment from four providers. The
 * constructor and create only store the providers, and nothing is obtained from them until
 * injectMembers runs. That method pulls one value from each provider and writes it into the
 * fragment. The android injector goes through BaseFragment_MembersInjector. The view model
 * factory, toggles and recent-items provider are written by this class's own static inject
 * methods, which can also be called on their own.
 */
package com.taltelin.mobile.home.carousels;

import androidx.lifecycle.ViewModelProvider;

import com.taltelin.mobile.purchasehistory.recentitems.RecentItemsFragmentProvider;
import com.taltelin.mobile.toggle.Toggles;
import com.taltelin.mobile.ui.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class DiscoverOurProductsFragment_MembersInjector implements MembersInjector<DiscoverOurProductsFragment> {
  /**
   * All four provider fields are final and set once, so one injector can fill many fragments.
   * Whether two fragments get the same object depends on how each provider is bound.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<Toggles> togglesProvider;

  private final Provider<RecentItemsFragmentProvider> recentItemsFragmentProvider;

  public DiscoverOurProductsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Toggles> togglesProvider,
      Provider<RecentItemsFragmentProvider> recentItemsFragmentProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.togglesProvider = togglesProvider;
    this.recentItemsFragmentProvider = recentItemsFragmentProvider;
  }

  /**
   * Static shortcut that takes the same parameter order as the constructor and resolves nothing
   * yet.
   */
  public static MembersInjector<DiscoverOurProductsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Toggles> togglesProvider,
      Provider<RecentItemsFragmentProvider> recentItemsFragmentProvider) {
    return new DiscoverOurProductsFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, togglesProvider, recentItemsFragmentProvider);
  }

  @Override
  public void injectMembers(DiscoverOurProductsFragment instance) {
    // The base-class dependency is handed over before this class's fields, and each provider's get
    // is called exactly once per injection. A null instance ends in a NullPointerException no
    // later than the field write on the next line.
    BaseFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectToggles(instance, togglesProvider.get());
    injectRecentItemsFragmentProvider(instance, recentItemsFragmentProvider.get());
  }

  @InjectedFieldSignature("com.taltelin.mobile.home.carousels.DiscoverOurProductsFragment.viewModelFactory")
  public static void injectViewModelFactory(DiscoverOurProductsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // This is a direct field assignment, so the target field must not be private in
    // DiscoverOurProductsFragment, and a null value is stored as is.
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("com.taltelin.mobile.home.carousels.DiscoverOurProductsFragment.toggles")
  public static void injectToggles(DiscoverOurProductsFragment instance, Toggles toggles) {
    instance.toggles = toggles;
  }

  @InjectedFieldSignature("com.taltelin.mobile.home.carousels.DiscoverOurProductsFragment.recentItemsFragmentProvider")
  public static void injectRecentItemsFragmentProvider(DiscoverOurProductsFragment instance,
      RecentItemsFragmentProvider recentItemsFragmentProvider) {
    instance.recentItemsFragmentProvider = recentItemsFragmentProvider;
  }
}
