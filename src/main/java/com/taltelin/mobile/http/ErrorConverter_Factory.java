/*
 * Supplies ErrorConverter instances to Dagger: get() fetches a Retrofit from the held provider at
 * call time and hands it to the ErrorConverter constructor, building a new converter on each call.
 */
package com.taltelin.mobile.http;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class ErrorConverter_Factory implements Factory<ErrorConverter> {
  private final Provider<Retrofit> retrofitProvider;

  public ErrorConverter_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ErrorConverter get() {
    return newInstance(retrofitProvider.get());
  }

  public static ErrorConverter_Factory create(Provider<Retrofit> retrofitProvider) {
    return new ErrorConverter_Factory(retrofitProvider);
  }

  /**
   * Static path for callers that already hold a Retrofit.
   */
  public static ErrorConverter newInstance(Retrofit retrofit) {
    return new ErrorConverter(retrofit);
  }
}
