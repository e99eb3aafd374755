/*
 * Supplies InAuthFraudService objects for dependency injection by taking an environment, a Context
 * and an InAuthFraudLogging from three providers and passing them, in that order, to the service
 * constructor. Each get() call queries all three providers again and builds a new service.
 * create() makes a factory from providers, and newInstance() builds a service from values the
 * caller already holds.
 */
package com.taltelin.mobile.util.fraudcheck;

import android.content.Context;

import com.taltelin.mobile.util.app.ApplicationEnvironmentComponent;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class InAuthFraudService_Factory implements Factory<InAuthFraudService> {
  private final Provider<ApplicationEnvironmentComponent> environmentProvider;

  private final Provider<Context> contextProvider;

  private final Provider<InAuthFraudLogging> inAuthFraudLoggingProvider;

  public InAuthFraudService_Factory(Provider<ApplicationEnvironmentComponent> environmentProvider,
      Provider<Context> contextProvider,
      Provider<InAuthFraudLogging> inAuthFraudLoggingProvider) {
    this.environmentProvider = environmentProvider;
    this.contextProvider = contextProvider;
    this.inAuthFraudLoggingProvider = inAuthFraudLoggingProvider;
  }

  @Override
  public InAuthFraudService get() {
    // The provider values are passed in the constructor's parameter order, which is environment,
    // then context, then logging.
    return newInstance(environmentProvider.get(), contextProvider.get(), inAuthFraudLoggingProvider.get());
  }

  public static InAuthFraudService_Factory create(
      Provider<ApplicationEnvironmentComponent> environmentProvider,
      Provider<Context> contextProvider,
      Provider<InAuthFraudLogging> inAuthFraudLoggingProvider) {
    return new InAuthFraudService_Factory(environmentProvider, contextProvider, inAuthFraudLoggingProvider);
  }

  public static InAuthFraudService newInstance(ApplicationEnvironmentComponent environment,
      Context context, InAuthFraudLogging inAuthFraudLogging) {
    return new InAuthFraudService(environment, context, inAuthFraudLogging);
  }
}
