/*
 * A Dagger factory that builds a new Locator from a Context provider each time get() is called.
 * newInstance builds one directly from a given Context.
 */
package com.taltelin.mobile.locator;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class Locator_Factory implements Factory<Locator> {
  private final Provider<Context> contextProvider;

  public Locator_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  // Fetches the Context and creates a new Locator on every call. Nothing is cached, so two calls
  // return distinct instances.
  @Override
  public Locator get() {
    return newInstance(contextProvider.get());
  }

  public static Locator_Factory create(Provider<Context> contextProvider) {
    return new Locator_Factory(contextProvider);
  }

  public static Locator newInstance(Context context) {
    return new Locator(context);
  }
}
