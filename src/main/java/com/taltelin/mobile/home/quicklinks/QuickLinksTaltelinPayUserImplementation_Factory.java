package com.taltelin.mobile.home.quicklinks;

import com.taltelin.mobile.krogerpay.TaltelinPayUser;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for QuickLinksTaltelinPayUserImplementation; each get() pulls a fresh TaltelinPayUser
 * from its provider and constructs a new instance, with no caching here.
 */
@DaggerGenerated
public final class QuickLinksTaltelinPayUserImplementation_Factory implements Factory<QuickLinksTaltelinPayUserImplementation> {
  private final Provider<TaltelinPayUser> taltelinPayUserProvider;

  public QuickLinksTaltelinPayUserImplementation_Factory(
      Provider<TaltelinPayUser> taltelinPayUserProvider) {
    this.taltelinPayUserProvider = taltelinPayUserProvider;
  }

  @Override
  public QuickLinksTaltelinPayUserImplementation get() {
    // The provider is resolved lazily at get() time, not in the constructor, so a TaltelinPayUser
    // binding is not touched until the first request.
    return newInstance(taltelinPayUserProvider.get());
  }

  public static QuickLinksTaltelinPayUserImplementation_Factory create(
      Provider<TaltelinPayUser> taltelinPayUserProvider) {
    return new QuickLinksTaltelinPayUserImplementation_Factory(taltelinPayUserProvider);
  }

  public static QuickLinksTaltelinPayUserImplementation newInstance(TaltelinPayUser taltelinPayUser) {
    return new QuickLinksTaltelinPayUserImplementation(taltelinPayUser);
  }
}
