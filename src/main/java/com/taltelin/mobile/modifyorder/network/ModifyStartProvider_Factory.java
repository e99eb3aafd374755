/*
 * Creates ModifyStartProvider instances for the injection graph. The factory holds one Provider
 * for each constructor argument and reads from none of them until get is called. get resolves all
 * five and builds through newInstance. The static create and newInstance let callers build either
 * the factory from providers or the provider straight from resolved values.
 */
package com.taltelin.mobile.modifyorder.network;

import com.taltelin.mobile.cart.service.CartSyncHelper;
import com.taltelin.mobile.cart.service.endpoint.AtlasCartsApi;
import com.taltelin.mobile.customer.profile.repo.CustomerProfileRepository;
import com.taltelin.mobile.toggle.Toggles;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds ModifyStartProvider from the toggles, the start interactor, the carts API, the cart sync
 * helper and the customer profile repository.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ModifyStartProvider_Factory implements Factory<ModifyStartProvider> {
  // Providers are kept unresolved, so each dependency is fetched at every get call rather than
  // when the factory is built.
  private final Provider<Toggles> togglesProvider;

  private final Provider<ModifyStartInteractor> startInteractorProvider;

  private final Provider<AtlasCartsApi> cartsApiProvider;

  private final Provider<CartSyncHelper> cartSyncHelperProvider;

  private final Provider<CustomerProfileRepository> customerProfileRepositoryProvider;

  public ModifyStartProvider_Factory(Provider<Toggles> togglesProvider,
      Provider<ModifyStartInteractor> startInteractorProvider,
      Provider<AtlasCartsApi> cartsApiProvider, Provider<CartSyncHelper> cartSyncHelperProvider,
      Provider<CustomerProfileRepository> customerProfileRepositoryProvider) {
    this.togglesProvider = togglesProvider;
    this.startInteractorProvider = startInteractorProvider;
    this.cartsApiProvider = cartsApiProvider;
    this.cartSyncHelperProvider = cartSyncHelperProvider;
    this.customerProfileRepositoryProvider = customerProfileRepositoryProvider;
  }

  // Calls the five providers in constructor order. Whether a value is shared between calls or
  // fresh is up to each provider.
  @Override
  public ModifyStartProvider get() {
    return newInstance(togglesProvider.get(), startInteractorProvider.get(), cartsApiProvider.get(), cartSyncHelperProvider.get(), customerProfileRepositoryProvider.get());
  }

  // Same as the constructor: it wraps the five providers without resolving any of them.
  public static ModifyStartProvider_Factory create(Provider<Toggles> togglesProvider,
      Provider<ModifyStartInteractor> startInteractorProvider,
      Provider<AtlasCartsApi> cartsApiProvider, Provider<CartSyncHelper> cartSyncHelperProvider,
      Provider<CustomerProfileRepository> customerProfileRepositoryProvider) {
    return new ModifyStartProvider_Factory(togglesProvider, startInteractorProvider, cartsApiProvider, cartSyncHelperProvider, customerProfileRepositoryProvider);
  }

  // Builds a ModifyStartProvider straight from resolved values, with no providers involved. get
  // delegates here, so construction happens in one place.
  public static ModifyStartProvider newInstance(Toggles toggles,
      ModifyStartInteractor startInteractor, AtlasCartsApi cartsApi, CartSyncHelper cartSyncHelper,
      CustomerProfileRepository customerProfileRepository) {
    return new ModifyStartProvider(toggles, startInteractor, cartsApi, cartSyncHelper, customerProfileRepository);
  }
}
