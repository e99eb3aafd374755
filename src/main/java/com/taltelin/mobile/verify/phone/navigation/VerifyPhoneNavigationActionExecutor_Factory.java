/*
 * Dagger factory for VerifyPhoneNavigationActionExecutor, which takes no dependencies. create
 * returns one shared factory, and get builds a new executor each time.
 */
package com.taltelin.mobile.verify.phone.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class VerifyPhoneNavigationActionExecutor_Factory implements Factory<VerifyPhoneNavigationActionExecutor> {
  @Override
  public VerifyPhoneNavigationActionExecutor get() {
    return newInstance();
  }

  public static VerifyPhoneNavigationActionExecutor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VerifyPhoneNavigationActionExecutor newInstance() {
    return new VerifyPhoneNavigationActionExecutor();
  }

  /**
   * The holder class defers creating the shared factory until create first touches INSTANCE, and
   * class initialization makes that creation happen once.
   */
  private static final class InstanceHolder {
    private static final VerifyPhoneNavigationActionExecutor_Factory INSTANCE = new VerifyPhoneNavigationActionExecutor_Factory();
  }
}
