/*
 * Fills the two @Inject fields of AisleLocationFeedbackIntentService. injectMembers takes a fresh
 * value from each provider on every call and assigns it through the static setters. The setters
 * write the service's package-private fields directly, so this class must stay in the same package
 * as the service. create and the constructor only store the providers.
 */
package com.taltelin.mobile.aislefeedback.service;

import com.taltelin.mobile.user.TaltelinUserManagerComponent;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class AisleLocationFeedbackIntentService_MembersInjector implements MembersInjector<AisleLocationFeedbackIntentService> {
  /**
   * Providers are held instead of instances, so each injection asks the graph again, and scoping
   * decides whether the same object comes back.
   */
  private final Provider<AisleLocationFeedbackWebServiceAdapter> aisleLocationFeedbackWebServiceAdapterProvider;

  private final Provider<TaltelinUserManagerComponent> userManagerComponentProvider;

  public AisleLocationFeedbackIntentService_MembersInjector(
      Provider<AisleLocationFeedbackWebServiceAdapter> aisleLocationFeedbackWebServiceAdapterProvider,
      Provider<TaltelinUserManagerComponent> userManagerComponentProvider) {
    this.aisleLocationFeedbackWebServiceAdapterProvider = aisleLocationFeedbackWebServiceAdapterProvider;
    this.userManagerComponentProvider = userManagerComponentProvider;
  }

  public static MembersInjector<AisleLocationFeedbackIntentService> create(
      Provider<AisleLocationFeedbackWebServiceAdapter> aisleLocationFeedbackWebServiceAdapterProvider,
      Provider<TaltelinUserManagerComponent> userManagerComponentProvider) {
    return new AisleLocationFeedbackIntentService_MembersInjector(aisleLocationFeedbackWebServiceAdapterProvider, userManagerComponentProvider);
  }

  @Override
  public void injectMembers(AisleLocationFeedbackIntentService instance) {
    // The adapter is set before the user manager. Both must be present before the service handles
    // its first Intent, because onHandleIntent uses both.
    injectAisleLocationFeedbackWebServiceAdapter(instance, aisleLocationFeedbackWebServiceAdapterProvider.get());
    injectUserManagerComponent(instance, userManagerComponentProvider.get());
  }

  /**
   * The annotation names the fully qualified field that this setter writes.
   */
  @InjectedFieldSignature("com.taltelin.mobile.aislefeedback.service.AisleLocationFeedbackIntentService.aisleLocationFeedbackWebServiceAdapter")
  public static void injectAisleLocationFeedbackWebServiceAdapter(
      AisleLocationFeedbackIntentService instance,
      AisleLocationFeedbackWebServiceAdapter aisleLocationFeedbackWebServiceAdapter) {
    instance.aisleLocationFeedbackWebServiceAdapter = aisleLocationFeedbackWebServiceAdapter;
  }

  @InjectedFieldSignature("com.taltelin.mobile.aislefeedback.service.AisleLocationFeedbackIntentService.userManagerComponent")
  public static void injectUserManagerComponent(AisleLocationFeedbackIntentService instance,
      TaltelinUserManagerComponent userManagerComponent) {
    instance.userManagerComponent = userManagerComponent;
  }
}
