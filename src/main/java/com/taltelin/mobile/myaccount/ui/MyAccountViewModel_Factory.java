/*
 * Builds MyAccountViewModel instances for Dagger from eight providers. get resolves every provider
 * and forwards the values, in constructor order, to newInstance, which calls the view model's
 * constructor. create and the constructor only store the providers. Each get call produces a new
 * view model, so any reuse or scoping happens outside this class.
 */
package com.taltelin.mobile.myaccount.ui;

import android.content.Context;

import com.taltelin.mobile.communications.service.MobileCommunicationsService;
import com.taltelin.mobile.customer.profile.repo.CustomerProfileRepository;
import com.taltelin.mobile.customerprofile.service.CustomerProfileService;
import com.taltelin.mobile.modality.data.LAFSelectors;
import com.taltelin.mobile.myaccount.action.MyAccountNavigationAction;
import com.taltelin.mobile.user.TaltelinUserManagerComponent;
import com.taltelin.telemetry.Telemeter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyAccountViewModel_Factory implements Factory<MyAccountViewModel> {
  // Context comes first among the eight providers; all eight are resolved lazily, only when get
  // runs.
  private final Provider<Context> contextProvider;

  private final Provider<CustomerProfileService> customerProfileServiceProvider;

  private final Provider<LAFSelectors> lafSelectorsProvider;

  private final Provider<CustomerProfileRepository> customerProfileRepositoryProvider;

  private final Provider<MobileCommunicationsService> mobileCommunicationsServiceProvider;

  private final Provider<Telemeter> telemeterProvider;

  private final Provider<TaltelinUserManagerComponent> userManagerComponentProvider;

  private final Provider<MyAccountNavigationAction> myAccountActionProvider;

  // All eight parameter types differ, so an argument passed in the wrong slot fails to compile
  // instead of wiring the wrong dependency.
  public MyAccountViewModel_Factory(Provider<Context> contextProvider,
      Provider<CustomerProfileService> customerProfileServiceProvider,
      Provider<LAFSelectors> lafSelectorsProvider,
      Provider<CustomerProfileRepository> customerProfileRepositoryProvider,
      Provider<MobileCommunicationsService> mobileCommunicationsServiceProvider,
      Provider<Telemeter> telemeterProvider,
      Provider<TaltelinUserManagerComponent> userManagerComponentProvider,
      Provider<MyAccountNavigationAction> myAccountActionProvider) {
    this.contextProvider = contextProvider;
    this.customerProfileServiceProvider = customerProfileServiceProvider;
    this.lafSelectorsProvider = lafSelectorsProvider;
    this.customerProfileRepositoryProvider = customerProfileRepositoryProvider;
    this.mobileCommunicationsServiceProvider = mobileCommunicationsServiceProvider;
    this.telemeterProvider = telemeterProvider;
    this.userManagerComponentProvider = userManagerComponentProvider;
    this.myAccountActionProvider = myAccountActionProvider;
  }

  @Override
  public MyAccountViewModel get() {
    // Resolves the providers left to right in constructor order; if one throws, the ones before it
    // have already been asked and no view model is created.
    return newInstance(contextProvider.get(), customerProfileServiceProvider.get(), lafSelectorsProvider.get(), customerProfileRepositoryProvider.get(), mobileCommunicationsServiceProvider.get(), telemeterProvider.get(), userManagerComponentProvider.get(), myAccountActionProvider.get());
  }

  // Static equivalent of the constructor, returning the concrete factory type rather than a plain
  // Factory.
  public static MyAccountViewModel_Factory create(Provider<Context> contextProvider,
      Provider<CustomerProfileService> customerProfileServiceProvider,
      Provider<LAFSelectors> lafSelectorsProvider,
      Provider<CustomerProfileRepository> customerProfileRepositoryProvider,
      Provider<MobileCommunicationsService> mobileCommunicationsServiceProvider,
      Provider<Telemeter> telemeterProvider,
      Provider<TaltelinUserManagerComponent> userManagerComponentProvider,
      Provider<MyAccountNavigationAction> myAccountActionProvider) {
    return new MyAccountViewModel_Factory(contextProvider, customerProfileServiceProvider, lafSelectorsProvider, customerProfileRepositoryProvider, mobileCommunicationsServiceProvider, telemeterProvider, userManagerComponentProvider, myAccountActionProvider);
  }

  // Takes ready values instead of providers, so a view model can be built from concrete
  // dependencies, as get does after resolving them.
  public static MyAccountViewModel newInstance(Context context,
      CustomerProfileService customerProfileService, LAFSelectors lafSelectors,
      CustomerProfileRepository customerProfileRepository,
      MobileCommunicationsService mobileCommunicationsService, Telemeter telemeter,
      TaltelinUserManagerComponent userManagerComponent,
      MyAccountNavigationAction myAccountAction) {
    // Arguments are passed in the order MyAccountViewModel's constructor takes them; a new
    // instance is returned on every call.
    return new MyAccountViewModel(context, customerProfileService, lafSelectors, customerProfileRepository, mobileCommunicationsService, telemeter, userManagerComponent, myAccountAction);
  }
}
