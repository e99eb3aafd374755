/*
 * Creates TaltelinPayUser objects for the dependency graph. get() pulls one value from each of the
 * four providers and passes them to the static newInstance, which calls the constructor directly.
 * create() and the public constructor only store the providers, so nothing is resolved until get()
 * is called. newInstance is static so other generated code can build the object from values it
 * already holds.
 */
package com.taltelin.mobile.krogerpay;

import com.taltelin.mobile.biometric.TaltelinBiometricManager;
import com.taltelin.mobile.configuration.ConfigurationComponent;
import com.taltelin.mobile.context.TaltelinPreferencesManager;
import com.taltelin.mobile.customer.profile.repo.CustomerProfileRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new TaltelinPayUser on every get(). There is no caching here, so any scoping has to come
 * from the component that holds this factory.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TaltelinPayUser_Factory implements Factory<TaltelinPayUser> {
  // Each provider is held rather than its value, so that a later get() can see a newer or
  // differently scoped instance.
  private final Provider<TaltelinPreferencesManager> preferencesProvider;

  private final Provider<CustomerProfileRepository> customerProfileRepositoryProvider;

  private final Provider<TaltelinBiometricManager> taltelinBiometricManagerProvider;

  private final Provider<ConfigurationComponent> configurationComponentProvider;

  // The constructor does no work beyond assignment, and a null provider would only fail once get()
  // is called.
  public TaltelinPayUser_Factory(
      Provider<TaltelinPreferencesManager> preferencesProvider,
      Provider<CustomerProfileRepository> customerProfileRepositoryProvider,
      Provider<TaltelinBiometricManager> taltelinBiometricManagerProvider,
      Provider<ConfigurationComponent> configurationComponentProvider) {
    this.preferencesProvider = preferencesProvider;
    this.customerProfileRepositoryProvider = customerProfileRepositoryProvider;
    this.taltelinBiometricManagerProvider = taltelinBiometricManagerProvider;
    this.configurationComponentProvider = configurationComponentProvider;
  }

  // Calling this twice gives two distinct TaltelinPayUser objects, but they may share dependencies
  // if those providers are scoped.
  @Override
  public TaltelinPayUser get() {
    // The providers are asked in argument order, so a provider that throws stops the build before
    // any later provider is touched.
    return newInstance(preferencesProvider.get(), customerProfileRepositoryProvider.get(), taltelinBiometricManagerProvider.get(), configurationComponentProvider.get());
  }

  // This is the same as the constructor, offered as a static entry point.
  public static TaltelinPayUser_Factory create(
      Provider<TaltelinPreferencesManager> preferencesProvider,
      Provider<CustomerProfileRepository> customerProfileRepositoryProvider,
      Provider<TaltelinBiometricManager> taltelinBiometricManagerProvider,
      Provider<ConfigurationComponent> configurationComponentProvider) {
    return new TaltelinPayUser_Factory(preferencesProvider, customerProfileRepositoryProvider, taltelinBiometricManagerProvider, configurationComponentProvider);
  }

  // The arguments are passed in constructor order: preferences, profile repository, biometric
  // manager, configuration. Reordering the TaltelinPayUser constructor means this call has to match
  // it.
  public static TaltelinPayUser newInstance(TaltelinPreferencesManager preferences,
      CustomerProfileRepository customerProfileRepository,
      TaltelinBiometricManager taltelinBiometricManager,
      ConfigurationComponent configurationComponent) {
    return new TaltelinPayUser(preferences, customerProfileRepository, taltelinBiometricManager, configurationComponent);
  }
}
