/*
 * Builds the identifier component for dependency injection. get() asks the provider for the
 * preferences manager and passes it to newInstance, which calls the constructor. That constructor
 * writes a fresh UUID to preferences when none is saved, so a get() can change stored state.
 */
package com.taltelin.mobile.user.pid;

import com.taltelin.mobile.context.TaltelinPreferencesManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserPidComponent_Factory implements Factory<UserPidComponent> {
  private final Provider<TaltelinPreferencesManager> preferencesManagerProvider;

  public UserPidComponent_Factory(
      Provider<TaltelinPreferencesManager> preferencesManagerProvider) {
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  @Override
  public UserPidComponent get() {
    return newInstance(preferencesManagerProvider.get());
  }

  public static UserPidComponent_Factory create(
      Provider<TaltelinPreferencesManager> preferencesManagerProvider) {
    return new UserPidComponent_Factory(preferencesManagerProvider);
  }

  public static UserPidComponent newInstance(TaltelinPreferencesManager preferencesManager) {
    return new UserPidComponent(preferencesManager);
  }
}
