/*
 * Supplies InAuthFraudLogging objects for dependency injection: each get() call asks the held
 * provider for a logging action and passes it to the constructor, so every call builds a new
 * InAuthFraudLogging.
 */
package com.taltelin.mobile.util.fraudcheck;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class InAuthFraudLogging_Factory implements Factory<InAuthFraudLogging> {
  /**
   * The provider is queried on each get(), not when the factory is built.
   */
  private final Provider<InAuthFraudLogging.InAuthLoggingAction> inAuthLoggingActionProvider;

  public InAuthFraudLogging_Factory(
      Provider<InAuthFraudLogging.InAuthLoggingAction> inAuthLoggingActionProvider) {
    this.inAuthLoggingActionProvider = inAuthLoggingActionProvider;
  }

  @Override
  public InAuthFraudLogging get() {
    return newInstance(inAuthLoggingActionProvider.get());
  }

  public static InAuthFraudLogging_Factory create(
      Provider<InAuthFraudLogging.InAuthLoggingAction> inAuthLoggingActionProvider) {
    return new InAuthFraudLogging_Factory(inAuthLoggingActionProvider);
  }

  /**
   * Builds an instance straight from an action already in hand, skipping the provider.
   */
  public static InAuthFraudLogging newInstance(
      InAuthFraudLogging.InAuthLoggingAction inAuthLoggingAction) {
    return new InAuthFraudLogging(inAuthLoggingAction);
  }
}
