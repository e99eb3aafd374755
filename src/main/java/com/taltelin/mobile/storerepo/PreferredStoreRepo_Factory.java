/*
 * Builds PreferredStoreRepo instances for Dagger. The factory holds one provider per constructor
 * dependency. Each get() asks all five providers for a value in constructor order and hands them
 * to newInstance, which calls the constructor. create and newInstance are static, so callers can
 * build either the factory or a repo directly.
 */
package com.taltelin.mobile.storerepo;

import android.content.Context;

import com.taltelin.mobile.banner.ConfigurableBanner;
import com.taltelin.mobile.customerprofile.service.CustomerProfileService;
import com.taltelin.mobile.preferredstore.service.PreferredStoreApi;
import com.taltelin.mobile.store.StoreManagerComponent;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PreferredStoreRepo_Factory implements Factory<PreferredStoreRepo> {
  // The five provider fields are set once and read on every get(), so each repo receives whatever
  // instances those providers return at that moment.
  private final Provider<Context> contextProvider;

  private final Provider<PreferredStoreApi> preferredStoreApiProvider;

  private final Provider<StoreManagerComponent> storeManagerProvider;

  private final Provider<ConfigurableBanner> bannerProvider;

  private final Provider<CustomerProfileService> customerProfileServiceProvider;

  public PreferredStoreRepo_Factory(Provider<Context> contextProvider,
      Provider<PreferredStoreApi> preferredStoreApiProvider,
      Provider<StoreManagerComponent> storeManagerProvider,
      Provider<ConfigurableBanner> bannerProvider,
      Provider<CustomerProfileService> customerProfileServiceProvider) {
    this.contextProvider = contextProvider;
    this.preferredStoreApiProvider = preferredStoreApiProvider;
    this.storeManagerProvider = storeManagerProvider;
    this.bannerProvider = bannerProvider;
    this.customerProfileServiceProvider = customerProfileServiceProvider;
  }

  @Override
  public PreferredStoreRepo get() {
    return newInstance(contextProvider.get(), preferredStoreApiProvider.get(), storeManagerProvider.get(), bannerProvider.get(), customerProfileServiceProvider.get());
  }

  // Static alternative to the constructor that takes the providers in the same order.
  public static PreferredStoreRepo_Factory create(Provider<Context> contextProvider,
      Provider<PreferredStoreApi> preferredStoreApiProvider,
      Provider<StoreManagerComponent> storeManagerProvider,
      Provider<ConfigurableBanner> bannerProvider,
      Provider<CustomerProfileService> customerProfileServiceProvider) {
    return new PreferredStoreRepo_Factory(contextProvider, preferredStoreApiProvider, storeManagerProvider, bannerProvider, customerProfileServiceProvider);
  }

  // Takes already-resolved dependencies instead of providers, so a single repo can be built
  // without a factory; the argument order matches the PreferredStoreRepo constructor.
  public static PreferredStoreRepo newInstance(Context context,
      PreferredStoreApi preferredStoreApi, StoreManagerComponent storeManager,
      ConfigurableBanner banner, CustomerProfileService customerProfileService) {
    return new PreferredStoreRepo(context, preferredStoreApi, storeManager, banner, customerProfileService);
  }
}
