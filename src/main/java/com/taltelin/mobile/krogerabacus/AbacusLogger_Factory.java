/*
 * Dagger factory for AbacusLogger, whose only dependency is the Crashlytics logger delegate.
 * create wraps the delegate's Provider, and each get call resolves it and passes it through
 * newInstance to the logger's constructor. This builds a new AbacusLogger every time, since the
 * factory keeps no instance.
 */
package com.taltelin.mobile.krogerabacus;

import com.taltelin.mobile.util.log.CrashlyticsLoggerDelegate;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class AbacusLogger_Factory implements Factory<AbacusLogger> {
  private final Provider<CrashlyticsLoggerDelegate> crashlyticsLoggerDelegateProvider;

  public AbacusLogger_Factory(
      Provider<CrashlyticsLoggerDelegate> crashlyticsLoggerDelegateProvider) {
    this.crashlyticsLoggerDelegateProvider = crashlyticsLoggerDelegateProvider;
  }

  @Override
  public AbacusLogger get() {
    return newInstance(crashlyticsLoggerDelegateProvider.get());
  }

  public static AbacusLogger_Factory create(
      Provider<CrashlyticsLoggerDelegate> crashlyticsLoggerDelegateProvider) {
    return new AbacusLogger_Factory(crashlyticsLoggerDelegateProvider);
  }

  public static AbacusLogger newInstance(CrashlyticsLoggerDelegate crashlyticsLoggerDelegate) {
    return new AbacusLogger(crashlyticsLoggerDelegate);
  }
}
