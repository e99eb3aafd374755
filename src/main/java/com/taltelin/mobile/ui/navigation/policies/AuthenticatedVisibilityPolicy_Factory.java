/*
 * Creates AuthenticatedVisibilityPolicy objects, each receiving the TaltelinUserManagerComponent
 * that the held provider returns when get() runs.
 */
package com.taltelin.mobile.ui.navigation.policies;

import com.taltelin.mobile.user.TaltelinUserManagerComponent;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AuthenticatedVisibilityPolicy_Factory implements Factory<AuthenticatedVisibilityPolicy> {
  // Read on every get() rather than once at construction. Whether two policies share one component
  // depends on how the provider is bound, not on this class.
  private final Provider<TaltelinUserManagerComponent> userComponentProvider;

  public AuthenticatedVisibilityPolicy_Factory(
      Provider<TaltelinUserManagerComponent> userComponentProvider) {
    this.userComponentProvider = userComponentProvider;
  }

  @Override
  public AuthenticatedVisibilityPolicy get() {
    return newInstance(userComponentProvider.get());
  }

  public static AuthenticatedVisibilityPolicy_Factory create(
      Provider<TaltelinUserManagerComponent> userComponentProvider) {
    return new AuthenticatedVisibilityPolicy_Factory(userComponentProvider);
  }

  // Bypasses the provider so that a caller holding a component can build the policy directly.
  public static AuthenticatedVisibilityPolicy newInstance(
      TaltelinUserManagerComponent userComponent) {
    return new AuthenticatedVisibilityPolicy(userComponent);
  }
}
