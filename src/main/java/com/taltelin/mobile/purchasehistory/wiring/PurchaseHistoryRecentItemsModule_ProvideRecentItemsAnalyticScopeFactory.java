/*
 * Hands Dagger the RecentItemsScope produced by the PurchaseHistoryRecentItemsModule singleton.
 * Callers get this factory through create, and get calls the static provide method on every
 * request.
 */
package com.taltelin.mobile.purchasehistory.wiring;

import com.taltelin.mobile.purchasehistory.recentitems.RecentItemsScope;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PurchaseHistoryRecentItemsModule_ProvideRecentItemsAnalyticScopeFactory implements Factory<RecentItemsScope> {
  @Override
  public RecentItemsScope get() {
    return provideRecentItemsAnalyticScope();
  }

  public static PurchaseHistoryRecentItemsModule_ProvideRecentItemsAnalyticScopeFactory create(
      ) {
    // The holder class is loaded only on first use, so the single factory instance is built lazily
    // without explicit locking.
    return InstanceHolder.INSTANCE;
  }

  public static RecentItemsScope provideRecentItemsAnalyticScope() {
    // checkNotNullFromProvides throws if the module method returns null, so get never returns
    // null.
    return Preconditions.checkNotNullFromProvides(PurchaseHistoryRecentItemsModule.INSTANCE.provideRecentItemsAnalyticScope());
  }

  private static final class InstanceHolder {
    private static final PurchaseHistoryRecentItemsModule_ProvideRecentItemsAnalyticScopeFactory INSTANCE = new PurchaseHistoryRecentItemsModule_ProvideRecentItemsAnalyticScopeFactory();
  }
}
