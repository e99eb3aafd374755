/*
 * Builds CouponRefreshAction objects for injection. The constructor and create both keep the three
 * providers they are given. Each get call draws one value from each provider and passes them
 * through newInstance to the action's constructor. Callers that already hold the three values can
 * call newInstance directly and skip the providers.
 */
package com.taltelin.mobile.coupon;

import android.content.Context;

import com.taltelin.mobile.context.TaltelinPreferencesManager;
import com.taltelin.mobile.service.FakeHandler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class CouponRefreshAction_Factory implements Factory<CouponRefreshAction> {
  private final Provider<Context> contextProvider;

  private final Provider<FakeHandler> handlerProvider;

  private final Provider<TaltelinPreferencesManager> preferencesManagerProvider;

  public CouponRefreshAction_Factory(Provider<Context> contextProvider,
      Provider<FakeHandler> handlerProvider,
      Provider<TaltelinPreferencesManager> preferencesManagerProvider) {
    this.contextProvider = contextProvider;
    this.handlerProvider = handlerProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  @Override
  public CouponRefreshAction get() {
    // Java evaluates the arguments left to right, so the context provider is queried first, then
    // the handler, then the preferences manager. Every call builds a new action, and whether the
    // arguments are shared depends on how those providers are bound.
    return newInstance(contextProvider.get(), handlerProvider.get(), preferencesManagerProvider.get());
  }

  public static CouponRefreshAction_Factory create(Provider<Context> contextProvider,
      Provider<FakeHandler> handlerProvider,
      Provider<TaltelinPreferencesManager> preferencesManagerProvider) {
    return new CouponRefreshAction_Factory(contextProvider, handlerProvider, preferencesManagerProvider);
  }

  public static CouponRefreshAction newInstance(Context context, FakeHandler handler,
      TaltelinPreferencesManager preferencesManager) {
    return new CouponRefreshAction(context, handler, preferencesManager);
  }
}
