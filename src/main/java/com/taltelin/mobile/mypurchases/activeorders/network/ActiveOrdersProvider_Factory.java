/*
 * Builds ActiveOrdersProvider instances for Dagger from eight providers, one per constructor
 * dependency, and resolves them only when an instance is requested. create wraps the providers in
 * a new factory. get calls each provider and hands the results to newInstance, which makes the
 * plain constructor call. Callers that already hold the dependencies can call newInstance directly
 * and skip the providers. Each get builds a new ActiveOrdersProvider, so any sharing of instances
 * has to come from scoping applied around this factory.
 */
package com.taltelin.mobile.mypurchases.activeorders.network;

import com.taltelin.mobile.context.TaltelinPreferencesManager;
import com.taltelin.mobile.mypurchases.activeorders.model.OrderViewDataMapper;
import com.taltelin.mobile.purchasehistory.ecommwidget.EcommPromoPreferences;
import com.taltelin.mobile.purchasehistory.mypurchases.network.MyPurchasesInteractor;
import com.taltelin.mobile.purchasehistory.pendingorder.PendingOrderDataMapper;
import com.taltelin.mobile.purchasehistory.purchasedetails.network.PurchaseDetailsInteractor;
import com.taltelin.telemetry.Telemeter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Dagger factory for network provider
 */
@DaggerGenerated
public final class ActiveOrdersProvider_Factory implements Factory<ActiveOrdersProvider> {

    /**
     * Supplies the first constructor argument. All eight provider fields stay unresolved until get
     * runs, so building the factory creates no dependency.
     */
    private final Provider<MyPurchasesInteractor> myPurchasesInteractorProvider;

    private final Provider<PurchaseDetailsInteractor> detailsInteractorProvider;

    private final Provider<TaltelinPreferencesManager> preferencesManagerProvider;

    private final Provider<Telemeter> telemeterProvider;

    private final Provider<PendingOrderDataMapper> pendingOrderDataMapperProvider;

    private final Provider<OrderViewDataMapper> orderViewDataMapperProvider;

    private final Provider<CoroutineDispatcher> dispatcherProvider;

    private final Provider<EcommPromoPreferences> ecommPromoPreferencesProvider;

    /**
     * Only stores the providers and calls none of them.
     */
    public ActiveOrdersProvider_Factory(
            Provider<MyPurchasesInteractor> myPurchasesInteractorProvider,
            Provider<PurchaseDetailsInteractor> detailsInteractorProvider,
            Provider<TaltelinPreferencesManager> preferencesManagerProvider,
            Provider<Telemeter> telemeterProvider,
            Provider<PendingOrderDataMapper> pendingOrderDataMapperProvider,
            Provider<OrderViewDataMapper> orderViewDataMapperProvider,
            Provider<CoroutineDispatcher> dispatcherProvider,
            Provider<EcommPromoPreferences> ecommPromoPreferencesProvider) {
        this.myPurchasesInteractorProvider = myPurchasesInteractorProvider;
        this.detailsInteractorProvider = detailsInteractorProvider;
        this.preferencesManagerProvider = preferencesManagerProvider;
        this.telemeterProvider = telemeterProvider;
        this.pendingOrderDataMapperProvider = pendingOrderDataMapperProvider;
        this.orderViewDataMapperProvider = orderViewDataMapperProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.ecommPromoPreferencesProvider = ecommPromoPreferencesProvider;
    }

    @Override
    public ActiveOrdersProvider get() {
        // Calls each provider exactly once per get, in constructor-parameter order. Several
        // arguments are passed only by position, so this order must match newInstance's signature.
        return newInstance(myPurchasesInteractorProvider.get(), detailsInteractorProvider.get(),
                preferencesManagerProvider.get(), telemeterProvider.get(),
                pendingOrderDataMapperProvider.get(), orderViewDataMapperProvider.get(),
                dispatcherProvider.get(), ecommPromoPreferencesProvider.get());
    }

    /**
     * Static equivalent of the constructor that returns a new factory on every call.
     */
    public static ActiveOrdersProvider_Factory create(
            Provider<MyPurchasesInteractor> myPurchasesInteractorProvider,
            Provider<PurchaseDetailsInteractor> detailsInteractorProvider,
            Provider<TaltelinPreferencesManager> preferencesManagerProvider,
            Provider<Telemeter> telemeterProvider,
            Provider<PendingOrderDataMapper> pendingOrderDataMapperProvider,
            Provider<OrderViewDataMapper> orderViewDataMapperProvider,
            Provider<CoroutineDispatcher> dispatcherProvider,
            Provider<EcommPromoPreferences> ecommPromoPreferencesProvider) {
        return new ActiveOrdersProvider_Factory(myPurchasesInteractorProvider, detailsInteractorProvider, preferencesManagerProvider, telemeterProvider, pendingOrderDataMapperProvider, orderViewDataMapperProvider, dispatcherProvider, ecommPromoPreferencesProvider);
    }

    /**
     * Direct construction path that bypasses the providers. It mirrors ActiveOrdersProvider's
     * constructor parameter order, so a change to that constructor needs matching changes here, in
     * get and in create.
     */
    public static ActiveOrdersProvider newInstance(MyPurchasesInteractor myPurchasesInteractor,
            PurchaseDetailsInteractor detailsInteractor,
            TaltelinPreferencesManager preferencesManager, Telemeter telemeter,
            PendingOrderDataMapper pendingOrderDataMapper, OrderViewDataMapper orderViewDataMapper,
            CoroutineDispatcher dispatcher, EcommPromoPreferences ecommPromoPreferences) {
        return new ActiveOrdersProvider(myPurchasesInteractor, detailsInteractor, preferencesManager, telemeter, pendingOrderDataMapper, orderViewDataMapper, dispatcher, ecommPromoPreferences);
    }
}
