/*
 * Lets Dagger construct AuthorizationInterceptor from the user manager component and
 * OAuthServiceManager. create() and the constructor keep the two providers unresolved. get() pulls
 * the user manager first and the OAuth manager second, then passes both to newInstance, which
 * calls the interceptor's constructor directly.
 */
package com.taltelin.mobile.http.interceptors;

import com.taltelin.mobile.oauth.service.OAuthServiceManager;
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
public final class AuthorizationInterceptor_Factory implements Factory<AuthorizationInterceptor> {
  private final Provider<TaltelinUserManagerComponent> taltelinUserManagerComponentProvider;

  private final Provider<OAuthServiceManager> oauthServiceManagerProvider;

  public AuthorizationInterceptor_Factory(
      Provider<TaltelinUserManagerComponent> taltelinUserManagerComponentProvider,
      Provider<OAuthServiceManager> oauthServiceManagerProvider) {
    this.taltelinUserManagerComponentProvider = taltelinUserManagerComponentProvider;
    this.oauthServiceManagerProvider = oauthServiceManagerProvider;
  }

  @Override
  public AuthorizationInterceptor get() {
    // Each call resolves both providers again and returns a fresh interceptor; if resolving the
    // user manager throws, the OAuth manager is never requested.
    return newInstance(taltelinUserManagerComponentProvider.get(), oauthServiceManagerProvider.get());
  }

  public static AuthorizationInterceptor_Factory create(
      Provider<TaltelinUserManagerComponent> taltelinUserManagerComponentProvider,
      Provider<OAuthServiceManager> oauthServiceManagerProvider) {
    return new AuthorizationInterceptor_Factory(taltelinUserManagerComponentProvider, oauthServiceManagerProvider);
  }

  public static AuthorizationInterceptor newInstance(
      TaltelinUserManagerComponent taltelinUserManagerComponent,
      OAuthServiceManager oauthServiceManager) {
    // Argument order must match the AuthorizationInterceptor constructor: user manager component
    // first, OAuth service manager second.
    return new AuthorizationInterceptor(taltelinUserManagerComponent, oauthServiceManager);
  }
}
