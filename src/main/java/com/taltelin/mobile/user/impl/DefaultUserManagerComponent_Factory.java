/*
 * Gives dependency injection a way to build the default user manager component. get() asks the
 * stored provider for the preferences manager and hands it through newInstance to the constructor.
 * create only wraps a provider, so no dependency is touched until get() runs. newInstance builds
 * the component directly when the caller already holds the manager.
 */
package com.taltelin.mobile.user.impl;

import com.taltelin.mobile.context.TaltelinPreferencesManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates DefaultUserManagerComponent with its TaltelinPreferencesManager dependency.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DefaultUserManagerComponent_Factory implements Factory<DefaultUserManagerComponent> {
  private final Provider<TaltelinPreferencesManager> taltelinPreferencesManagerProvider;

  public DefaultUserManagerComponent_Factory(
      Provider<TaltelinPreferencesManager> taltelinPreferencesManagerProvider) {
    this.taltelinPreferencesManagerProvider = taltelinPreferencesManagerProvider;
  }

  @Override
  public DefaultUserManagerComponent get() {
    return newInstance(taltelinPreferencesManagerProvider.get());
  }

  public static DefaultUserManagerComponent_Factory create(
      Provider<TaltelinPreferencesManager> taltelinPreferencesManagerProvider) {
    return new DefaultUserManagerComponent_Factory(taltelinPreferencesManagerProvider);
  }

  public static DefaultUserManagerComponent newInstance(
      TaltelinPreferencesManager taltelinPreferencesManager) {
    return new DefaultUserManagerComponent(taltelinPreferencesManager);
  }
}
