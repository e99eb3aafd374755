/*
 * Supplies LiveDataCallAdapterFactory objects without dependencies; create() hands back one shared
 * instance of this factory, while get() and newInstance() construct a new adapter factory each
 * time.
 */
package com.taltelin.mobile.http;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class LiveDataCallAdapterFactory_Factory implements Factory<LiveDataCallAdapterFactory> {
  @Override
  public LiveDataCallAdapterFactory get() {
    return newInstance();
  }

  public static LiveDataCallAdapterFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LiveDataCallAdapterFactory newInstance() {
    return new LiveDataCallAdapterFactory();
  }

  /**
   * Initialized only when create() first reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final LiveDataCallAdapterFactory_Factory INSTANCE = new LiveDataCallAdapterFactory_Factory();
  }
}
