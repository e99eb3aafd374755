/*
 * Fills the injectable fields of a NavigationDrawerFragment from seven providers that this
 * injector holds. injectMembers first sets the Android injector through the base fragment's
 * injector, then assigns the fragment's own fields one after another, calling get() on each
 * provider once per injection. The static per-field methods write straight into the fragment's
 * fields, so those fields must stay visible to this package. Each of them can also be called alone
 * to set a single field without touching the others.
 */
package com.taltelin.mobile.ui.navigation.drawer;

import androidx.lifecycle.ViewModelProvider;

import com.taltelin.mobile.context.TaltelinBanner;
import com.taltelin.mobile.espot.util.EspotUtil;
import com.taltelin.mobile.toggle.Toggles;
import com.taltelin.mobile.ui.BaseFragment_MembersInjector;
import com.taltelin.mobile.ui.navigation.ViewHolderProvider;
import com.taltelin.mobile.ui.navigation.analytics.NavigationAnalytics;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Holds providers rather than values, so nothing is resolved until injectMembers runs. Raw-type
 * and unchecked warnings are suppressed for the whole class.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NavigationDrawerFragment_MembersInjector implements MembersInjector<NavigationDrawerFragment> {
  // Supplies the DispatchingAndroidInjector. It is the only value here written by the base
  // fragment's injector instead of by a method of this class.
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<NavigationAnalytics> navigationAnalyticsProvider;

  private final Provider<TaltelinBanner> bannerProvider;

  // Despite the name, this is a Provider of ViewHolderProvider. Calling get() on it yields the
  // object stored in the fragment's field of the same name.
  private final Provider<ViewHolderProvider> viewHolderProvider;

  private final Provider<EspotUtil> espotUtilProvider;

  private final Provider<Toggles> togglesProvider;

  // Only stores the providers and calls none of them. A null provider shows up later, as a
  // NullPointerException when injectMembers calls get() on it.
  public NavigationDrawerFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<NavigationAnalytics> navigationAnalyticsProvider,
      Provider<TaltelinBanner> bannerProvider, Provider<ViewHolderProvider> viewHolderProvider,
      Provider<EspotUtil> espotUtilProvider, Provider<Toggles> togglesProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.navigationAnalyticsProvider = navigationAnalyticsProvider;
    this.bannerProvider = bannerProvider;
    this.viewHolderProvider = viewHolderProvider;
    this.espotUtilProvider = espotUtilProvider;
    this.togglesProvider = togglesProvider;
  }

  // Static way to build the injector, adding nothing to the constructor; both take the providers
  // in the same order.
  public static MembersInjector<NavigationDrawerFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<NavigationAnalytics> navigationAnalyticsProvider,
      Provider<TaltelinBanner> bannerProvider, Provider<ViewHolderProvider> viewHolderProvider,
      Provider<EspotUtil> espotUtilProvider, Provider<Toggles> togglesProvider) {
    return new NavigationDrawerFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, navigationAnalyticsProvider, bannerProvider, viewHolderProvider, espotUtilProvider, togglesProvider);
  }

  @Override
  public void injectMembers(NavigationDrawerFragment instance) {
    // The inherited field is filled before the fragment's own fields. Every get() runs again on
    // each injection, so injecting the same fragment twice asks each provider twice and overwrites
    // the earlier values.
    BaseFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectNavigationAnalytics(instance, navigationAnalyticsProvider.get());
    injectBanner(instance, bannerProvider.get());
    injectViewHolderProvider(instance, viewHolderProvider.get());
    injectEspotUtil(instance, espotUtilProvider.get());
    injectToggles(instance, togglesProvider.get());
  }

  // The annotation records the fully qualified name of the field that this method writes.
  @InjectedFieldSignature("com.taltelin.mobile.ui.navigation.drawer.NavigationDrawerFragment.viewModelFactory")
  public static void injectViewModelFactory(NavigationDrawerFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Plain assignment, so a null argument is stored as given and the previous value is replaced.
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("com.taltelin.mobile.ui.navigation.drawer.NavigationDrawerFragment.navigationAnalytics")
  public static void injectNavigationAnalytics(NavigationDrawerFragment instance,
      NavigationAnalytics navigationAnalytics) {
    instance.navigationAnalytics = navigationAnalytics;
  }

  @InjectedFieldSignature("com.taltelin.mobile.ui.navigation.drawer.NavigationDrawerFragment.banner")
  public static void injectBanner(NavigationDrawerFragment instance, TaltelinBanner banner) {
    instance.banner = banner;
  }

  @InjectedFieldSignature("com.taltelin.mobile.ui.navigation.drawer.NavigationDrawerFragment.viewHolderProvider")
  public static void injectViewHolderProvider(NavigationDrawerFragment instance,
      ViewHolderProvider viewHolderProvider) {
    instance.viewHolderProvider = viewHolderProvider;
  }

  @InjectedFieldSignature("com.taltelin.mobile.ui.navigation.drawer.NavigationDrawerFragment.espotUtil")
  public static void injectEspotUtil(NavigationDrawerFragment instance, EspotUtil espotUtil) {
    instance.espotUtil = espotUtil;
  }

  @InjectedFieldSignature("com.taltelin.mobile.ui.navigation.drawer.NavigationDrawerFragment.toggles")
  public static void injectToggles(NavigationDrawerFragment instance, Toggles toggles) {
    instance.toggles = toggles;
  }
}
