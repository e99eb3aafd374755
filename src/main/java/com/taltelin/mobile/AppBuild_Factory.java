/*
 * Dagger factory for AppBuild: create() hands out one shared factory instance, built lazily in
 * InstanceHolder, while get() and newInstance() build a fresh AppBuild on every call through the
 * no-argument constructor.
 */
package com.taltelin.mobile;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppBuild_Factory implements Factory<AppBuild> {
  @Override
  public AppBuild get() {
    return newInstance();
  }

  public static AppBuild_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AppBuild newInstance() {
    return new AppBuild();
  }

  private static final class InstanceHolder {
    private static final AppBuild_Factory INSTANCE = new AppBuild_Factory();
  }
}
