/*
 * Builds a NotificationsViewModel from three collaborators: a NotificationsHelper, a Telemeter and
 * a PharmacyUtil, each taken from its own provider when get is called. The static newInstance lets
 * callers pass the objects directly. The argument order helper, telemeter, pharmacyUtil must match
 * the view model constructor.
 */
package com.taltelin.mobile.pharmacy.newnotifications.ui;

import com.taltelin.mobile.pharmacy.newnotifications.util.NotificationsHelper;
import com.taltelin.mobile.pharmacy.util.PharmacyUtil;
import com.taltelin.telemetry.Telemeter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class NotificationsViewModel_Factory implements Factory<NotificationsViewModel> {
  private final Provider<NotificationsHelper> helperProvider;

  private final Provider<Telemeter> telemeterProvider;

  private final Provider<PharmacyUtil> pharmacyUtilProvider;

  public NotificationsViewModel_Factory(Provider<NotificationsHelper> helperProvider,
      Provider<Telemeter> telemeterProvider, Provider<PharmacyUtil> pharmacyUtilProvider) {
    this.helperProvider = helperProvider;
    this.telemeterProvider = telemeterProvider;
    this.pharmacyUtilProvider = pharmacyUtilProvider;
  }

  @Override
  public NotificationsViewModel get() {
    // The three providers are read in argument order, so a provider with side effects runs in that
    // same order on every call.
    return newInstance(helperProvider.get(), telemeterProvider.get(), pharmacyUtilProvider.get());
  }

  public static NotificationsViewModel_Factory create(Provider<NotificationsHelper> helperProvider,
      Provider<Telemeter> telemeterProvider, Provider<PharmacyUtil> pharmacyUtilProvider) {
    return new NotificationsViewModel_Factory(helperProvider, telemeterProvider, pharmacyUtilProvider);
  }

  /**
   * Creates a new view model per call, and nothing is cached here.
   */
  public static NotificationsViewModel newInstance(NotificationsHelper helper, Telemeter telemeter,
      PharmacyUtil pharmacyUtil) {
    return new NotificationsViewModel(helper, telemeter, pharmacyUtil);
  }
}
