/*
 * Fills the bootstrapRepository field of a BootstrapIntentService that already exists.
 * injectMembers gets a repository from the stored provider and hands it to the static setter,
 * which writes the field directly.
 */
package com.taltelin.mobile.bootstrap;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BootstrapIntentService_MembersInjector implements MembersInjector<BootstrapIntentService> {
  private final Provider<BootstrapRepository> bootstrapRepositoryProvider;

  public BootstrapIntentService_MembersInjector(
      Provider<BootstrapRepository> bootstrapRepositoryProvider) {
    this.bootstrapRepositoryProvider = bootstrapRepositoryProvider;
  }

  public static MembersInjector<BootstrapIntentService> create(
      Provider<BootstrapRepository> bootstrapRepositoryProvider) {
    return new BootstrapIntentService_MembersInjector(bootstrapRepositoryProvider);
  }

  @Override
  public void injectMembers(BootstrapIntentService instance) {
    injectBootstrapRepository(instance, bootstrapRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.taltelin.mobile.bootstrap.BootstrapIntentService.bootstrapRepository")
  public static void injectBootstrapRepository(BootstrapIntentService instance,
      BootstrapRepository bootstrapRepository) {
    // A plain field write with no null check, so the field must be reachable from this package,
    // and whatever value is passed, null included, replaces the previous one.
    instance.bootstrapRepository = bootstrapRepository;
  }
}
