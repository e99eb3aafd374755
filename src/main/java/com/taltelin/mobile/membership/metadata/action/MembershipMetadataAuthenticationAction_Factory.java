/*
 * Creates MembershipMetadataAuthenticationAction objects for Dagger from one
 * MembershipMetadataRepository provider. get() resolves the repository on each call and passes it
 * through newInstance to the action constructor. Each call returns a new action, while the
 * repository may be shared, depending on what the provider yields.
 */
package com.taltelin.mobile.membership.metadata.action;

import com.taltelin.mobile.membership.metadata.MembershipMetadataRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MembershipMetadataAuthenticationAction_Factory implements Factory<MembershipMetadataAuthenticationAction> {
  private final Provider<MembershipMetadataRepository> membershipMetadataRepositoryProvider;

  public MembershipMetadataAuthenticationAction_Factory(
      Provider<MembershipMetadataRepository> membershipMetadataRepositoryProvider) {
    this.membershipMetadataRepositoryProvider = membershipMetadataRepositoryProvider;
  }

  @Override
  public MembershipMetadataAuthenticationAction get() {
    return newInstance(membershipMetadataRepositoryProvider.get());
  }

  public static MembershipMetadataAuthenticationAction_Factory create(
      Provider<MembershipMetadataRepository> membershipMetadataRepositoryProvider) {
    return new MembershipMetadataAuthenticationAction_Factory(membershipMetadataRepositoryProvider);
  }

  // Static entry point that builds the action from an existing repository without any provider.
  public static MembershipMetadataAuthenticationAction newInstance(
      MembershipMetadataRepository membershipMetadataRepository) {
    return new MembershipMetadataAuthenticationAction(membershipMetadataRepository);
  }
}
