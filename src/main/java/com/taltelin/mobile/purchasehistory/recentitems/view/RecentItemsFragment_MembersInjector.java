/*
 * Fills the injected fields of an existing RecentItemsFragment from seven providers. injectMembers
 * first sets the Android injector through BaseFragment_MembersInjector and then writes six
 * fragment fields in turn: analytics, nav helper, espot utility, product card builder, scope and
 * view model factory. Each value comes from a fresh provider call, and every field is assigned
 * directly, so the fragment's fields must stay visible to this package and are only usable after
 * injectMembers has run. The static inject methods allow setting a single field, and create builds
 * the injector from the same seven providers in constructor order.
 */
package com.taltelin.mobile.purchasehistory.recentitems.view;

import androidx.lifecycle.ViewModelProvider;

import com.taltelin.mobile.espot.util.EspotUtil;
import com.taltelin.mobile.product.view.ProductCardBuilder;
import com.taltelin.mobile.purchasehistory.recentitems.RecentItemsScope;
import com.taltelin.mobile.purchasehistory.recentitems.analytics.RecentItemsAnalytics;
import com.taltelin.mobile.ui.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class RecentItemsFragment_MembersInjector implements MembersInjector<RecentItemsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<RecentItemsAnalytics> analyticsProvider;

  private final Provider<RecentItemsNavHelper> navHelperProvider;

  private final Provider<EspotUtil> espotUtilProvider;

  private final Provider<ProductCardBuilder> productCardBuilderProvider;

  /**
   * Supplies the RecentItemsScope value written to the fragment's scope field.
   */
  private final Provider<RecentItemsScope> scopeProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public RecentItemsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<RecentItemsAnalytics> analyticsProvider,
      Provider<RecentItemsNavHelper> navHelperProvider, Provider<EspotUtil> espotUtilProvider,
      Provider<ProductCardBuilder> productCardBuilderProvider,
      Provider<RecentItemsScope> scopeProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsProvider = analyticsProvider;
    this.navHelperProvider = navHelperProvider;
    this.espotUtilProvider = espotUtilProvider;
    this.productCardBuilderProvider = productCardBuilderProvider;
    this.scopeProvider = scopeProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<RecentItemsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<RecentItemsAnalytics> analyticsProvider,
      Provider<RecentItemsNavHelper> navHelperProvider, Provider<EspotUtil> espotUtilProvider,
      Provider<ProductCardBuilder> productCardBuilderProvider,
      Provider<RecentItemsScope> scopeProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    // Arguments pass straight to the constructor, so the order of the seven providers here must
    // match its parameter order.
    return new RecentItemsFragment_MembersInjector(androidInjectorProvider, analyticsProvider, navHelperProvider, espotUtilProvider, productCardBuilderProvider, scopeProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(RecentItemsFragment instance) {
    // The base class injector field is written before any of this fragment's own fields.
    BaseFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // Fields are set in the order of the calls below; a provider that throws leaves the fields
    // after it unset.
    injectAnalytics(instance, analyticsProvider.get());
    injectNavHelper(instance, navHelperProvider.get());
    injectEspotUtil(instance, espotUtilProvider.get());
    injectProductCardBuilder(instance, productCardBuilderProvider.get());
    injectScope(instance, scopeProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * The annotation names the fully qualified field that the assignment below writes.
   */
  @InjectedFieldSignature("com.taltelin.mobile.purchasehistory.recentitems.view.RecentItemsFragment.analytics")
  public static void injectAnalytics(RecentItemsFragment instance,
      RecentItemsAnalytics analytics) {
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("com.taltelin.mobile.purchasehistory.recentitems.view.RecentItemsFragment.navHelper")
  public static void injectNavHelper(RecentItemsFragment instance,
      RecentItemsNavHelper navHelper) {
    instance.navHelper = navHelper;
  }

  @InjectedFieldSignature("com.taltelin.mobile.purchasehistory.recentitems.view.RecentItemsFragment.espotUtil")
  public static void injectEspotUtil(RecentItemsFragment instance, EspotUtil espotUtil) {
    instance.espotUtil = espotUtil;
  }

  /**
   * Writes the product card builder field, in the same direct way as the other inject methods.
   */
  @InjectedFieldSignature("com.taltelin.mobile.purchasehistory.recentitems.view.RecentItemsFragment.productCardBuilder")
  public static void injectProductCardBuilder(RecentItemsFragment instance,
      ProductCardBuilder productCardBuilder) {
    instance.productCardBuilder = productCardBuilder;
  }

  @InjectedFieldSignature("com.taltelin.mobile.purchasehistory.recentitems.view.RecentItemsFragment.scope")
  public static void injectScope(RecentItemsFragment instance, RecentItemsScope scope) {
    // A direct field assignment, so the scope field must not be private.
    instance.scope = scope;
  }

  @InjectedFieldSignature("com.taltelin.mobile.purchasehistory.recentitems.view.RecentItemsFragment.viewModelFactory")
  public static void injectViewModelFactory(RecentItemsFragment instance, ViewModelProvider.Factory viewModelFactory) {
    // Last field set, so the view model factory is only present once every earlier injection has
    // succeeded.
    instance.viewModelFactory = viewModelFactory;
  }
}
