/*
 * Fills the locator and arrivalsNavigator fields of an OMWEtaService that already exists, taking
 * each value from a Provider at injection time. injectMembers runs the two static setters in a
 * fixed order, locator first. Each setter can also be called on its own with a plain value.
 * Because the setters write straight into the fields, those fields must be reachable from this
 * package.
 */
package com.taltelin.mobile.onmyway.notification;

import com.taltelin.mobile.arrivals.navigation.ArrivalsNavigator;
import com.taltelin.mobile.locator.Locator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * An injector for the service
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OMWEtaService_MembersInjector implements MembersInjector<OMWEtaService> {
  private final Provider<Locator> locatorProvider;

  private final Provider<ArrivalsNavigator> arrivalsNavigatorProvider;

  public OMWEtaService_MembersInjector(Provider<Locator> locatorProvider,
      Provider<ArrivalsNavigator> arrivalsNavigatorProvider) {
    this.locatorProvider = locatorProvider;
    this.arrivalsNavigatorProvider = arrivalsNavigatorProvider;
  }

  public static MembersInjector<OMWEtaService> create(Provider<Locator> locatorProvider,
      Provider<ArrivalsNavigator> arrivalsNavigatorProvider) {
    return new OMWEtaService_MembersInjector(locatorProvider, arrivalsNavigatorProvider);
  }

  @Override
  public void injectMembers(OMWEtaService instance) {
    // Both providers are queried once per injectMembers call, so injecting the same service twice
    // replaces both fields with whatever the providers return the second time.
    injectLocator(instance, locatorProvider.get());
    injectArrivalsNavigator(instance, arrivalsNavigatorProvider.get());
  }

  @InjectedFieldSignature("com.taltelin.mobile.onmyway.notification.OMWEtaService.locator")
  public static void injectLocator(OMWEtaService instance, Locator locator) {
    // Stores the value as given, and nothing here checks for null.
    instance.locator = locator;
  }

  @InjectedFieldSignature("com.taltelin.mobile.onmyway.notification.OMWEtaService.arrivalsNavigator")
  public static void injectArrivalsNavigator(OMWEtaService instance,
      ArrivalsNavigator arrivalsNavigator) {
    instance.arrivalsNavigator = arrivalsNavigator;
  }
}
