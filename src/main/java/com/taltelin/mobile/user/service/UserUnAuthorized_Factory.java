/*
 * Builds UserUnAuthorized objects for Dagger from one Provider per constructor dependency. Each
 * call to get asks all four providers for a value, in the constructor's argument order, and passes
 * them to newInstance, which runs the constructor. create only wraps the providers in a new
 * factory, and newInstance can also be called directly with values already in hand.
 */
package com.taltelin.mobile.user.service;

import android.content.Context;

import com.taltelin.mobile.home.logout.SignOutManager;
import com.taltelin.mobile.service.AuthorizationInterruptionResponder;
import com.taltelin.mobile.user.TaltelinUserManagerComponent;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UserUnAuthorized_Factory implements Factory<UserUnAuthorized> {
  // One provider per constructor argument; none is read until get runs, so building the factory
  // resolves nothing.
  private final Provider<Context> applicationContextProvider;

  private final Provider<AuthorizationInterruptionResponder> authResponderProvider;

  private final Provider<TaltelinUserManagerComponent> taltelinUserManagerComponentProvider;

  private final Provider<SignOutManager> signOutManagerProvider;

  public UserUnAuthorized_Factory(Provider<Context> applicationContextProvider,
      Provider<AuthorizationInterruptionResponder> authResponderProvider,
      Provider<TaltelinUserManagerComponent> taltelinUserManagerComponentProvider,
      Provider<SignOutManager> signOutManagerProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.authResponderProvider = authResponderProvider;
    this.taltelinUserManagerComponentProvider = taltelinUserManagerComponentProvider;
    this.signOutManagerProvider = signOutManagerProvider;
  }

  @Override
  public UserUnAuthorized get() {
    // Every call resolves all four providers again and constructs a new UserUnAuthorized, so only
    // the dependencies can be shared, depending on what the providers return; the argument order
    // must match the constructor.
    return newInstance(applicationContextProvider.get(), authResponderProvider.get(), taltelinUserManagerComponentProvider.get(), signOutManagerProvider.get());
  }

  // Static equivalent of the constructor that returns a new factory on every call.
  public static UserUnAuthorized_Factory create(
      Provider<Context> applicationContextProvider,
      Provider<AuthorizationInterruptionResponder> authResponderProvider,
      Provider<TaltelinUserManagerComponent> taltelinUserManagerComponentProvider,
      Provider<SignOutManager> signOutManagerProvider) {
    return new UserUnAuthorized_Factory(applicationContextProvider, authResponderProvider, taltelinUserManagerComponentProvider, signOutManagerProvider);
  }

  // Builds UserUnAuthorized from values already resolved, with no provider lookup.
  public static UserUnAuthorized newInstance(Context applicationContext,
      AuthorizationInterruptionResponder authResponder,
      TaltelinUserManagerComponent taltelinUserManagerComponent, SignOutManager signOutManager) {
    return new UserUnAuthorized(applicationContext, authResponder, taltelinUserManagerComponent, signOutManager);
  }
}
