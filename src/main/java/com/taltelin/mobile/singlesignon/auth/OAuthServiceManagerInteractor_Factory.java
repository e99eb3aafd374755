/*
 * Produces OAuthServiceManagerInteractor objects that wrap an OAuthServiceManager taken from a
 * single provider. The provider is stored at construction and read only in get(), so each get()
 * returns a new interactor around whatever instance the provider supplies at that moment.
 */
package com.taltelin.mobile.singlesignon.auth;

import com.taltelin.mobile.oauth.service.OAuthServiceManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OAuthServiceManagerInteractor_Factory implements Factory<OAuthServiceManagerInteractor> {
  private final Provider<OAuthServiceManager> oAuthServiceManagerProvider;

  public OAuthServiceManagerInteractor_Factory(
      Provider<OAuthServiceManager> oAuthServiceManagerProvider) {
    this.oAuthServiceManagerProvider = oAuthServiceManagerProvider;
  }

  @Override
  public OAuthServiceManagerInteractor get() {
    return newInstance(oAuthServiceManagerProvider.get());
  }

  public static OAuthServiceManagerInteractor_Factory create(
      Provider<OAuthServiceManager> oAuthServiceManagerProvider) {
    return new OAuthServiceManagerInteractor_Factory(oAuthServiceManagerProvider);
  }

  // Direct construction path for callers that already hold an OAuthServiceManager; get() delegates
  // here.
  public static OAuthServiceManagerInteractor newInstance(
      OAuthServiceManager oAuthServiceManager) {
    return new OAuthServiceManagerInteractor(oAuthServiceManager);
  }
}
