/*
 * Dagger factory that builds a CurrentOrderRepository from a TaltelinPreferencesManager supplied
 * by its one provider, with create and newInstance as static entry points.
 */
package com.taltelin.mobile.checkoutprovider.create_order;

import com.taltelin.mobile.context.TaltelinPreferencesManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class CurrentOrderRepository_Factory implements Factory<CurrentOrderRepository> {
  private final Provider<TaltelinPreferencesManager> taltelinPreferencesManagerProvider;

  public CurrentOrderRepository_Factory(
      Provider<TaltelinPreferencesManager> taltelinPreferencesManagerProvider) {
    this.taltelinPreferencesManagerProvider = taltelinPreferencesManagerProvider;
  }

  @Override
  public CurrentOrderRepository get() {
    // The preferences manager is fetched at each get call and a fresh repository wraps it; the
    // saved order lives in the preferences, so every repository sees the same order.
    return newInstance(taltelinPreferencesManagerProvider.get());
  }

  public static CurrentOrderRepository_Factory create(
      Provider<TaltelinPreferencesManager> taltelinPreferencesManagerProvider) {
    return new CurrentOrderRepository_Factory(taltelinPreferencesManagerProvider);
  }

  public static CurrentOrderRepository newInstance(TaltelinPreferencesManager taltelinPreferencesManager) {
    return new CurrentOrderRepository(taltelinPreferencesManager);
  }
}
