/*
 * Creates ChooseDestinyNavigationActionExecutor objects for injection. create() always returns one
 * shared factory held in a nested holder class, which the JVM initialises on first use, while
 * get() and newInstance() build a new executor on every call.
 */
package com.taltelin.mobile.chooseDestiny.action;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class ChooseDestinyNavigationActionExecutor_Factory implements Factory<ChooseDestinyNavigationActionExecutor> {
  @Override
  public ChooseDestinyNavigationActionExecutor get() {
    return newInstance();
  }

  public static ChooseDestinyNavigationActionExecutor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChooseDestinyNavigationActionExecutor newInstance() {
    return new ChooseDestinyNavigationActionExecutor();
  }

  private static final class InstanceHolder {
    private static final ChooseDestinyNavigationActionExecutor_Factory INSTANCE = new ChooseDestinyNavigationActionExecutor_Factory();
  }
}
