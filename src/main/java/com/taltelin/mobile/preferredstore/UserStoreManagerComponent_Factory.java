/*
 * Builds a UserStoreManagerComponent from a TaltelinPreferencesManager. get pulls the manager from
 * the provider on each call and passes it to newInstance, so every call constructs a new
 * component. Any sharing of one instance has to come from whatever wraps this factory.
 */
package com.taltelin.mobile.preferredstore;

import com.taltelin.mobile.context.TaltelinPreferencesManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserStoreManagerComponent_Factory implements Factory<UserStoreManagerComponent> {
  private final Provider<TaltelinPreferencesManager> taltelinPreferencesManagerProvider;

  public UserStoreManagerComponent_Factory(
      Provider<TaltelinPreferencesManager> taltelinPreferencesManagerProvider) {
    this.taltelinPreferencesManagerProvider = taltelinPreferencesManagerProvider;
  }

  @Override
  public UserStoreManagerComponent get() {
    // The manager is not checked for null; whatever the provider returns goes straight to the
    // constructor.
    return newInstance(taltelinPreferencesManagerProvider.get());
  }

  public static UserStoreManagerComponent_Factory create(
      Provider<TaltelinPreferencesManager> taltelinPreferencesManagerProvider) {
    return new UserStoreManagerComponent_Factory(taltelinPreferencesManagerProvider);
  }

  public static UserStoreManagerComponent newInstance(
      TaltelinPreferencesManager taltelinPreferencesManager) {
    return new UserStoreManagerComponent(taltelinPreferencesManager);
  }
}
