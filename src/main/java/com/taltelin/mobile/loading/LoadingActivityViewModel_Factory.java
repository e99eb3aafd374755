/*
 * Builds LoadingActivityViewModel instances from seven providers: the bootstrap repository, the
 * LAF service manager and selectors, the user manager component, the preferences manager, the
 * customer profile service and the dump log component. Providers are stored once through the
 * constructor or create. Each get() call asks every provider for a value and passes the seven
 * results to newInstance, which invokes the view model constructor. No instance is kept here, so
 * each get() returns a new view model.
 */
package com.taltelin.mobile.loading;

import com.taltelin.mobile.bootstrap.BootstrapRepository;
import com.taltelin.mobile.context.TaltelinPreferencesManager;
import com.taltelin.mobile.customerprofile.service.CustomerProfileService;
import com.taltelin.mobile.dumplog.components.DumpLogComponent;
import com.taltelin.mobile.modality.data.LAFSelectors;
import com.taltelin.mobile.modality.service.LAFServiceManager;
import com.taltelin.mobile.user.TaltelinUserManagerComponent;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class LoadingActivityViewModel_Factory implements Factory<LoadingActivityViewModel> {
  /**
   * Provider fields are final and never null-checked; a null provider only shows up when get()
   * calls it.
   */
  private final Provider<BootstrapRepository> bootstrapRepositoryProvider;

  private final Provider<LAFServiceManager> lafServiceManagerProvider;

  private final Provider<LAFSelectors> lafSelectorsProvider;

  private final Provider<TaltelinUserManagerComponent> userManagerComponentProvider;

  private final Provider<TaltelinPreferencesManager> taltelinPreferencesManagerProvider;

  private final Provider<CustomerProfileService> customerProfileServiceProvider;

  private final Provider<DumpLogComponent> dumpLogComponentProvider;

  public LoadingActivityViewModel_Factory(
      Provider<BootstrapRepository> bootstrapRepositoryProvider,
      Provider<LAFServiceManager> lafServiceManagerProvider,
      Provider<LAFSelectors> lafSelectorsProvider,
      Provider<TaltelinUserManagerComponent> userManagerComponentProvider,
      Provider<TaltelinPreferencesManager> taltelinPreferencesManagerProvider,
      Provider<CustomerProfileService> customerProfileServiceProvider,
      Provider<DumpLogComponent> dumpLogComponentProvider) {
    this.bootstrapRepositoryProvider = bootstrapRepositoryProvider;
    this.lafServiceManagerProvider = lafServiceManagerProvider;
    this.lafSelectorsProvider = lafSelectorsProvider;
    this.userManagerComponentProvider = userManagerComponentProvider;
    this.taltelinPreferencesManagerProvider = taltelinPreferencesManagerProvider;
    this.customerProfileServiceProvider = customerProfileServiceProvider;
    this.dumpLogComponentProvider = dumpLogComponentProvider;
  }

  /**
   * Arguments are evaluated left to right, so the bootstrap repository is requested first and the
   * dump log component last. An exception from any provider ends construction and discards the
   * values already fetched.
   */
  @Override
  public LoadingActivityViewModel get() {
    return newInstance(bootstrapRepositoryProvider.get(), lafServiceManagerProvider.get(), lafSelectorsProvider.get(), userManagerComponentProvider.get(), taltelinPreferencesManagerProvider.get(), customerProfileServiceProvider.get(), dumpLogComponentProvider.get());
  }

  /**
   * Static equivalent of the constructor; it performs no validation and adds nothing beyond the
   * returned factory.
   */
  public static LoadingActivityViewModel_Factory create(
      Provider<BootstrapRepository> bootstrapRepositoryProvider,
      Provider<LAFServiceManager> lafServiceManagerProvider,
      Provider<LAFSelectors> lafSelectorsProvider,
      Provider<TaltelinUserManagerComponent> userManagerComponentProvider,
      Provider<TaltelinPreferencesManager> taltelinPreferencesManagerProvider,
      Provider<CustomerProfileService> customerProfileServiceProvider,
      Provider<DumpLogComponent> dumpLogComponentProvider) {
    return new LoadingActivityViewModel_Factory(bootstrapRepositoryProvider, lafServiceManagerProvider, lafSelectorsProvider, userManagerComponentProvider, taltelinPreferencesManagerProvider, customerProfileServiceProvider, dumpLogComponentProvider);
  }

  /**
   * Direct construction from seven ready objects with no providers involved. Any change to the
   * LoadingActivityViewModel constructor must be matched here and in the argument list of get().
   */
  public static LoadingActivityViewModel newInstance(BootstrapRepository bootstrapRepository,
      LAFServiceManager lafServiceManager, LAFSelectors lafSelectors,
      TaltelinUserManagerComponent userManagerComponent,
      TaltelinPreferencesManager taltelinPreferencesManager,
      CustomerProfileService customerProfileService, DumpLogComponent dumpLogComponent) {
    return new LoadingActivityViewModel(bootstrapRepository, lafServiceManager, lafSelectors, userManagerComponent, taltelinPreferencesManager, customerProfileService, dumpLogComponent);
  }
}
