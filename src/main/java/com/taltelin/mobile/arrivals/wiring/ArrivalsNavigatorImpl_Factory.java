/*
 * Dagger factory for the dependency-free ArrivalsNavigatorImpl; create hands out one shared
 * factory, yet each get builds a new navigator.
 */
package com.taltelin.mobile.arrivals.wiring;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class ArrivalsNavigatorImpl_Factory implements Factory<ArrivalsNavigatorImpl> {
  @Override
  public ArrivalsNavigatorImpl get() {
    return newInstance();
  }

  public static ArrivalsNavigatorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ArrivalsNavigatorImpl newInstance() {
    return new ArrivalsNavigatorImpl();
  }

  /**
   * Created lazily on the first create call, through JVM class initialization.
   */
  private static final class InstanceHolder {
    private static final ArrivalsNavigatorImpl_Factory INSTANCE = new ArrivalsNavigatorImpl_Factory();
  }
}
