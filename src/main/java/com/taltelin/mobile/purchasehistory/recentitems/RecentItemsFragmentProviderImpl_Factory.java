/*
 * Hands out RecentItemsFragmentProviderImpl objects through a factory with no dependencies;
 * create() returns one shared factory, and get() builds a new object on each call.
 */
package com.taltelin.mobile.purchasehistory.recentitems;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class RecentItemsFragmentProviderImpl_Factory implements Factory<RecentItemsFragmentProviderImpl> {
  @Override
  public RecentItemsFragmentProviderImpl get() {
    return newInstance();
  }

  public static RecentItemsFragmentProviderImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RecentItemsFragmentProviderImpl newInstance() {
    return new RecentItemsFragmentProviderImpl();
  }

  /**
   * Holder idiom: INSTANCE is created once, when create() first touches this nested class, under
   * the JVM's class-initialization rules and without explicit locking.
   */
  private static final class InstanceHolder {
    private static final RecentItemsFragmentProviderImpl_Factory INSTANCE = new RecentItemsFragmentProviderImpl_Factory();
  }
}
