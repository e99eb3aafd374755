/*
 * Builds PurchaseDetailsInteractor for dependency injection by collecting eight collaborators.
 * They are the purchase-details API, LAF selectors, a purchase-details mapper, the receipts
 * interactor, feature toggles, a store service manager, an invoice mapper and a coroutine
 * dispatcher. The constructor and create store one provider per collaborator. get reads all eight
 * providers at call time and forwards the values, by position, to newInstance, which calls the
 * interactor's constructor. No interactor is cached here, so each get makes a new one from
 * whatever the providers return at that moment.
 */
package com.taltelin.mobile.purchasehistory.purchasedetails.network;

import com.taltelin.mobile.modality.data.LAFSelectors;
import com.taltelin.mobile.purchasehistory.invoice.InvoiceMapper;
import com.taltelin.mobile.receipts.network.ReceiptsInteractor;
import com.taltelin.mobile.store.service.StoreServiceManager;
import com.taltelin.mobile.toggle.Toggles;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@DaggerGenerated
public final class PurchaseDetailsInteractor_Factory implements Factory<PurchaseDetailsInteractor> {
  private final Provider<PurchaseDetailsApi> apiProvider;

  private final Provider<LAFSelectors> lafSelectorsProvider;

  private final Provider<PurchaseDetailsMapper> mapperProvider;

  private final Provider<ReceiptsInteractor> receiptsInteractorProvider;

  private final Provider<Toggles> togglesProvider;

  private final Provider<StoreServiceManager> storeServiceManagerProvider;

  private final Provider<InvoiceMapper> invoiceMapperProvider;

  /**
   * The dispatcher is injected rather than chosen inside the interactor, so tests can supply their
   * own dispatcher through this provider.
   */
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public PurchaseDetailsInteractor_Factory(Provider<PurchaseDetailsApi> apiProvider,
      Provider<LAFSelectors> lafSelectorsProvider, Provider<PurchaseDetailsMapper> mapperProvider,
      Provider<ReceiptsInteractor> receiptsInteractorProvider, Provider<Toggles> togglesProvider,
      Provider<StoreServiceManager> storeServiceManagerProvider,
      Provider<InvoiceMapper> invoiceMapperProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.apiProvider = apiProvider;
    this.lafSelectorsProvider = lafSelectorsProvider;
    this.mapperProvider = mapperProvider;
    this.receiptsInteractorProvider = receiptsInteractorProvider;
    this.togglesProvider = togglesProvider;
    this.storeServiceManagerProvider = storeServiceManagerProvider;
    this.invoiceMapperProvider = invoiceMapperProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public PurchaseDetailsInteractor get() {
    // Every provider is called once per get, in field order; a provider that throws stops the
    // build before the interactor is created.
    return newInstance(
        apiProvider.get(),
        lafSelectorsProvider.get(),
        mapperProvider.get(),
        receiptsInteractorProvider.get(),
        togglesProvider.get(),
        storeServiceManagerProvider.get(),
        invoiceMapperProvider.get(),
        dispatcherProvider.get());
  }

  /**
   * Static entry point that wraps the eight providers; it does the same as the public constructor.
   */
  public static PurchaseDetailsInteractor_Factory create(Provider<PurchaseDetailsApi> apiProvider,
      Provider<LAFSelectors> lafSelectorsProvider, Provider<PurchaseDetailsMapper> mapperProvider,
      Provider<ReceiptsInteractor> receiptsInteractorProvider, Provider<Toggles> togglesProvider,
      Provider<StoreServiceManager> storeServiceManagerProvider,
      Provider<InvoiceMapper> invoiceMapperProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new PurchaseDetailsInteractor_Factory(apiProvider, lafSelectorsProvider, mapperProvider, receiptsInteractorProvider, togglesProvider, storeServiceManagerProvider, invoiceMapperProvider, dispatcherProvider);
  }

  /**
   * Parameters are passed by position to the interactor's constructor, so reordering them here
   * without changing that constructor would swap same-position values.
   */
  public static PurchaseDetailsInteractor newInstance(PurchaseDetailsApi api,
      LAFSelectors lafSelectors, PurchaseDetailsMapper mapper,
      ReceiptsInteractor receiptsInteractor, Toggles toggles,
      StoreServiceManager storeServiceManager, InvoiceMapper invoiceMapper,
      CoroutineDispatcher dispatcher) {
    return new PurchaseDetailsInteractor(api, lafSelectors, mapper, receiptsInteractor, toggles, storeServiceManager, invoiceMapper, dispatcher);
  }
}
