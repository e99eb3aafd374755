/*
 * Builds ForgotPasswordViewModel instances for Dagger. The factory holds three providers, and each
 * get() asks them for a context, a user service and an analytics manager, in that order. It then
 * hands them to the static newInstance, which calls the view model's constructor directly. The
 * static create is an alternative to calling the constructor and keeps the same argument order.
 */
package com.taltelin.mobile.forgotpassword.ui;

import android.content.Context;

import com.taltelin.mobile.analyticsmanager.AnalyticsManager;
import com.taltelin.mobile.user.service.UserService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ForgotPasswordViewModel_Factory implements Factory<ForgotPasswordViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public ForgotPasswordViewModel_Factory(Provider<Context> contextProvider,
      Provider<UserService> userServiceProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.contextProvider = contextProvider;
    this.userServiceProvider = userServiceProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public ForgotPasswordViewModel get() {
    // Values are pulled from the providers at each call, not when the factory is built, so
    // whatever scoping the providers apply decides whether two view models share a user service or
    // analytics manager.
    return newInstance(contextProvider.get(), userServiceProvider.get(), analyticsManagerProvider.get());
  }

  public static ForgotPasswordViewModel_Factory create(Provider<Context> contextProvider,
      Provider<UserService> userServiceProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new ForgotPasswordViewModel_Factory(contextProvider, userServiceProvider, analyticsManagerProvider);
  }

  // Lets callers that already hold the three dependencies build a view model without any
  // providers; get() routes through here as well.
  public static ForgotPasswordViewModel newInstance(Context context, UserService userService,
      AnalyticsManager analyticsManager) {
    return new ForgotPasswordViewModel(context, userService, analyticsManager);
  }
}
