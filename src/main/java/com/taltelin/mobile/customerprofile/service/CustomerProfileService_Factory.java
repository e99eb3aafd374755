/*
 * Builds CustomerProfileService instances for Dagger from nine dependency providers. get()
 * resolves every provider at call time and hands the values to newInstance, which calls the
 * service constructor directly. The factory itself caches nothing, so whether repeated get() calls
 * share one service depends on how the surrounding component wraps this factory. create and the
 * public constructor are interchangeable, and newInstance lets code that already holds the nine
 * dependencies build a service without providers.
 */
package com.taltelin.mobile.customerprofile.service;

import android.content.Context;

import com.taltelin.mobile.context.TaltelinBanner;
import com.taltelin.mobile.context.TaltelinPreferencesManager;
import com.taltelin.mobile.customer.profile.repo.CustomerProfileRepository;
import com.taltelin.mobile.store.StoreManagerComponent;
import com.taltelin.mobile.user.TaltelinUserManagerComponent;
import com.taltelin.mobile.user.pid.UserPidComponent;
import com.taltelin.telemetry.Telemeter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CustomerProfileService_Factory implements Factory<CustomerProfileService> {
  // Each provider field is read only in get(); none is dereferenced at construction, so a provider
  // whose dependency cannot yet be built causes no failure until a service is requested.
  private final Provider<Context> contextProvider;

  private final Provider<TaltelinBanner> taltelinBannerProvider;

  private final Provider<TaltelinPreferencesManager> taltelinPreferencesManagerProvider;

  private final Provider<CustomerProfileApi> customerProfileApiProvider;

  private final Provider<StoreManagerComponent> storeManagerComponentProvider;

  private final Provider<CustomerProfileRepository> customerProfileRepositoryProvider;

  private final Provider<TaltelinUserManagerComponent> taltelinUserManagerComponentProvider;

  private final Provider<UserPidComponent> userPidComponentProvider;

  private final Provider<Telemeter> telemeterProvider;

  // Stores the providers without calling them; the parameter order here must match create so the
  // two entry points stay equivalent.
  public CustomerProfileService_Factory(Provider<Context> contextProvider,
      Provider<TaltelinBanner> taltelinBannerProvider,
      Provider<TaltelinPreferencesManager> taltelinPreferencesManagerProvider,
      Provider<CustomerProfileApi> customerProfileApiProvider,
      Provider<StoreManagerComponent> storeManagerComponentProvider,
      Provider<CustomerProfileRepository> customerProfileRepositoryProvider,
      Provider<TaltelinUserManagerComponent> taltelinUserManagerComponentProvider,
      Provider<UserPidComponent> userPidComponentProvider, Provider<Telemeter> telemeterProvider) {
    this.contextProvider = contextProvider;
    this.taltelinBannerProvider = taltelinBannerProvider;
    this.taltelinPreferencesManagerProvider = taltelinPreferencesManagerProvider;
    this.customerProfileApiProvider = customerProfileApiProvider;
    this.storeManagerComponentProvider = storeManagerComponentProvider;
    this.customerProfileRepositoryProvider = customerProfileRepositoryProvider;
    this.taltelinUserManagerComponentProvider = taltelinUserManagerComponentProvider;
    this.userPidComponentProvider = userPidComponentProvider;
    this.telemeterProvider = telemeterProvider;
  }

  @Override
  public CustomerProfileService get() {
    // Java evaluates these arguments left to right, so the context is resolved first and the
    // telemeter last; if any provider throws, the ones after it are never called and no service is
    // built. Because all nine parameter types differ, passing them in the wrong order fails to
    // compile rather than silently miswiring.
    return newInstance(contextProvider.get(), taltelinBannerProvider.get(), taltelinPreferencesManagerProvider.get(), customerProfileApiProvider.get(), storeManagerComponentProvider.get(), customerProfileRepositoryProvider.get(), taltelinUserManagerComponentProvider.get(), userPidComponentProvider.get(), telemeterProvider.get());
  }

  // Static entry point that wraps the nine providers in a new factory, with exactly the same
  // effect as calling the constructor.
  public static CustomerProfileService_Factory create(Provider<Context> contextProvider,
      Provider<TaltelinBanner> taltelinBannerProvider,
      Provider<TaltelinPreferencesManager> taltelinPreferencesManagerProvider,
      Provider<CustomerProfileApi> customerProfileApiProvider,
      Provider<StoreManagerComponent> storeManagerComponentProvider,
      Provider<CustomerProfileRepository> customerProfileRepositoryProvider,
      Provider<TaltelinUserManagerComponent> taltelinUserManagerComponentProvider,
      Provider<UserPidComponent> userPidComponentProvider, Provider<Telemeter> telemeterProvider) {
    return new CustomerProfileService_Factory(contextProvider, taltelinBannerProvider, taltelinPreferencesManagerProvider, customerProfileApiProvider, storeManagerComponentProvider, customerProfileRepositoryProvider, taltelinUserManagerComponentProvider, userPidComponentProvider, telemeterProvider);
  }

  public static CustomerProfileService newInstance(Context context, TaltelinBanner taltelinBanner,
      TaltelinPreferencesManager taltelinPreferencesManager, CustomerProfileApi customerProfileApi,
      StoreManagerComponent storeManagerComponent,
      CustomerProfileRepository customerProfileRepository,
      TaltelinUserManagerComponent taltelinUserManagerComponent, UserPidComponent userPidComponent,
      Telemeter telemeter) {
    // Argument order mirrors the CustomerProfileService constructor; adding or reordering a
    // constructor parameter requires matching changes here, in get(), and in the provider fields.
    return new CustomerProfileService(context, taltelinBanner, taltelinPreferencesManager, customerProfileApi, storeManagerComponent, customerProfileRepository, taltelinUserManagerComponent, userPidComponent, telemeter);
  }
}
