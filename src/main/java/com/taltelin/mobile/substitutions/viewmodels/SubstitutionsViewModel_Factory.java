/*
 * Builds SubstitutionsViewModel instances for Dagger from six providers. Each get() asks every
 * provider for a value, in constructor order, and passes the results to newInstance, which calls
 * the view model constructor. create() builds the factory from the same six providers. newInstance
 * lets callers construct the view model directly from values they already hold.
 */
package com.taltelin.mobile.substitutions.viewmodels;

import com.taltelin.mobile.purchasehistory.pendingorder.PendingOrderDataMapper;
import com.taltelin.mobile.purchasehistory.purchasedetails.network.PurchaseDetailsInteractor;
import com.taltelin.mobile.store.service.StoreServiceManager;
import com.taltelin.mobile.substitutions.network.SubstitutionsApi;
import com.taltelin.telemetry.Telemeter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@DaggerGenerated
public final class SubstitutionsViewModel_Factory implements Factory<SubstitutionsViewModel> {
  /**
   * Providers are stored rather than resolved, so no dependency is fetched until get() runs. Each
   * field pairs by position with one constructor parameter of the view model.
   */
  private final Provider<SubstitutionsApi> apiProvider;

  private final Provider<StoreServiceManager> storeServiceManagerProvider;

  private final Provider<PurchaseDetailsInteractor> detailsInteractorProvider;

  private final Provider<PendingOrderDataMapper> pendingOrderDataMapperProvider;

  private final Provider<Telemeter> telemeterProvider;

  /**
   * Supplies the coroutine dispatcher, which the view model receives as its last argument.
   */
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public SubstitutionsViewModel_Factory(Provider<SubstitutionsApi> apiProvider,
      Provider<StoreServiceManager> storeServiceManagerProvider,
      Provider<PurchaseDetailsInteractor> detailsInteractorProvider,
      Provider<PendingOrderDataMapper> pendingOrderDataMapperProvider,
      Provider<Telemeter> telemeterProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    this.apiProvider = apiProvider;
    this.storeServiceManagerProvider = storeServiceManagerProvider;
    this.detailsInteractorProvider = detailsInteractorProvider;
    this.pendingOrderDataMapperProvider = pendingOrderDataMapperProvider;
    this.telemeterProvider = telemeterProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public SubstitutionsViewModel get() {
    // Each provider is called once per get(), so whether the new view model shares a dependency
    // with other objects depends on that provider's scope. The argument order here must match the
    // parameter list of newInstance exactly.
    return newInstance(apiProvider.get(), storeServiceManagerProvider.get(), detailsInteractorProvider.get(), pendingOrderDataMapperProvider.get(), telemeterProvider.get(), dispatcherProvider.get());
  }

  public static SubstitutionsViewModel_Factory create(Provider<SubstitutionsApi> apiProvider,
      Provider<StoreServiceManager> storeServiceManagerProvider,
      Provider<PurchaseDetailsInteractor> detailsInteractorProvider,
      Provider<PendingOrderDataMapper> pendingOrderDataMapperProvider,
      Provider<Telemeter> telemeterProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    // The providers are stored as given with no checks, so a null provider only fails, with a
    // NullPointerException, when get() calls it.
    return new SubstitutionsViewModel_Factory(apiProvider, storeServiceManagerProvider, detailsInteractorProvider, pendingOrderDataMapperProvider, telemeterProvider, dispatcherProvider);
  }

  public static SubstitutionsViewModel newInstance(SubstitutionsApi api,
      StoreServiceManager storeServiceManager, PurchaseDetailsInteractor detailsInteractor,
      PendingOrderDataMapper pendingOrderDataMapper, Telemeter telemeter,
      CoroutineDispatcher dispatcher) {
    // Constructs the view model without involving any provider.
    return new SubstitutionsViewModel(api, storeServiceManager, detailsInteractor, pendingOrderDataMapper, telemeter, dispatcher);
  }
}
