/*
 * Supplies EspotNavHelperImpl objects through a factory with no dependencies. create always
 * returns the same shared factory, while get builds a new helper on every call.
 */
package com.taltelin.mobile.util;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EspotNavHelperImpl_Factory implements Factory<EspotNavHelperImpl> {
  @Override
  public EspotNavHelperImpl get() {
    return newInstance();
  }

  public static EspotNavHelperImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EspotNavHelperImpl newInstance() {
    return new EspotNavHelperImpl();
  }

  // The nested holder delays creating the single factory until create first reads INSTANCE.
  private static final class InstanceHolder {
    private static final EspotNavHelperImpl_Factory INSTANCE = new EspotNavHelperImpl_Factory();
  }
}
