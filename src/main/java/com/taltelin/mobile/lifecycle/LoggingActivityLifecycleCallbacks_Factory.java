/*
 * Creates a new LoggingActivityLifecycleCallbacks on each get() call, passing it whatever
 * Telemeter the single stored provider returns at that moment.
 */
package com.taltelin.mobile.lifecycle;

import com.taltelin.telemetry.Telemeter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class LoggingActivityLifecycleCallbacks_Factory implements Factory<LoggingActivityLifecycleCallbacks> {
  private final Provider<Telemeter> telemeterProvider;

  public LoggingActivityLifecycleCallbacks_Factory(Provider<Telemeter> telemeterProvider) {
    this.telemeterProvider = telemeterProvider;
  }

  /**
   * No instance is kept, so two get() calls yield two separate callback objects.
   */
  @Override
  public LoggingActivityLifecycleCallbacks get() {
    return newInstance(telemeterProvider.get());
  }

  public static LoggingActivityLifecycleCallbacks_Factory create(
      Provider<Telemeter> telemeterProvider) {
    return new LoggingActivityLifecycleCallbacks_Factory(telemeterProvider);
  }

  /**
   * Constructs the callbacks directly from an existing Telemeter, bypassing the provider.
   */
  public static LoggingActivityLifecycleCallbacks newInstance(Telemeter telemeter) {
    return new LoggingActivityLifecycleCallbacks(telemeter);
  }
}
