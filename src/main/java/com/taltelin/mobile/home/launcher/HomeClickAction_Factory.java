/*
 * Dagger factory for HomeClickAction that keeps a Context provider and, on each get(), asks it for
 * a Context and passes that to the HomeClickAction constructor through newInstance, so each call
 * yields a new action.
 */
package com.taltelin.mobile.home.launcher;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomeClickAction_Factory implements Factory<HomeClickAction> {
  private final Provider<Context> contextProvider;

  public HomeClickAction_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public HomeClickAction get() {
    return newInstance(contextProvider.get());
  }

  public static HomeClickAction_Factory create(Provider<Context> contextProvider) {
    return new HomeClickAction_Factory(contextProvider);
  }

  // Builds directly from a Context the caller already has, with no Provider involved.
  public static HomeClickAction newInstance(Context context) {
    return new HomeClickAction(context);
  }
}
