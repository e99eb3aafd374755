/*
 * Dagger factory that creates a CheckInPreferences from an injected Context: create wraps the
 * provider, and each get reads the provider once and passes the Context to newInstance, building a
 * new instance on every call.
 */
package com.taltelin.mobile.arrivals.cache;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class CheckInPreferences_Factory implements Factory<CheckInPreferences> {
  private final Provider<Context> contextProvider;

  public CheckInPreferences_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CheckInPreferences get() {
    return newInstance(contextProvider.get());
  }

  public static CheckInPreferences_Factory create(Provider<Context> contextProvider) {
    return new CheckInPreferences_Factory(contextProvider);
  }

  public static CheckInPreferences newInstance(Context context) {
    return new CheckInPreferences(context);
  }
}
