/*
 * Creates UserScopeIds for dependency injection from the preferences manager and the user manager
 * component. Each get() asks both providers, in that order, and passes the results through
 * newInstance to the constructor. create only wraps the two providers in a new factory. The static
 * newInstance builds an instance directly for callers that already hold both objects.
 */
package com.taltelin.mobile.user.domain;

import com.taltelin.mobile.context.TaltelinPreferencesManager;
import com.taltelin.mobile.user.TaltelinUserManagerComponent;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserScopeIds_Factory implements Factory<UserScopeIds> {
  private final Provider<TaltelinPreferencesManager> preferencesManagerProvider;

  private final Provider<TaltelinUserManagerComponent> userManagerComponentProvider;

  public UserScopeIds_Factory(Provider<TaltelinPreferencesManager> preferencesManagerProvider,
      Provider<TaltelinUserManagerComponent> userManagerComponentProvider) {
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.userManagerComponentProvider = userManagerComponentProvider;
  }

  @Override
  public UserScopeIds get() {
    // Neither provider is queried in the constructor, only here, so each dependency is resolved
    // when an instance is requested.
    return newInstance(preferencesManagerProvider.get(), userManagerComponentProvider.get());
  }

  public static UserScopeIds_Factory create(
      Provider<TaltelinPreferencesManager> preferencesManagerProvider,
      Provider<TaltelinUserManagerComponent> userManagerComponentProvider) {
    return new UserScopeIds_Factory(preferencesManagerProvider, userManagerComponentProvider);
  }

  public static UserScopeIds newInstance(TaltelinPreferencesManager preferencesManager,
      TaltelinUserManagerComponent userManagerComponent) {
    return new UserScopeIds(preferencesManager, userManagerComponent);
  }
}
