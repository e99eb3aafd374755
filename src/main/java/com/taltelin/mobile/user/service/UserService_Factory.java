/*
 * Builds the user service from nine dependencies, each held as a provider. get() asks every
 * provider once, in constructor-parameter order, and passes all nine results through newInstance
 * to the constructor. create only stores the providers, so nothing is resolved until get() runs.
 */
package com.taltelin.mobile.user.service;

import android.content.Context;

import com.taltelin.mobile.analytics.firebase.FirebaseAnalyticsLogger;
import com.taltelin.mobile.context.TaltelinBanner;
import com.taltelin.mobile.oauth.service.OAuthServiceManager;
import com.taltelin.mobile.store.pilots.storekioskdeals.StoreKioskDealsManager;
import com.taltelin.mobile.user.TaltelinUserManagerComponent;
import com.taltelin.mobile.user.pid.UserPidComponent;
import com.taltelin.telemetry.Telemeter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserService_Factory implements Factory<UserService> {
  // Each field pairs with one constructor parameter and keeps a provider rather than a value, so
  // resolution waits for get().
  private final Provider<Context> contextProvider;

  private final Provider<TaltelinBanner> taltelinBannerProvider;

  private final Provider<TaltelinUserManagerComponent> taltelinUserManagerComponentProvider;

  private final Provider<UserApi> userApiProvider;

  private final Provider<OAuthServiceManager> oAuthServiceManagerProvider;

  // Resolving this provider may run the identifier component's constructor, which saves a new
  // random UUID to preferences if none is stored.
  private final Provider<UserPidComponent> userPidComponentProvider;

  private final Provider<StoreKioskDealsManager> storeKioskDealsManagerProvider;

  private final Provider<Telemeter> telemeterProvider;

  private final Provider<FirebaseAnalyticsLogger> firebaseAnalyticsLoggerProvider;

  public UserService_Factory(Provider<Context> contextProvider,
      Provider<TaltelinBanner> taltelinBannerProvider,
      Provider<TaltelinUserManagerComponent> taltelinUserManagerComponentProvider,
      Provider<UserApi> userApiProvider, Provider<OAuthServiceManager> oAuthServiceManagerProvider,
      Provider<UserPidComponent> userPidComponentProvider,
      Provider<StoreKioskDealsManager> storeKioskDealsManagerProvider,
      Provider<Telemeter> telemeterProvider,
      Provider<FirebaseAnalyticsLogger> firebaseAnalyticsLoggerProvider) {
    this.contextProvider = contextProvider;
    this.taltelinBannerProvider = taltelinBannerProvider;
    this.taltelinUserManagerComponentProvider = taltelinUserManagerComponentProvider;
    this.userApiProvider = userApiProvider;
    this.oAuthServiceManagerProvider = oAuthServiceManagerProvider;
    this.userPidComponentProvider = userPidComponentProvider;
    this.storeKioskDealsManagerProvider = storeKioskDealsManagerProvider;
    this.telemeterProvider = telemeterProvider;
    this.firebaseAnalyticsLoggerProvider = firebaseAnalyticsLoggerProvider;
  }

  @Override
  public UserService get() {
    // Providers are called left to right, so any side effect of building one dependency happens
    // before the next is asked for.
    return newInstance(contextProvider.get(), taltelinBannerProvider.get(),
        taltelinUserManagerComponentProvider.get(), userApiProvider.get(),
        oAuthServiceManagerProvider.get(), userPidComponentProvider.get(),
        storeKioskDealsManagerProvider.get(), telemeterProvider.get(),
        firebaseAnalyticsLoggerProvider.get());
  }

  // This static entry point for wiring adds nothing beyond the constructor: it just stores the
  // nine providers.
  public static UserService_Factory create(Provider<Context> contextProvider,
      Provider<TaltelinBanner> taltelinBannerProvider,
      Provider<TaltelinUserManagerComponent> taltelinUserManagerComponentProvider,
      Provider<UserApi> userApiProvider, Provider<OAuthServiceManager> oAuthServiceManagerProvider,
      Provider<UserPidComponent> userPidComponentProvider,
      Provider<StoreKioskDealsManager> storeKioskDealsManagerProvider,
      Provider<Telemeter> telemeterProvider,
      Provider<FirebaseAnalyticsLogger> firebaseAnalyticsLoggerProvider) {
    return new UserService_Factory(contextProvider, taltelinBannerProvider,
        taltelinUserManagerComponentProvider, userApiProvider, oAuthServiceManagerProvider, userPidComponentProvider, storeKioskDealsManagerProvider, telemeterProvider, firebaseAnalyticsLoggerProvider);
  }

  // Builds a service straight from dependencies that are already resolved, skipping the providers
  // entirely. The arguments go to the constructor in the same order they are listed here.
  public static UserService newInstance(Context context, TaltelinBanner taltelinBanner,
      TaltelinUserManagerComponent taltelinUserManagerComponent, UserApi userApi,
      OAuthServiceManager oAuthServiceManager, UserPidComponent userPidComponent,
      StoreKioskDealsManager storeKioskDealsManager, Telemeter telemeter,
      FirebaseAnalyticsLogger firebaseAnalyticsLogger) {
    return new UserService(context, taltelinBanner, taltelinUserManagerComponent, userApi, oAuthServiceManager, userPidComponent, storeKioskDealsManager, telemeter, firebaseAnalyticsLogger);
  }
}
