/*
 * Creates NetworkStatusTracker objects from a Context, a coroutine dispatcher and a coroutine
 * scope. Each is drawn from its provider when get runs and passed by position to newInstance,
 * which calls the constructor.
 */
package com.taltelin.mobile.network_notification;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

@DaggerGenerated
public final class NetworkStatusTracker_Factory implements Factory<NetworkStatusTracker> {
  private final Provider<Context> contextProvider;

  /**
   * Both coroutine providers are typed only as CoroutineDispatcher and CoroutineScope. Which
   * dispatcher and scope actually arrive is decided by the bindings that supply these providers,
   * not here.
   */
  private final Provider<CoroutineDispatcher> mainDispatcherProvider;

  private final Provider<CoroutineScope> appScopeProvider;

  public NetworkStatusTracker_Factory(Provider<Context> contextProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider,
      Provider<CoroutineScope> appScopeProvider) {
    this.contextProvider = contextProvider;
    this.mainDispatcherProvider = mainDispatcherProvider;
    this.appScopeProvider = appScopeProvider;
  }

  @Override
  public NetworkStatusTracker get() {
    // Every call resolves all three providers and constructs a new tracker.
    return newInstance(contextProvider.get(), mainDispatcherProvider.get(), appScopeProvider.get());
  }

  public static NetworkStatusTracker_Factory create(Provider<Context> contextProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider,
      Provider<CoroutineScope> appScopeProvider) {
    return new NetworkStatusTracker_Factory(contextProvider, mainDispatcherProvider, appScopeProvider);
  }

  public static NetworkStatusTracker newInstance(Context context,
      CoroutineDispatcher mainDispatcher, CoroutineScope appScope) {
    return new NetworkStatusTracker(context, mainDispatcher, appScope);
  }
}
