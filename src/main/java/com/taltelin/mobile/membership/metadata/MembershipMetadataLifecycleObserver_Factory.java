/*
 * Supplies MembershipMetadataLifecycleObserver instances to Dagger from a single provider of
 * MembershipMetadataRepository. get() resolves the repository and passes it through the static
 * newInstance to the observer constructor. Every call therefore yields a fresh observer tied to
 * whatever repository the provider returns.
 */
package com.taltelin.mobile.membership.metadata;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MembershipMetadataLifecycleObserver_Factory implements Factory<MembershipMetadataLifecycleObserver> {
  private final Provider<MembershipMetadataRepository> membershipMetadataRepositoryProvider;

  public MembershipMetadataLifecycleObserver_Factory(
      Provider<MembershipMetadataRepository> membershipMetadataRepositoryProvider) {
    this.membershipMetadataRepositoryProvider = membershipMetadataRepositoryProvider;
  }

  @Override
  public MembershipMetadataLifecycleObserver get() {
    return newInstance(membershipMetadataRepositoryProvider.get());
  }

  // Static shortcut equal to the constructor; the provider stays unresolved until get() is called.
  public static MembershipMetadataLifecycleObserver_Factory create(
      Provider<MembershipMetadataRepository> membershipMetadataRepositoryProvider) {
    return new MembershipMetadataLifecycleObserver_Factory(membershipMetadataRepositoryProvider);
  }

  public static MembershipMetadataLifecycleObserver newInstance(
      MembershipMetadataRepository membershipMetadataRepository) {
    return new MembershipMetadataLifecycleObserver(membershipMetadataRepository);
  }
}
