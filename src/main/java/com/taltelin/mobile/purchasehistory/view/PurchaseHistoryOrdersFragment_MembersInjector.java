/*
 * Fills the injectable fields of PurchaseHistoryOrdersFragment from three providers. injectMembers
 * first sets the inherited Android injector through BaseFragment_MembersInjector, then sets the
 * analytics and recent-items fields through the static helpers here. Those helpers can also be
 * called one field at a time. Each provider is queried once per injectMembers call.
 */
package com.taltelin.mobile.purchasehistory.view;

import com.taltelin.mobile.purchasehistory.analytics.PurchaseHistoryAnalytics;
import com.taltelin.mobile.purchasehistory.recentitems.RecentItemsFragmentProvider;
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
public final class PurchaseHistoryOrdersFragment_MembersInjector implements MembersInjector<PurchaseHistoryOrdersFragment> {
  // Feeds the injector field declared on BaseFragment, not a field of this fragment class.
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<PurchaseHistoryAnalytics> analyticsProvider;

  private final Provider<RecentItemsFragmentProvider> recentItemsFragmentProvider;

  public PurchaseHistoryOrdersFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<PurchaseHistoryAnalytics> analyticsProvider,
      Provider<RecentItemsFragmentProvider> recentItemsFragmentProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsProvider = analyticsProvider;
    this.recentItemsFragmentProvider = recentItemsFragmentProvider;
  }

  public static MembersInjector<PurchaseHistoryOrdersFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<PurchaseHistoryAnalytics> analyticsProvider,
      Provider<RecentItemsFragmentProvider> recentItemsFragmentProvider) {
    return new PurchaseHistoryOrdersFragment_MembersInjector(androidInjectorProvider, analyticsProvider, recentItemsFragmentProvider);
  }

  @Override
  public void injectMembers(PurchaseHistoryOrdersFragment instance) {
    // The inherited field is set before this class's own fields. Each get() runs at the moment of
    // injection, not when this injector is built.
    BaseFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectRecentItemsFragmentProvider(instance, recentItemsFragmentProvider.get());
  }

  // Assigns the field directly, so PurchaseHistoryOrdersFragment.analytics must stay non-private
  // and non-final. The annotation records which field this method writes.
  @InjectedFieldSignature("com.taltelin.mobile.purchasehistory.view.PurchaseHistoryOrdersFragment.analytics")
  public static void injectAnalytics(PurchaseHistoryOrdersFragment instance,
      PurchaseHistoryAnalytics analytics) {
    instance.analytics = analytics;
  }

  // Uses the same direct assignment for recentItemsFragmentProvider, so that field has the same
  // visibility requirement.
  @InjectedFieldSignature("com.taltelin.mobile.purchasehistory.view.PurchaseHistoryOrdersFragment.recentItemsFragmentProvider")
  public static void injectRecentItemsFragmentProvider(PurchaseHistoryOrdersFragment instance,
      RecentItemsFragmentProvider recentItemsFragmentProvider) {
    instance.recentItemsFragmentProvider = recentItemsFragmentProvider;
  }
}
