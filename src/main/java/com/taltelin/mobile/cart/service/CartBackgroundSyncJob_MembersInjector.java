/*
 * Sets two dependencies on an existing CartBackgroundSyncJob by direct field assignment: the
 * AtlasCartsApi and the CartSyncHelper. Providers are stored by the constructor or create(), and
 * injectMembers reads them in that order and passes each value to the matching static setter.
 */
package com.taltelin.mobile.cart.service;

import com.taltelin.mobile.cart.service.endpoint.AtlasCartsApi;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class CartBackgroundSyncJob_MembersInjector implements MembersInjector<CartBackgroundSyncJob> {
  private final Provider<AtlasCartsApi> atlasCartsApiProvider;

  private final Provider<CartSyncHelper> cartSyncHelperProvider;

  public CartBackgroundSyncJob_MembersInjector(Provider<AtlasCartsApi> atlasCartsApiProvider,
      Provider<CartSyncHelper> cartSyncHelperProvider) {
    this.atlasCartsApiProvider = atlasCartsApiProvider;
    this.cartSyncHelperProvider = cartSyncHelperProvider;
  }

  public static MembersInjector<CartBackgroundSyncJob> create(
      Provider<AtlasCartsApi> atlasCartsApiProvider,
      Provider<CartSyncHelper> cartSyncHelperProvider) {
    return new CartBackgroundSyncJob_MembersInjector(atlasCartsApiProvider, cartSyncHelperProvider);
  }

  @Override
  public void injectMembers(CartBackgroundSyncJob instance) {
    injectAtlasCartsApi(instance, atlasCartsApiProvider.get());
    injectCartSyncHelper(instance, cartSyncHelperProvider.get());
  }

  @InjectedFieldSignature("com.taltelin.mobile.cart.service.CartBackgroundSyncJob.atlasCartsApi")
  public static void injectAtlasCartsApi(CartBackgroundSyncJob instance,
      AtlasCartsApi atlasCartsApi) {
    instance.atlasCartsApi = atlasCartsApi;
  }

  /**
   * The field must be non-private on CartBackgroundSyncJob because this class, in the same
   * package, assigns it directly.
   */
  @InjectedFieldSignature("com.taltelin.mobile.cart.service.CartBackgroundSyncJob.cartSyncHelper")
  public static void injectCartSyncHelper(CartBackgroundSyncJob instance,
      CartSyncHelper cartSyncHelper) {
    instance.cartSyncHelper = cartSyncHelper;
  }
}
