/*
 * Produces SSOAccountAuthenticator objects from a Context provider and an
 * OAuthServiceManagerInteractor provider. Both are resolved on each get() call and passed to
 * newInstance, so every call builds a new authenticator.
 */
package com.taltelin.mobile.singlesignon.auth;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SSOAccountAuthenticator_Factory implements Factory<SSOAccountAuthenticator> {
  private final Provider<Context> contextProvider;

  // The field name differs from its type name; the value it supplies becomes the authenticator's
  // second constructor argument.
  private final Provider<OAuthServiceManagerInteractor> tokenManagerInteractorProvider;

  public SSOAccountAuthenticator_Factory(Provider<Context> contextProvider,
      Provider<OAuthServiceManagerInteractor> tokenManagerInteractorProvider) {
    this.contextProvider = contextProvider;
    this.tokenManagerInteractorProvider = tokenManagerInteractorProvider;
  }

  @Override
  public SSOAccountAuthenticator get() {
    // Context is resolved first, then the interactor, so a failure in either leaves no
    // authenticator built.
    return newInstance(contextProvider.get(), tokenManagerInteractorProvider.get());
  }

  public static SSOAccountAuthenticator_Factory create(Provider<Context> contextProvider,
      Provider<OAuthServiceManagerInteractor> tokenManagerInteractorProvider) {
    return new SSOAccountAuthenticator_Factory(contextProvider, tokenManagerInteractorProvider);
  }

  public static SSOAccountAuthenticator newInstance(Context context,
      OAuthServiceManagerInteractor tokenManagerInteractor) {
    return new SSOAccountAuthenticator(context, tokenManagerInteractor);
  }
}
