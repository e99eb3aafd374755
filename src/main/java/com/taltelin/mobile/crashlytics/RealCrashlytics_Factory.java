/*
 * Builds RealCrashlytics objects for Dagger, passing in the FirebaseCrashlytics instance that the
 * stored provider returns when get() is called.
 */
package com.taltelin.mobile.crashlytics;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class RealCrashlytics_Factory implements Factory<RealCrashlytics> {
  private final Provider<FirebaseCrashlytics> crashlyticsProvider;

  public RealCrashlytics_Factory(Provider<FirebaseCrashlytics> crashlyticsProvider) {
    this.crashlyticsProvider = crashlyticsProvider;
  }

  @Override
  public RealCrashlytics get() {
    // The provider is queried again on every get(), and each call wraps its result in a new
    // RealCrashlytics. create() likewise returns a new factory each time.
    return newInstance(crashlyticsProvider.get());
  }

  public static RealCrashlytics_Factory create(Provider<FirebaseCrashlytics> crashlyticsProvider) {
    return new RealCrashlytics_Factory(crashlyticsProvider);
  }

  public static RealCrashlytics newInstance(FirebaseCrashlytics crashlytics) {
    return new RealCrashlytics(crashlytics);
  }
}
