/*
 * Builds AppUpdateAvailableOnboardingPresenter objects from a Telemeter provider and an
 * AppUpdateDisplayUtil provider. get() resolves both and hands them to newInstance, so each call
 * returns a new presenter. The constructor and create only keep the providers.
 */
package com.taltelin.mobile.onboarding.features.appupdate;

import com.taltelin.mobile.onboarding.app_update_available.AppUpdateDisplayUtil;
import com.taltelin.telemetry.Telemeter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class AppUpdateAvailableOnboardingPresenter_Factory implements Factory<AppUpdateAvailableOnboardingPresenter> {
  private final Provider<Telemeter> telemeterProvider;

  private final Provider<AppUpdateDisplayUtil> appUpdateDisplayUtilProvider;

  public AppUpdateAvailableOnboardingPresenter_Factory(Provider<Telemeter> telemeterProvider,
      Provider<AppUpdateDisplayUtil> appUpdateDisplayUtilProvider) {
    this.telemeterProvider = telemeterProvider;
    this.appUpdateDisplayUtilProvider = appUpdateDisplayUtilProvider;
  }

  @Override
  public AppUpdateAvailableOnboardingPresenter get() {
    // The Telemeter is resolved before the display util, so an exception from the first provider
    // means the second is never asked.
    return newInstance(telemeterProvider.get(), appUpdateDisplayUtilProvider.get());
  }

  public static AppUpdateAvailableOnboardingPresenter_Factory create(
      Provider<Telemeter> telemeterProvider,
      Provider<AppUpdateDisplayUtil> appUpdateDisplayUtilProvider) {
    return new AppUpdateAvailableOnboardingPresenter_Factory(telemeterProvider, appUpdateDisplayUtilProvider);
  }

  public static AppUpdateAvailableOnboardingPresenter newInstance(Telemeter telemeter,
      AppUpdateDisplayUtil appUpdateDisplayUtil) {
    // Builds a presenter from dependencies the caller already holds, bypassing both providers.
    return new AppUpdateAvailableOnboardingPresenter(telemeter, appUpdateDisplayUtil);
  }
}
