/*
 * Supplies ExternalAppLaunchStrategy instances from a context provider and a package name string
 * provider. create stores both. Each get call resolves them and hands them to newInstance.
 */
package com.taltelin.mobile.ui.navigation.strategies;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ExternalAppLaunchStrategy_Factory implements Factory<ExternalAppLaunchStrategy> {
  private final Provider<Context> contextProvider;

  /**
   * Supplies the package name passed as the second constructor argument; it is read anew for each
   * strategy built.
   */
  private final Provider<String> packageNameProvider;

  public ExternalAppLaunchStrategy_Factory(Provider<Context> contextProvider,
      Provider<String> packageNameProvider) {
    this.contextProvider = contextProvider;
    this.packageNameProvider = packageNameProvider;
  }

  @Override
  public ExternalAppLaunchStrategy get() {
    // The context is resolved before the package name, following the left-to-right argument order,
    // and every call yields a new strategy.
    return newInstance(contextProvider.get(), packageNameProvider.get());
  }

  public static ExternalAppLaunchStrategy_Factory create(Provider<Context> contextProvider,
      Provider<String> packageNameProvider) {
    return new ExternalAppLaunchStrategy_Factory(contextProvider, packageNameProvider);
  }

  /**
   * Direct construction from a context and package name the caller provides.
   */
  public static ExternalAppLaunchStrategy newInstance(Context context, String packageName) {
    return new ExternalAppLaunchStrategy(context, packageName);
  }
}
