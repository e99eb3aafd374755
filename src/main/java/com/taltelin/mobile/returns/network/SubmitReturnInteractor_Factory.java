/*
 * Builds SubmitReturnInteractor objects for Dagger from two providers, one for ReturnsApi and one
 * for ReturnsRequestMapper. get() reads both and passes the results to newInstance, which calls
 * the interactor's constructor; create and the public constructor are two routes to the same
 * factory.
 */
package com.taltelin.mobile.returns.network;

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
public final class SubmitReturnInteractor_Factory implements Factory<SubmitReturnInteractor> {
  private final Provider<ReturnsApi> apiProvider;

  private final Provider<ReturnsRequestMapper> returnsRequestMapperProvider;

  public SubmitReturnInteractor_Factory(Provider<ReturnsApi> apiProvider,
      Provider<ReturnsRequestMapper> returnsRequestMapperProvider) {
    this.apiProvider = apiProvider;
    this.returnsRequestMapperProvider = returnsRequestMapperProvider;
  }

  @Override
  public SubmitReturnInteractor get() {
    // The API is read before the mapper, and both are fetched again on each call, so any sharing
    // depends on how the providers are scoped.
    return newInstance(apiProvider.get(), returnsRequestMapperProvider.get());
  }

  public static SubmitReturnInteractor_Factory create(Provider<ReturnsApi> apiProvider,
      Provider<ReturnsRequestMapper> returnsRequestMapperProvider) {
    return new SubmitReturnInteractor_Factory(apiProvider, returnsRequestMapperProvider);
  }

  public static SubmitReturnInteractor newInstance(ReturnsApi api,
      ReturnsRequestMapper returnsRequestMapper) {
    return new SubmitReturnInteractor(api, returnsRequestMapper);
  }
}
