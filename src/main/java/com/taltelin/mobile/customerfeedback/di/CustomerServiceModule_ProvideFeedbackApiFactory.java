/*
 * Supplies CustomerCommunicationApi by handing a Retrofit instance to
 * CustomerServiceModule.provideFeedbackApi. get() resolves Retrofit through its provider at call
 * time. The static provideFeedbackApi lets callers that already hold a Retrofit skip the provider,
 * and both paths pass through the same null check.
 */
package com.taltelin.mobile.customerfeedback.di;

import com.taltelin.mobile.customerfeedback.service.CustomerCommunicationApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class CustomerServiceModule_ProvideFeedbackApiFactory implements Factory<CustomerCommunicationApi> {
  private final CustomerServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public CustomerServiceModule_ProvideFeedbackApiFactory(CustomerServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CustomerCommunicationApi get() {
    // Retrofit is requested again on every get(), and nothing here caches the returned API.
    return provideFeedbackApi(module, retrofitProvider.get());
  }

  public static CustomerServiceModule_ProvideFeedbackApiFactory create(CustomerServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    return new CustomerServiceModule_ProvideFeedbackApiFactory(module, retrofitProvider);
  }

  public static CustomerCommunicationApi provideFeedbackApi(CustomerServiceModule instance,
      Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null API never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideFeedbackApi(retrofit));
  }
}
