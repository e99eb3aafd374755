/*
 * Supplies InAuthFraudLoggingAction objects for Dagger through a no-argument constructor: get
 * delegates to newInstance, which builds a new action on every call, while create always returns
 * the one shared factory.
 */
package com.taltelin.mobile.inauthfraud;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class InAuthFraudLoggingAction_Factory implements Factory<InAuthFraudLoggingAction> {
  @Override
  public InAuthFraudLoggingAction get() {
    return newInstance();
  }

  public static InAuthFraudLoggingAction_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InAuthFraudLoggingAction newInstance() {
    return new InAuthFraudLoggingAction();
  }

  /**
   * The holder class creates INSTANCE only when create first reads it, and JVM class
   * initialization makes that one-time creation thread-safe without locking.
   */
  private static final class InstanceHolder {
    private static final InAuthFraudLoggingAction_Factory INSTANCE = new InAuthFraudLoggingAction_Factory();
  }
}
