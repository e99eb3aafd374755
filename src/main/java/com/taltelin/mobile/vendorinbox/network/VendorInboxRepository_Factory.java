/*
 * Builds VendorInboxRepository objects. get() asks the provider for a VendorInboxAPI and passes it
 * to newInstance, which calls the repository constructor directly.
 */
package com.taltelin.mobile.vendorinbox.network;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class VendorInboxRepository_Factory implements Factory<VendorInboxRepository> {
  private final Provider<VendorInboxAPI> clientProvider;

  public VendorInboxRepository_Factory(Provider<VendorInboxAPI> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public VendorInboxRepository get() {
    // Nothing is cached here, so every call yields a new repository around whatever client the
    // provider returns.
    return newInstance(clientProvider.get());
  }

  public static VendorInboxRepository_Factory create(Provider<VendorInboxAPI> clientProvider) {
    return new VendorInboxRepository_Factory(clientProvider);
  }

  public static VendorInboxRepository newInstance(VendorInboxAPI client) {
    return new VendorInboxRepository(client);
  }
}
