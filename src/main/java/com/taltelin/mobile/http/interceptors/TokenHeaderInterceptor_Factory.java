/*
 * Lets Dagger build TokenHeaderInterceptor from the ApplicationEnvironmentComponent, the same
 * single dependency the payment header factory takes. get() resolves it and returns a new
 * interceptor on each call.
 */
package com.taltelin.mobile.http.interceptors;

import com.taltelin.mobile.util.app.ApplicationEnvironmentComponent;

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
public final class TokenHeaderInterceptor_Factory implements Factory<TokenHeaderInterceptor> {
  private final Provider<ApplicationEnvironmentComponent> appEnvironmentComponentProvider;

  public TokenHeaderInterceptor_Factory(
      Provider<ApplicationEnvironmentComponent> appEnvironmentComponentProvider) {
    this.appEnvironmentComponentProvider = appEnvironmentComponentProvider;
  }

  @Override
  public TokenHeaderInterceptor get() {
    // The component is fetched per call; two get() calls yield two distinct interceptors, so
    // sharing one relies on how the component scopes this binding.
    return newInstance(appEnvironmentComponentProvider.get());
  }

  public static TokenHeaderInterceptor_Factory create(
      Provider<ApplicationEnvironmentComponent> appEnvironmentComponentProvider) {
    return new TokenHeaderInterceptor_Factory(appEnvironmentComponentProvider);
  }

  public static TokenHeaderInterceptor newInstance(
      ApplicationEnvironmentComponent appEnvironmentComponent) {
    return new TokenHeaderInterceptor(appEnvironmentComponent);
  }
}
