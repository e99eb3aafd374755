/*
 * Creates PushEnrollmentViewModel for Dagger. get pulls a Telemeter from its provider and passes
 * it to newInstance, which calls the constructor.
 */
package com.taltelin.mobile.home.pushenrollment.view;

import com.taltelin.telemetry.Telemeter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class PushEnrollmentViewModel_Factory implements Factory<PushEnrollmentViewModel> {
  private final Provider<Telemeter> telemeterProvider;

  public PushEnrollmentViewModel_Factory(Provider<Telemeter> telemeterProvider) {
    this.telemeterProvider = telemeterProvider;
  }

  @Override
  public PushEnrollmentViewModel get() {
    // A new view model is built on every get call, using the Telemeter that the provider returns
    // at that moment.
    return newInstance(telemeterProvider.get());
  }

  public static PushEnrollmentViewModel_Factory create(Provider<Telemeter> telemeterProvider) {
    return new PushEnrollmentViewModel_Factory(telemeterProvider);
  }

  public static PushEnrollmentViewModel newInstance(Telemeter telemeter) {
    return new PushEnrollmentViewModel(telemeter);
  }
}
