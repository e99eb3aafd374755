/*
 * Creates MembershipMetadataLafAction objects for Dagger and holds one provider of
 * MembershipMetadataRepository. The provider is resolved only when get() runs. The result goes
 * through newInstance to the action constructor, giving a fresh action per call.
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
public final class MembershipMetadataLafAction_Factory implements Factory<MembershipMetadataLafAction> {
  private final Provider<MembershipMetadataRepository> membershipMetadataRepositoryProvider;

  public MembershipMetadataLafAction_Factory(
      Provider<MembershipMetadataRepository> membershipMetadataRepositoryProvider) {
    this.membershipMetadataRepositoryProvider = membershipMetadataRepositoryProvider;
  }

  @Override
  public MembershipMetadataLafAction get() {
    return newInstance(membershipMetadataRepositoryProvider.get());
  }

  // Equivalent to calling the constructor; being static, it lets the provider be wired up before
  // any repository exists.
  public static MembershipMetadataLafAction_Factory create(
      Provider<MembershipMetadataRepository> membershipMetadataRepositoryProvider) {
    return new MembershipMetadataLafAction_Factory(membershipMetadataRepositoryProvider);
  }

  public static MembershipMetadataLafAction newInstance(
      MembershipMetadataRepository membershipMetadataRepository) {
    return new MembershipMetadataLafAction(membershipMetadataRepository);
  }
}
