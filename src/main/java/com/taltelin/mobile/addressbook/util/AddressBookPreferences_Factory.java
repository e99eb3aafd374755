/*
 * Supplies AddressBookPreferences for dependency injection: the factory keeps a provider of the
 * preferences manager, and each get call pulls a manager from it and hands it to the constructor
 * through newInstance, so every call builds a new preferences object.
 */
package com.taltelin.mobile.addressbook.util;

import com.taltelin.mobile.context.TaltelinPreferencesManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class AddressBookPreferences_Factory implements Factory<AddressBookPreferences> {
  private final Provider<TaltelinPreferencesManager> preferencesManagerProvider;

  public AddressBookPreferences_Factory(
      Provider<TaltelinPreferencesManager> preferencesManagerProvider) {
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  @Override
  public AddressBookPreferences get() {
    // The provider is asked on every call, so its own scoping decides whether instances share one
    // manager.
    return newInstance(preferencesManagerProvider.get());
  }

  public static AddressBookPreferences_Factory create(
      Provider<TaltelinPreferencesManager> preferencesManagerProvider) {
    return new AddressBookPreferences_Factory(preferencesManagerProvider);
  }

  public static AddressBookPreferences newInstance(TaltelinPreferencesManager preferencesManager) {
    return new AddressBookPreferences(preferencesManager);
  }
}
