/*
 * Lets Dagger build AuthenticationFailedInterceptor from a Context and a
 * TaltelinUserManagerComponent. The two providers are stored at construction and resolved only in
 * get(), which creates a new interceptor on every call. newInstance is the static path for callers
 * that already hold both dependencies.
 */
package com.taltelin.mobile.http.interceptors;

import android.content.Context;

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
public final class AuthenticationFailedInterceptor_Factory implements Factory<AuthenticationFailedInterceptor> {
  private final Provider<Context> contextProvider;

  private final Provider<TaltelinUserManagerComponent> taltelinUserManagerComponentProvider;

  public AuthenticationFailedInterceptor_Factory(Provider<Context> contextProvider,
      Provider<TaltelinUserManagerComponent> taltelinUserManagerComponentProvider) {
    this.contextProvider = contextProvider;
    this.taltelinUserManagerComponentProvider = taltelinUserManagerComponentProvider;
  }

  @Override
  public AuthenticationFailedInterceptor get() {
    // Nothing is cached here: two get() calls yield two interceptors, so sharing one depends on
    // how the component scopes this binding; create() resolves nothing, so building the factory
    // cannot fail on a dependency.
    return newInstance(contextProvider.get(), taltelinUserManagerComponentProvider.get());
  }

  public static AuthenticationFailedInterceptor_Factory create(
      Provider<Context> contextProvider,
      Provider<TaltelinUserManagerComponent> taltelinUserManagerComponentProvider) {
    return new AuthenticationFailedInterceptor_Factory(contextProvider, taltelinUserManagerComponentProvider);
  }

  public static AuthenticationFailedInterceptor newInstance(Context context,
      TaltelinUserManagerComponent taltelinUserManagerComponent) {
    return new AuthenticationFailedInterceptor(context, taltelinUserManagerComponent);
  }
}
