/*
 * Fills the authenticator field of an SSOAccountManagerService that already exists, rather than
 * constructing the service itself. injectMembers pulls one SSOAccountAuthenticator from the stored
 * provider and assigns it through injectAuthenticator. The service therefore needs to be injected
 * before it reads that field.
 */
package com.taltelin.mobile.singlesignon.auth;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SSOAccountManagerService_MembersInjector implements MembersInjector<SSOAccountManagerService> {
  private final Provider<SSOAccountAuthenticator> authenticatorProvider;

  public SSOAccountManagerService_MembersInjector(
      Provider<SSOAccountAuthenticator> authenticatorProvider) {
    this.authenticatorProvider = authenticatorProvider;
  }

  public static MembersInjector<SSOAccountManagerService> create(
      Provider<SSOAccountAuthenticator> authenticatorProvider) {
    return new SSOAccountManagerService_MembersInjector(authenticatorProvider);
  }

  @Override
  public void injectMembers(SSOAccountManagerService instance) {
    injectAuthenticator(instance, authenticatorProvider.get());
  }

  // Writes the field directly, so the field must be visible from this package. Each injectMembers
  // call replaces any earlier value with the provider's current result.
  @InjectedFieldSignature("com.taltelin.mobile.singlesignon.auth.SSOAccountManagerService.authenticator")
  public static void injectAuthenticator(SSOAccountManagerService instance,
      SSOAccountAuthenticator authenticator) {
    instance.authenticator = authenticator;
  }
}
