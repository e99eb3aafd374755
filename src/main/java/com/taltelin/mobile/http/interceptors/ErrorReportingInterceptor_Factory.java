/*
 * Lets Dagger build ErrorReportingInterceptor from a set of ErrorInterceptorCallback instances.
 * get() resolves the set provider on each call and passes the set through newInstance to a new
 * interceptor.
 */
package com.taltelin.mobile.http.interceptors;

import com.taltelin.mobile.http.error.ErrorInterceptorCallback;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import java.util.Set;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ErrorReportingInterceptor_Factory implements Factory<ErrorReportingInterceptor> {
  private final Provider<Set<ErrorInterceptorCallback>> serviceErrorsProvider;

  public ErrorReportingInterceptor_Factory(
      Provider<Set<ErrorInterceptorCallback>> serviceErrorsProvider) {
    this.serviceErrorsProvider = serviceErrorsProvider;
  }

  @Override
  public ErrorReportingInterceptor get() {
    // The set is resolved per call, so an interceptor built later gets the set as the provider
    // returns it then; an empty set is passed on unchanged.
    return newInstance(serviceErrorsProvider.get());
  }

  public static ErrorReportingInterceptor_Factory create(
      Provider<Set<ErrorInterceptorCallback>> serviceErrorsProvider) {
    return new ErrorReportingInterceptor_Factory(serviceErrorsProvider);
  }

  public static ErrorReportingInterceptor newInstance(Set<ErrorInterceptorCallback> serviceErrors) {
    return new ErrorReportingInterceptor(serviceErrors);
  }
}
