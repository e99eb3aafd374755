/*
 * Dagger factory for BootstrapFeatureCache, built through its no-argument constructor. create()
 * returns one shared factory, but each get() makes a new cache object that is separate from the
 * one returned by BootstrapFeatureCache.getInstance().
 */
package com.taltelin.mobile.bootstrap.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BootstrapFeatureCache_Factory implements Factory<BootstrapFeatureCache> {
  @Override
  public BootstrapFeatureCache get() {
    return newInstance();
  }

  public static BootstrapFeatureCache_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BootstrapFeatureCache newInstance() {
    return new BootstrapFeatureCache();
  }

  private static final class InstanceHolder {
    private static final BootstrapFeatureCache_Factory INSTANCE = new BootstrapFeatureCache_Factory();
  }
}
