/*
 * Produces MembershipMetadataRepository objects for Dagger from four providers: the membership
 * network API, the preferences manager, the user manager component and the configuration
 * component. They are captured in the constructor and resolved only inside get(). get() fetches
 * one of each and forwards them in that fixed order to newInstance and on to the repository
 * constructor. Nothing is cached here, so each get() builds a separate repository; callers that
 * need one shared instance rely on scoping around this factory.
 */
package com.taltelin.mobile.membership.metadata;

import com.taltelin.mobile.configuration.ConfigurationComponent;
import com.taltelin.mobile.context.TaltelinPreferencesManager;
import com.taltelin.mobile.membership.network.MembershipAPI;
import com.taltelin.mobile.user.TaltelinUserManagerComponent;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MembershipMetadataRepository_Factory implements Factory<MembershipMetadataRepository> {
  // Holding a Provider rather than the object means the API is only obtained when a repository is
  // actually requested.
  private final Provider<MembershipAPI> membershipApiProvider;

  private final Provider<TaltelinPreferencesManager> taltelinPreferencesManagerProvider;

  private final Provider<TaltelinUserManagerComponent> userManagerComponentProvider;

  private final Provider<ConfigurationComponent> configurationComponentProvider;

  public MembershipMetadataRepository_Factory(Provider<MembershipAPI> membershipApiProvider,
      Provider<TaltelinPreferencesManager> taltelinPreferencesManagerProvider,
      Provider<TaltelinUserManagerComponent> userManagerComponentProvider,
      Provider<ConfigurationComponent> configurationComponentProvider) {
    this.membershipApiProvider = membershipApiProvider;
    this.taltelinPreferencesManagerProvider = taltelinPreferencesManagerProvider;
    this.userManagerComponentProvider = userManagerComponentProvider;
    this.configurationComponentProvider = configurationComponentProvider;
  }

  // The four provider calls run in argument order, so if any one of them throws, the later ones
  // are never asked and no repository is built.
  @Override
  public MembershipMetadataRepository get() {
    return newInstance(membershipApiProvider.get(), taltelinPreferencesManagerProvider.get(), userManagerComponentProvider.get(), configurationComponentProvider.get());
  }

  public static MembershipMetadataRepository_Factory create(
      Provider<MembershipAPI> membershipApiProvider,
      Provider<TaltelinPreferencesManager> taltelinPreferencesManagerProvider,
      Provider<TaltelinUserManagerComponent> userManagerComponentProvider,
      Provider<ConfigurationComponent> configurationComponentProvider) {
    return new MembershipMetadataRepository_Factory(membershipApiProvider, taltelinPreferencesManagerProvider, userManagerComponentProvider, configurationComponentProvider);
  }

  // Usable without providers, for example to build a repository from collaborators created by
  // hand.
  public static MembershipMetadataRepository newInstance(MembershipAPI membershipApi,
      TaltelinPreferencesManager taltelinPreferencesManager,
      TaltelinUserManagerComponent userManagerComponent,
      ConfigurationComponent configurationComponent) {
    return new MembershipMetadataRepository(membershipApi, taltelinPreferencesManager, userManagerComponent, configurationComponent);
  }
}
