/*
 * Supplies GiftCardBalancePresenter from a user manager component and a preferences manager. Both
 * are read from providers inside get(), which forwards them to newInstance and so to the presenter
 * constructor; every call yields a new presenter unless the binding is scoped.
 */
package com.taltelin.mobile.giftcard.balance;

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
public final class GiftCardBalancePresenter_Factory implements Factory<GiftCardBalancePresenter> {
  // Providers delay resolving the user manager component until a presenter is requested.
  private final Provider<TaltelinUserManagerComponent> userManagerComponentProvider;

  private final Provider<TaltelinPreferencesManager> preferencesManagerProvider;

  public GiftCardBalancePresenter_Factory(
      Provider<TaltelinUserManagerComponent> userManagerComponentProvider,
      Provider<TaltelinPreferencesManager> preferencesManagerProvider) {
    this.userManagerComponentProvider = userManagerComponentProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  @Override
  public GiftCardBalancePresenter get() {
    // Both dependencies are resolved on every call, so they are as fresh as their own bindings
    // allow.
    return newInstance(userManagerComponentProvider.get(), preferencesManagerProvider.get());
  }

  public static GiftCardBalancePresenter_Factory create(
      Provider<TaltelinUserManagerComponent> userManagerComponentProvider,
      Provider<TaltelinPreferencesManager> preferencesManagerProvider) {
    return new GiftCardBalancePresenter_Factory(userManagerComponentProvider, preferencesManagerProvider);
  }

  // Direct path for callers that already hold both managers, skipping provider lookups.
  public static GiftCardBalancePresenter newInstance(
      TaltelinUserManagerComponent userManagerComponent,
      TaltelinPreferencesManager preferencesManager) {
    return new GiftCardBalancePresenter(userManagerComponent, preferencesManager);
  }
}
