/*
 * Dagger factory for FeatureLauncher: get takes a Navigation from the provider on each call and
 * passes it to the package-private constructor, so every call returns a new instance.
 */
package com.taltelin.mobile.fragments.common;

import com.taltelin.mobile.ui.navigation.Navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class FeatureLauncher_Factory implements Factory<FeatureLauncher> {
  private final Provider<Navigation> navigationProvider;

  public FeatureLauncher_Factory(Provider<Navigation> navigationProvider) {
    this.navigationProvider = navigationProvider;
  }

  @Override
  public FeatureLauncher get() {
    return newInstance(navigationProvider.get());
  }

  public static FeatureLauncher_Factory create(Provider<Navigation> navigationProvider) {
    return new FeatureLauncher_Factory(navigationProvider);
  }

  /**
   * Static route for callers that already hold a Navigation; the same constructor is used without
   * a provider.
   */
  public static FeatureLauncher newInstance(Navigation navigation) {
    return new FeatureLauncher(navigation);
  }
}
