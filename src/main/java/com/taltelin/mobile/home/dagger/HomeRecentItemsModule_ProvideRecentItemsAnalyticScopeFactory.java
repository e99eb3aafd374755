/*
 * Supplies RecentItemsScope from the shared HomeRecentItemsModule instance through a stateless
 * factory, which is exposed as one lazily built object.
 */
package com.taltelin.mobile.home.dagger;

import com.taltelin.mobile.purchasehistory.recentitems.RecentItemsScope;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomeRecentItemsModule_ProvideRecentItemsAnalyticScopeFactory implements Factory<RecentItemsScope> {
  @Override
  public RecentItemsScope get() {
    // Nothing is cached here; each call asks the module again.
    return provideRecentItemsAnalyticScope();
  }

  public static HomeRecentItemsModule_ProvideRecentItemsAnalyticScopeFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RecentItemsScope provideRecentItemsAnalyticScope() {
    // Throws NullPointerException if the module returns null, so a null scope never reaches an
    // injection site.
    return Preconditions.checkNotNullFromProvides(HomeRecentItemsModule.INSTANCE.provideRecentItemsAnalyticScope());
  }

  // Holder idiom: JVM class initialization builds INSTANCE once, on the first create call.
  private static final class InstanceHolder {
    private static final HomeRecentItemsModule_ProvideRecentItemsAnalyticScopeFactory INSTANCE = new HomeRecentItemsModule_ProvideRecentItemsAnalyticScopeFactory();
  }
}
