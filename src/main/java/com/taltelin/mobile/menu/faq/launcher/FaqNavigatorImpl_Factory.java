/*
 * Supplies FaqNavigatorImpl objects, which take no dependencies. create() always returns the one
 * factory held by InstanceHolder, which is created on its first use, while get() and newInstance()
 * build a new navigator on every call.
 */
package com.taltelin.mobile.menu.faq.launcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class FaqNavigatorImpl_Factory implements Factory<FaqNavigatorImpl> {
  @Override
  public FaqNavigatorImpl get() {
    return newInstance();
  }

  public static FaqNavigatorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FaqNavigatorImpl newInstance() {
    return new FaqNavigatorImpl();
  }

  private static final class InstanceHolder {
    private static final FaqNavigatorImpl_Factory INSTANCE = new FaqNavigatorImpl_Factory();
  }
}
