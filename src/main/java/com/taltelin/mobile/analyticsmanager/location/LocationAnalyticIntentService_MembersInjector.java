/*
 * Gives a LocationAnalyticIntentService its Telemeter through Dagger member injection. The
 * injector holds one Telemeter provider; each injectMembers call takes a value from it and passes
 * it to injectTelemeter, which writes the service's telemeter field.
 */
package com.taltelin.mobile.analyticsmanager.location;

import com.taltelin.telemetry.Telemeter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LocationAnalyticIntentService_MembersInjector implements MembersInjector<LocationAnalyticIntentService> {
  private final Provider<Telemeter> telemeterProvider;

  public LocationAnalyticIntentService_MembersInjector(Provider<Telemeter> telemeterProvider) {
    this.telemeterProvider = telemeterProvider;
  }

  public static MembersInjector<LocationAnalyticIntentService> create(
      Provider<Telemeter> telemeterProvider) {
    return new LocationAnalyticIntentService_MembersInjector(telemeterProvider);
  }

  @Override
  public void injectMembers(LocationAnalyticIntentService instance) {
    // get() is called on every injection, so whether two services share one Telemeter depends on
    // how the provider is scoped.
    injectTelemeter(instance, telemeterProvider.get());
  }

  // Static, so a Telemeter that is already built can be written directly without the provider; the
  // annotation records which field this method assigns.
  @InjectedFieldSignature("com.taltelin.mobile.analyticsmanager.location.LocationAnalyticIntentService.telemeter")
  public static void injectTelemeter(LocationAnalyticIntentService instance, Telemeter telemeter) {
    instance.telemeter = telemeter;
  }
}
