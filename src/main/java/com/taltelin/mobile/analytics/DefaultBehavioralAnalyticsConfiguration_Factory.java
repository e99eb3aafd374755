/*
 * Assembles DefaultBehavioralAnalyticsConfiguration for Dagger from fifteen collaborators, ranging
 * from the application Context and build info to user, store, configuration, Abacus and Gson
 * dependencies. The constructor and create only store the fifteen providers, and nothing is
 * resolved until get(). get() reads every provider once and passes the results to newInstance,
 * where the configuration constructor runs. The constructor, create, get and newInstance all list
 * the dependencies in the same order.
 */
package com.taltelin.mobile.analytics;

import android.content.Context;

import com.google.gson.Gson;
import com.taltelin.mobile.configuration.ConfigurationComponent;
import com.taltelin.mobile.context.TaltelinBanner;
import com.taltelin.mobile.context.TaltelinPreferencesManager;
import com.taltelin.mobile.context.TaltelinVersion;
import com.taltelin.mobile.core.application.BuildInfoComponent;
import com.taltelin.mobile.customer.profile.repo.CustomerProfileRepository;
import com.taltelin.mobile.krogerabacus.Abacus;
import com.taltelin.mobile.modality.data.LAFCommons;
import com.taltelin.mobile.modality.data.LAFSelectors;
import com.taltelin.mobile.store.StoreManagerComponent;
import com.taltelin.mobile.user.TaltelinUserManagerComponent;
import com.taltelin.mobile.user.pid.UserPidComponent;
import com.taltelin.mobile.util.app.ApplicationEnvironmentComponent;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The class is marked for Dagger, and the unchecked and rawtypes suppressions silence those
 * compiler warnings anywhere in the class body.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DefaultBehavioralAnalyticsConfiguration_Factory implements Factory<DefaultBehavioralAnalyticsConfiguration> {
  // The fields are final and set once in the constructor, so one factory draws from the same
  // fifteen providers for its whole lifetime. Whatever Context this provider returns is passed
  // through as is; the factory does not convert it to an application context.
  private final Provider<Context> applicationContextProvider;

  private final Provider<TaltelinBanner> bannerProvider;

  private final Provider<TaltelinVersion> versionProvider;

  private final Provider<BuildInfoComponent> buildInfoComponentProvider;

  private final Provider<LAFSelectors> lafSelectorsProvider;

  private final Provider<LAFCommons> lafCommonsProvider;

  private final Provider<ApplicationEnvironmentComponent> applicationEnvironmentComponentProvider;

  private final Provider<CustomerProfileRepository> customerProfileRepositoryProvider;

  private final Provider<TaltelinPreferencesManager> preferencesManagerProvider;

  private final Provider<TaltelinUserManagerComponent> userManagerComponentProvider;

  private final Provider<UserPidComponent> userPidComponentProvider;

  private final Provider<StoreManagerComponent> storeManagerComponentProvider;

  private final Provider<ConfigurationComponent> configurationComponentProvider;

  private final Provider<Abacus> abacusProvider;

  // Gson is the last argument everywhere. A new dependency has to go at the same position in all
  // four parameter lists and in the get() call.
  private final Provider<Gson> gsonProvider;

  // The providers come in the order the configuration constructor takes its arguments. All the
  // parameter types are distinct, so a swapped pair here or at a call site fails to compile
  // instead of silently mixing up dependencies.
  public DefaultBehavioralAnalyticsConfiguration_Factory(
      Provider<Context> applicationContextProvider, Provider<TaltelinBanner> bannerProvider,
      Provider<TaltelinVersion> versionProvider,
      Provider<BuildInfoComponent> buildInfoComponentProvider,
      Provider<LAFSelectors> lafSelectorsProvider, Provider<LAFCommons> lafCommonsProvider,
      Provider<ApplicationEnvironmentComponent> applicationEnvironmentComponentProvider,
      Provider<CustomerProfileRepository> customerProfileRepositoryProvider,
      Provider<TaltelinPreferencesManager> preferencesManagerProvider,
      Provider<TaltelinUserManagerComponent> userManagerComponentProvider,
      Provider<UserPidComponent> userPidComponentProvider,
      Provider<StoreManagerComponent> storeManagerComponentProvider,
      Provider<ConfigurationComponent> configurationComponentProvider, Provider<Abacus> abacusProvider,
      Provider<Gson> gsonProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.bannerProvider = bannerProvider;
    this.versionProvider = versionProvider;
    this.buildInfoComponentProvider = buildInfoComponentProvider;
    this.lafSelectorsProvider = lafSelectorsProvider;
    this.lafCommonsProvider = lafCommonsProvider;
    this.applicationEnvironmentComponentProvider = applicationEnvironmentComponentProvider;
    this.customerProfileRepositoryProvider = customerProfileRepositoryProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.userManagerComponentProvider = userManagerComponentProvider;
    this.userPidComponentProvider = userPidComponentProvider;
    this.storeManagerComponentProvider = storeManagerComponentProvider;
    this.configurationComponentProvider = configurationComponentProvider;
    this.abacusProvider = abacusProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public DefaultBehavioralAnalyticsConfiguration get() {
    // Calls get() on all fifteen providers from left to right on every invocation, so each
    // configuration object is new and receives whatever each provider returns at that moment. If
    // any provider throws, newInstance is never reached and the exception leaves get().
    return newInstance(applicationContextProvider.get(), bannerProvider.get(), versionProvider.get(), buildInfoComponentProvider.get(), lafSelectorsProvider.get(), lafCommonsProvider.get(), applicationEnvironmentComponentProvider.get(), customerProfileRepositoryProvider.get(), preferencesManagerProvider.get(), userManagerComponentProvider.get(), userPidComponentProvider.get(), storeManagerComponentProvider.get(), configurationComponentProvider.get(), abacusProvider.get(), gsonProvider.get());
  }

  // Equivalent to calling the constructor with the same fifteen providers. Nothing is validated
  // here, so a null provider is only noticed when get() calls it and throws NullPointerException.
  public static DefaultBehavioralAnalyticsConfiguration_Factory create(
      Provider<Context> applicationContextProvider, Provider<TaltelinBanner> bannerProvider,
      Provider<TaltelinVersion> versionProvider,
      Provider<BuildInfoComponent> buildInfoComponentProvider,
      Provider<LAFSelectors> lafSelectorsProvider, Provider<LAFCommons> lafCommonsProvider,
      Provider<ApplicationEnvironmentComponent> applicationEnvironmentComponentProvider,
      Provider<CustomerProfileRepository> customerProfileRepositoryProvider,
      Provider<TaltelinPreferencesManager> preferencesManagerProvider,
      Provider<TaltelinUserManagerComponent> userManagerComponentProvider,
      Provider<UserPidComponent> userPidComponentProvider,
      Provider<StoreManagerComponent> storeManagerComponentProvider,
      Provider<ConfigurationComponent> configurationComponentProvider, Provider<Abacus> abacusProvider,
      Provider<Gson> gsonProvider) {
    return new DefaultBehavioralAnalyticsConfiguration_Factory(applicationContextProvider, bannerProvider, versionProvider, buildInfoComponentProvider, lafSelectorsProvider, lafCommonsProvider, applicationEnvironmentComponentProvider, customerProfileRepositoryProvider, preferencesManagerProvider, userManagerComponentProvider, userPidComponentProvider, storeManagerComponentProvider, configurationComponentProvider, abacusProvider, gsonProvider);
  }

  // Builds a configuration straight from already resolved dependencies, bypassing the providers.
  // get() funnels through here, so this is the single place where this factory calls the
  // configuration constructor.
  public static DefaultBehavioralAnalyticsConfiguration newInstance(
      Context applicationContext, TaltelinBanner banner, TaltelinVersion version,
      BuildInfoComponent buildInfoComponent, LAFSelectors lafSelectors, LAFCommons lafCommons,
      ApplicationEnvironmentComponent applicationEnvironmentComponent,
      CustomerProfileRepository customerProfileRepository,
      TaltelinPreferencesManager preferencesManager, TaltelinUserManagerComponent userManagerComponent,
      UserPidComponent userPidComponent, StoreManagerComponent storeManagerComponent,
      ConfigurationComponent configurationComponent, Abacus abacus, Gson gson) {
    return new DefaultBehavioralAnalyticsConfiguration(applicationContext, banner, version, buildInfoComponent, lafSelectors, lafCommons, applicationEnvironmentComponent, customerProfileRepository, preferencesManager, userManagerComponent, userPidComponent, storeManagerComponent, configurationComponent, abacus, gson);
  }
}
