/*
 * Lets Dagger build OAuthSecretInterceptor from two credential sources, OAuthSecretCredentials and
 * NewOAuthSecretCredentials. Both providers are stored unresolved. get() resolves them in that
 * order and passes them to newInstance, which calls the interceptor's constructor directly and
 * returns a new instance each time.
 */
package com.taltelin.mobile.http.interceptors;

import com.taltelin.mobile.user.impl.credentials.NewOAuthSecretCredentials;
import com.taltelin.mobile.user.impl.credentials.OAuthSecretCredentials;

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
public final class OAuthSecretInterceptor_Factory implements Factory<OAuthSecretInterceptor> {
  private final Provider<OAuthSecretCredentials> oAuthSecretCredentialsProvider;

  private final Provider<NewOAuthSecretCredentials> newOAuthSecretCredentialsProvider;

  public OAuthSecretInterceptor_Factory(
      Provider<OAuthSecretCredentials> oAuthSecretCredentialsProvider,
      Provider<NewOAuthSecretCredentials> newOAuthSecretCredentialsProvider) {
    this.oAuthSecretCredentialsProvider = oAuthSecretCredentialsProvider;
    this.newOAuthSecretCredentialsProvider = newOAuthSecretCredentialsProvider;
  }

  @Override
  public OAuthSecretInterceptor get() {
    // Both credential objects are requested on every call; if resolving the first throws, the
    // second is never requested.
    return newInstance(oAuthSecretCredentialsProvider.get(), newOAuthSecretCredentialsProvider.get());
  }

  public static OAuthSecretInterceptor_Factory create(
      Provider<OAuthSecretCredentials> oAuthSecretCredentialsProvider,
      Provider<NewOAuthSecretCredentials> newOAuthSecretCredentialsProvider) {
    return new OAuthSecretInterceptor_Factory(oAuthSecretCredentialsProvider, newOAuthSecretCredentialsProvider);
  }

  public static OAuthSecretInterceptor newInstance(
      OAuthSecretCredentials oAuthSecretCredentials,
      NewOAuthSecretCredentials newOAuthSecretCredentials) {
    // The two arguments have different types, so swapping them fails to compile rather than
    // silently mixing up the two credential sources.
    return new OAuthSecretInterceptor(oAuthSecretCredentials, newOAuthSecretCredentials);
  }
}
