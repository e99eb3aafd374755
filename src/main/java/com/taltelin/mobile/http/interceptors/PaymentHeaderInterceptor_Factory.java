/*
 * Lets Dagger build PaymentHeaderInterceptor from the ApplicationEnvironmentComponent. The
 * provider is stored unresolved, and get() turns it into a new interceptor through newInstance on
 * every call.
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
public final class PaymentHeaderInterceptor_Factory implements Factory<PaymentHeaderInterceptor> {
  private final Provider<ApplicationEnvironmentComponent> appEnvironmentComponentProvider;

  public PaymentHeaderInterceptor_Factory(
      Provider<ApplicationEnvironmentComponent> appEnvironmentComponentProvider) {
    this.appEnvironmentComponentProvider = appEnvironmentComponentProvider;
  }

  @Override
  public PaymentHeaderInterceptor get() {
    // Resolving here rather than in the constructor means the environment component is requested
    // only when an interceptor is actually built; no interceptor is cached.
    return newInstance(appEnvironmentComponentProvider.get());
  }

  public static PaymentHeaderInterceptor_Factory create(
      Provider<ApplicationEnvironmentComponent> appEnvironmentComponentProvider) {
    return new PaymentHeaderInterceptor_Factory(appEnvironmentComponentProvider);
  }

  public static PaymentHeaderInterceptor newInstance(
      ApplicationEnvironmentComponent appEnvironmentComponent) {
    // Lets callers that already hold the component skip the provider.
    return new PaymentHeaderInterceptor(appEnvironmentComponent);
  }
}
