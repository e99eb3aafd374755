/*
 * Builds BootstrapMembershipCustomTabLaunchStrategy objects for Dagger from a Context, a
 * ConfigurationComponent and a MembershipMetadataRepository, each taken from its own provider. The
 * providers are stored at construction. Each get() call resolves all three and passes them to the
 * static newInstance, which calls the strategy constructor. The factory keeps no strategy of its
 * own, so any reuse of one depends on how the binding is scoped elsewhere.
 */
package com.taltelin.mobile.membership.metadata;

import android.content.Context;

import com.taltelin.mobile.configuration.ConfigurationComponent;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BootstrapMembershipCustomTabLaunchStrategy_Factory implements Factory<BootstrapMembershipCustomTabLaunchStrategy> {
  private final Provider<Context> contextProvider;

  private final Provider<ConfigurationComponent> configurationComponentProvider;

  private final Provider<MembershipMetadataRepository> membershipMetadataRepositoryProvider;

  public BootstrapMembershipCustomTabLaunchStrategy_Factory(Provider<Context> contextProvider,
      Provider<ConfigurationComponent> configurationComponentProvider,
      Provider<MembershipMetadataRepository> membershipMetadataRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.configurationComponentProvider = configurationComponentProvider;
    this.membershipMetadataRepositoryProvider = membershipMetadataRepositoryProvider;
  }

  // Each call asks every provider once, left to right in argument order, and returns a new
  // strategy. Whether the context, configuration or repository are shared between strategies
  // depends on what those providers return.
  @Override
  public BootstrapMembershipCustomTabLaunchStrategy get() {
    return newInstance(contextProvider.get(), configurationComponentProvider.get(), membershipMetadataRepositoryProvider.get());
  }

  public static BootstrapMembershipCustomTabLaunchStrategy_Factory create(
      Provider<Context> contextProvider,
      Provider<ConfigurationComponent> configurationComponentProvider,
      Provider<MembershipMetadataRepository> membershipMetadataRepositoryProvider) {
    return new BootstrapMembershipCustomTabLaunchStrategy_Factory(contextProvider, configurationComponentProvider, membershipMetadataRepositoryProvider);
  }

  // Static, so code can build a strategy directly from objects it already has, without going
  // through providers.
  public static BootstrapMembershipCustomTabLaunchStrategy newInstance(Context context,
      ConfigurationComponent configurationComponent,
      MembershipMetadataRepository membershipMetadataRepository) {
    return new BootstrapMembershipCustomTabLaunchStrategy(context, configurationComponent, membershipMetadataRepository);
  }
}
