/*
 * Dagger factory for SignOutManager that holds one Provider for each of its nine dependencies and
 * defers resolving them until get(). Each get() pulls one value from every provider in declaration
 * order and hands them to newInstance, which calls the SignOutManager constructor, so every call
 * builds a new manager. The first dependency, SignOutPreferencesManager, has its own factory in
 * this package. Since a Dagger Factory is itself a Provider, that factory can be passed in here as
 * signOutPreferencesManagerProvider. That builds a chain in which each new SignOutManager first
 * causes a new SignOutPreferencesManager to be built.
 */
package com.taltelin.mobile.home.logout;

import com.taltelin.mobile.components.network_notification.NetworkMonitor;
import com.taltelin.mobile.configuration.ConfigurationComponent;
import com.taltelin.mobile.coupon.onboarding.FeatureOnboarding;
import com.taltelin.mobile.couponsreformation.repository.CouponRepository;
import com.taltelin.mobile.shoppinglist.action.ShoppingListReset;
import com.taltelin.mobile.singlesignon.auth.AccountManagerInteractor;
import com.taltelin.mobile.util.syncmanager.SyncTimerManager;
import com.taltelin.telemetry.Telemeter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SignOutManager_Factory implements Factory<SignOutManager> {
  // Providers are kept unresolved, so each get() may receive new or shared dependency instances,
  // depending on how each provider is bound.
  private final Provider<SignOutPreferencesManager> signOutPreferencesManagerProvider;

  private final Provider<CouponRepository> couponRepositoryProvider;

  private final Provider<AccountManagerInteractor> accountManagerInteractorProvider;

  private final Provider<SyncTimerManager> syncTimerManagerProvider;

  private final Provider<ConfigurationComponent> configurationComponentProvider;

  private final Provider<FeatureOnboarding> featureOnboardingProvider;

  private final Provider<NetworkMonitor> networkMonitorProvider;

  private final Provider<ShoppingListReset> shoppingListResetProvider;

  private final Provider<Telemeter> telemeterProvider;

  // Stores the nine providers as given. None is called here and none is checked for null, so a bad
  // provider only shows up on the first get().
  public SignOutManager_Factory(
      Provider<SignOutPreferencesManager> signOutPreferencesManagerProvider,
      Provider<CouponRepository> couponRepositoryProvider,
      Provider<AccountManagerInteractor> accountManagerInteractorProvider,
      Provider<SyncTimerManager> syncTimerManagerProvider,
      Provider<ConfigurationComponent> configurationComponentProvider,
      Provider<FeatureOnboarding> featureOnboardingProvider,
      Provider<NetworkMonitor> networkMonitorProvider,
      Provider<ShoppingListReset> shoppingListResetProvider,
      Provider<Telemeter> telemeterProvider) {
    this.signOutPreferencesManagerProvider = signOutPreferencesManagerProvider;
    this.couponRepositoryProvider = couponRepositoryProvider;
    this.accountManagerInteractorProvider = accountManagerInteractorProvider;
    this.syncTimerManagerProvider = syncTimerManagerProvider;
    this.configurationComponentProvider = configurationComponentProvider;
    this.featureOnboardingProvider = featureOnboardingProvider;
    this.networkMonitorProvider = networkMonitorProvider;
    this.shoppingListResetProvider = shoppingListResetProvider;
    this.telemeterProvider = telemeterProvider;
  }

  @Override
  public SignOutManager get() {
    // Arguments are evaluated left to right: the preferences manager is requested first and
    // telemeter last. If the preferences provider is a SignOutPreferencesManager_Factory, its own
    // fourteen providers are resolved inside this first call. An exception from any provider stops
    // the chain, leaves later providers uncalled and produces no SignOutManager.
    return newInstance(signOutPreferencesManagerProvider.get(), couponRepositoryProvider.get(), accountManagerInteractorProvider.get(), syncTimerManagerProvider.get(), configurationComponentProvider.get(), featureOnboardingProvider.get(), networkMonitorProvider.get(), shoppingListResetProvider.get(), telemeterProvider.get());
  }

  // Static equivalent of the constructor, taking the same nine providers in the same order.
  public static SignOutManager_Factory create(
      Provider<SignOutPreferencesManager> signOutPreferencesManagerProvider,
      Provider<CouponRepository> couponRepositoryProvider,
      Provider<AccountManagerInteractor> accountManagerInteractorProvider,
      Provider<SyncTimerManager> syncTimerManagerProvider,
      Provider<ConfigurationComponent> configurationComponentProvider,
      Provider<FeatureOnboarding> featureOnboardingProvider,
      Provider<NetworkMonitor> networkMonitorProvider,
      Provider<ShoppingListReset> shoppingListResetProvider,
      Provider<Telemeter> telemeterProvider) {
    return new SignOutManager_Factory(signOutPreferencesManagerProvider, couponRepositoryProvider, accountManagerInteractorProvider, syncTimerManagerProvider, configurationComponentProvider, featureOnboardingProvider, networkMonitorProvider, shoppingListResetProvider, telemeterProvider);
  }

  // Builds directly from resolved values, with no providers. The order must match the
  // SignOutManager constructor; all nine types differ, so a wrong order fails to compile instead
  // of miswiring.
  public static SignOutManager newInstance(
      SignOutPreferencesManager signOutPreferencesManager, CouponRepository couponRepository,
      AccountManagerInteractor accountManagerInteractor, SyncTimerManager syncTimerManager,
      ConfigurationComponent configurationComponent, FeatureOnboarding featureOnboarding,
      NetworkMonitor networkMonitor, ShoppingListReset shoppingListReset, Telemeter telemeter) {
    return new SignOutManager(signOutPreferencesManager, couponRepository, accountManagerInteractor, syncTimerManager, configurationComponent, featureOnboarding, networkMonitor, shoppingListReset, telemeter);
  }
}
