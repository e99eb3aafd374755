/*
 * Creates SignOutViewModel instances for dependency injection from a single provider of
 * AuthenticationChangeAction sets; create or the constructor stores the provider, and each get
 * call resolves it and passes the set through newInstance.
 */
package com.taltelin.mobile.authentication.viewmodel;

import com.taltelin.mobile.authentication.AuthenticationChangeAction;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import java.util.Set;

import javax.inject.Provider;

@DaggerGenerated
public final class SignOutViewModel_Factory implements Factory<SignOutViewModel> {
  private final Provider<Set<AuthenticationChangeAction>> authenticationChangeActionsProvider;

  public SignOutViewModel_Factory(
      Provider<Set<AuthenticationChangeAction>> authenticationChangeActionsProvider) {
    this.authenticationChangeActionsProvider = authenticationChangeActionsProvider;
  }

  @Override
  public SignOutViewModel get() {
    // The provider is queried on every call, so each new view model gets whatever set the provider
    // returns at that moment.
    return newInstance(authenticationChangeActionsProvider.get());
  }

  public static SignOutViewModel_Factory create(
      Provider<Set<AuthenticationChangeAction>> authenticationChangeActionsProvider) {
    return new SignOutViewModel_Factory(authenticationChangeActionsProvider);
  }

  public static SignOutViewModel newInstance(
      Set<AuthenticationChangeAction> authenticationChangeActions) {
    return new SignOutViewModel(authenticationChangeActions);
  }
}
