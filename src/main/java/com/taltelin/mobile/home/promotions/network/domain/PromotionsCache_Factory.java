/*
 * Supplies PromotionsCache instances whose only dependency is a TaltelinPreferencesManager. create
 * wraps a provider for that manager, and each get() reads the provider once and passes the result
 * through newInstance to the PromotionsCache constructor.
 */
package com.taltelin.mobile.home.promotions.network.domain;

import com.taltelin.mobile.context.TaltelinPreferencesManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PromotionsCache_Factory implements Factory<PromotionsCache> {
  private final Provider<TaltelinPreferencesManager> taltelinPreferencesManagerProvider;

  public PromotionsCache_Factory(
      Provider<TaltelinPreferencesManager> taltelinPreferencesManagerProvider) {
    this.taltelinPreferencesManagerProvider = taltelinPreferencesManagerProvider;
  }

  @Override
  public PromotionsCache get() {
    // The preferences manager is fetched on every get(), not once in the constructor, so each
    // cache receives whatever the provider returns at that moment.
    return newInstance(taltelinPreferencesManagerProvider.get());
  }

  public static PromotionsCache_Factory create(
      Provider<TaltelinPreferencesManager> taltelinPreferencesManagerProvider) {
    return new PromotionsCache_Factory(taltelinPreferencesManagerProvider);
  }

  // For callers that already have a TaltelinPreferencesManager.
  public static PromotionsCache newInstance(TaltelinPreferencesManager taltelinPreferencesManager) {
    return new PromotionsCache(taltelinPreferencesManager);
  }
}
