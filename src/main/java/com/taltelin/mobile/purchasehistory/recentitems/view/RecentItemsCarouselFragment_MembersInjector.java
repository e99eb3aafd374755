/*
 * Fills the injected fields of an existing RecentItemsCarouselFragment from five providers.
 * injectMembers takes one value from each provider, sets the Android injector through
 * BaseFragment_MembersInjector and then writes the nav helper, espot utility, analytics and view
 * model factory fields one by one. Because the fields are assigned directly, they must stay
 * visible to this package, and the fragment can rely on them only after injectMembers has run. The
 * static inject methods let each field be set alone, and create builds the injector from the
 * providers.
 */
package com.taltelin.mobile.purchasehistory.recentitems.view;

import androidx.lifecycle.ViewModelProvider;

import com.taltelin.mobile.espot.util.EspotUtil;
import com.taltelin.mobile.purchasehistory.recentitems.analytics.RecentItemsAnalytics;
import com.taltelin.mobile.ui.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class RecentItemsCarouselFragment_MembersInjector implements MembersInjector<RecentItemsCarouselFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<RecentItemsNavHelper> navHelperProvider;

  private final Provider<EspotUtil> espotUtilProvider;

  private final Provider<RecentItemsAnalytics> analyticsProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public RecentItemsCarouselFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<RecentItemsNavHelper> navHelperProvider, Provider<EspotUtil> espotUtilProvider,
      Provider<RecentItemsAnalytics> analyticsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.navHelperProvider = navHelperProvider;
    this.espotUtilProvider = espotUtilProvider;
    this.analyticsProvider = analyticsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<RecentItemsCarouselFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<RecentItemsNavHelper> navHelperProvider, Provider<EspotUtil> espotUtilProvider,
      Provider<RecentItemsAnalytics> analyticsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new RecentItemsCarouselFragment_MembersInjector(androidInjectorProvider, navHelperProvider, espotUtilProvider, analyticsProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(RecentItemsCarouselFragment instance) {
    // The base fragment's Android injector is set first, before the fragment's own four fields.
    BaseFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // Each call fetches a value from its provider anew, so scoping is up to the provider bindings.
    injectNavHelper(instance, navHelperProvider.get());
    injectEspotUtil(instance, espotUtilProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * The annotation records the fully qualified field this method writes, matching the field name
   * in the assignment below.
   */
  @InjectedFieldSignature("com.taltelin.mobile.purchasehistory.recentitems.view.RecentItemsCarouselFragment.navHelper")
  public static void injectNavHelper(RecentItemsCarouselFragment instance,
      RecentItemsNavHelper navHelper) {
    // A direct assignment, so renaming or making this field private in the fragment breaks this
    // line.
    instance.navHelper = navHelper;
  }

  @InjectedFieldSignature("com.taltelin.mobile.purchasehistory.recentitems.view.RecentItemsCarouselFragment.espotUtil")
  public static void injectEspotUtil(RecentItemsCarouselFragment instance, EspotUtil espotUtil) {
    instance.espotUtil = espotUtil;
  }

  @InjectedFieldSignature("com.taltelin.mobile.purchasehistory.recentitems.view.RecentItemsCarouselFragment.analytics")
  public static void injectAnalytics(RecentItemsCarouselFragment instance,
      RecentItemsAnalytics analytics) {
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("com.taltelin.mobile.purchasehistory.recentitems.view.RecentItemsCarouselFragment.viewModelFactory")
  public static void injectViewModelFactory(RecentItemsCarouselFragment instance, ViewModelProvider.Factory viewModelFactory) {
    // The factory stored here is what the fragment is given to create its view models.
    instance.viewModelFactory = viewModelFactory;
  }
}
