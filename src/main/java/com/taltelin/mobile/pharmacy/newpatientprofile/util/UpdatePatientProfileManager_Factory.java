/*
 * Creates UpdatePatientProfileManager objects for Dagger from a profile update service and an
 * old-profile conversion object. get() resolves both through their providers, service first, and
 * passes them to newInstance, which calls the constructor. create wraps two providers in a new
 * factory. newInstance can also be called directly with ready objects, which skips the providers.
 */
package com.taltelin.mobile.pharmacy.newpatientprofile.util;

import com.taltelin.mobile.pharmacy.newpatientprofile.service.UpdatePatientProfileService;
import com.taltelin.mobile.pharmacy.util.OldPatientProfileConversion;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class UpdatePatientProfileManager_Factory implements Factory<UpdatePatientProfileManager> {
  private final Provider<UpdatePatientProfileService> serviceProvider;

  /**
   * This provider is read only inside get(), after the service provider has already been queried.
   */
  private final Provider<OldPatientProfileConversion> oldPatientProfileConversionProvider;

  public UpdatePatientProfileManager_Factory(
      Provider<UpdatePatientProfileService> serviceProvider,
      Provider<OldPatientProfileConversion> oldPatientProfileConversionProvider) {
    this.serviceProvider = serviceProvider;
    this.oldPatientProfileConversionProvider = oldPatientProfileConversionProvider;
  }

  @Override
  public UpdatePatientProfileManager get() {
    // A new manager is built on every call. The factory holds only providers and never a built
    // manager, so any sharing has to come from how this factory is wrapped.
    return newInstance(serviceProvider.get(), oldPatientProfileConversionProvider.get());
  }

  public static UpdatePatientProfileManager_Factory create(
      Provider<UpdatePatientProfileService> serviceProvider,
      Provider<OldPatientProfileConversion> oldPatientProfileConversionProvider) {
    return new UpdatePatientProfileManager_Factory(serviceProvider, oldPatientProfileConversionProvider);
  }

  /**
   * Needs no Provider, so callers that hold both dependencies can build a manager without a Dagger
   * graph.
   */
  public static UpdatePatientProfileManager newInstance(UpdatePatientProfileService service,
      OldPatientProfileConversion oldPatientProfileConversion) {
    return new UpdatePatientProfileManager(service, oldPatientProfileConversion);
  }
}
