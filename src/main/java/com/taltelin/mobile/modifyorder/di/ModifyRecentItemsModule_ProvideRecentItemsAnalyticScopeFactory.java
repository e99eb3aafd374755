/*
 * Provides the RecentItemsScope returned by
 * ModifyRecentItemsModule.INSTANCE.provideRecentItemsAnalyticScope(), calling the method on the
 * module's single INSTANCE object rather than on a companion.
 */
package com.taltelin.mobile.modifyorder.di;

import com.taltelin.mobile.purchasehistory.recentitems.RecentItemsScope;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ModifyRecentItemsModule_ProvideRecentItemsAnalyticScopeFactory implements Factory<RecentItemsScope> {
  @Override
  public RecentItemsScope get() {
    return provideRecentItemsAnalyticScope();
  }

  /**
   * Returns the one shared factory held in InstanceHolder, built lazily on first use; the factory
   * has no fields, so sharing it carries no state between callers.
   */
  public static ModifyRecentItemsModule_ProvideRecentItemsAnalyticScopeFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RecentItemsScope provideRecentItemsAnalyticScope() {
    return Preconditions.checkNotNullFromProvides(ModifyRecentItemsModule.INSTANCE.provideRecentItemsAnalyticScope());
  }

  private static final class InstanceHolder {
    private static final ModifyRecentItemsModule_ProvideRecentItemsAnalyticScopeFactory INSTANCE = new ModifyRecentItemsModule_ProvideRecentItemsAnalyticScopeFactory();
  }
}
