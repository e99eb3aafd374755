/*
 * Builds ReturnsRequestMapper objects for Dagger. The factory keeps a provider of
 * CustomerProfileRepository, and each get() asks that provider for a repository and hands it to
 * newInstance, which calls the mapper's constructor.
 */
package com.taltelin.mobile.returns.network;

import com.taltelin.mobile.customer.profile.repo.CustomerProfileRepository;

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
public final class ReturnsRequestMapper_Factory implements Factory<ReturnsRequestMapper> {
  // Read on every get(), not at construction, so the repository is resolved only when a mapper is
  // actually requested.
  private final Provider<CustomerProfileRepository> profileRepoProvider;

  public ReturnsRequestMapper_Factory(Provider<CustomerProfileRepository> profileRepoProvider) {
    this.profileRepoProvider = profileRepoProvider;
  }

  @Override
  public ReturnsRequestMapper get() {
    return newInstance(profileRepoProvider.get());
  }

  public static ReturnsRequestMapper_Factory create(
      Provider<CustomerProfileRepository> profileRepoProvider) {
    return new ReturnsRequestMapper_Factory(profileRepoProvider);
  }

  public static ReturnsRequestMapper newInstance(CustomerProfileRepository profileRepo) {
    return new ReturnsRequestMapper(profileRepo);
  }
}
