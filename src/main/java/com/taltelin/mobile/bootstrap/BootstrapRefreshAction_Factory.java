/*
 * Builds BootstrapRefreshAction objects for Dagger from a single BootstrapRepository dependency.
 */
package com.taltelin.mobile.bootstrap;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BootstrapRefreshAction_Factory implements Factory<BootstrapRefreshAction> {
  private final Provider<BootstrapRepository> bootstrapRepositoryProvider;

  public BootstrapRefreshAction_Factory(
      Provider<BootstrapRepository> bootstrapRepositoryProvider) {
    this.bootstrapRepositoryProvider = bootstrapRepositoryProvider;
  }

  @Override
  public BootstrapRefreshAction get() {
    // The repository is taken from the provider on each get(), so whether actions share a
    // repository depends on that provider's scoping, and each call returns a new action.
    return newInstance(bootstrapRepositoryProvider.get());
  }

  public static BootstrapRefreshAction_Factory create(
      Provider<BootstrapRepository> bootstrapRepositoryProvider) {
    return new BootstrapRefreshAction_Factory(bootstrapRepositoryProvider);
  }

  // Static path for callers that already hold a repository, so no provider is involved.
  public static BootstrapRefreshAction newInstance(BootstrapRepository bootstrapRepository) {
    return new BootstrapRefreshAction(bootstrapRepository);
  }
}
