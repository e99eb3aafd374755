/*
 * Creates InStoreSearchListViewModel objects from six providers: a store product search manager, a
 * map state changer, a product manager, an analytics manager, a product converter and a Firebase
 * analytics logger. get resolves them in that order and forwards them through newInstance to the
 * constructor, giving a new view model per call. create is a static shortcut for the constructor.
 * ProductConverterCoInteractor is also one of StoreProductSearchManager's inputs, so this view
 * model may receive a converter both directly and inside its search manager, depending on how that
 * provider is bound.
 */
package com.taltelin.mobile.instore.map.models;

import com.taltelin.mobile.analytics.firebase.FirebaseAnalyticsLogger;
import com.taltelin.mobile.analyticsmanager.AnalyticsManager;
import com.taltelin.mobile.instore.map.interactors.MapStateChanger;
import com.taltelin.mobile.instore.map.interactors.StoreProductSearchManager;
import com.taltelin.mobile.productmanager.ProductConverterCoInteractor;
import com.taltelin.mobile.productmanager.ProductManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InStoreSearchListViewModel_Factory implements Factory<InStoreSearchListViewModel> {
  // Holds a StoreProductSearchManager provider. If StoreProductSearchManager_Factory is supplied
  // here, each get on this factory also builds a new manager.
  private final Provider<StoreProductSearchManager> inStoreProductSearchManagerProvider;

  private final Provider<MapStateChanger> mapStateChangerProvider;

  private final Provider<ProductManager> productManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<ProductConverterCoInteractor> productConverterCoInteractorProvider;

  private final Provider<FirebaseAnalyticsLogger> firebaseAnalyticsLoggerProvider;

  public InStoreSearchListViewModel_Factory(
      Provider<StoreProductSearchManager> inStoreProductSearchManagerProvider,
      Provider<MapStateChanger> mapStateChangerProvider,
      Provider<ProductManager> productManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ProductConverterCoInteractor> productConverterCoInteractorProvider,
      Provider<FirebaseAnalyticsLogger> firebaseAnalyticsLoggerProvider) {
    // Providers are stored as given, with no null checks, so a null one fails only when get is
    // invoked.
    this.inStoreProductSearchManagerProvider = inStoreProductSearchManagerProvider;
    this.mapStateChangerProvider = mapStateChangerProvider;
    this.productManagerProvider = productManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.productConverterCoInteractorProvider = productConverterCoInteractorProvider;
    this.firebaseAnalyticsLoggerProvider = firebaseAnalyticsLoggerProvider;
  }

  @Override
  public InStoreSearchListViewModel get() {
    // Arguments are evaluated left to right. If any provider throws, the ones after it are skipped
    // and no view model is returned.
    return newInstance(inStoreProductSearchManagerProvider.get(), mapStateChangerProvider.get(), productManagerProvider.get(), analyticsManagerProvider.get(), productConverterCoInteractorProvider.get(), firebaseAnalyticsLoggerProvider.get());
  }

  public static InStoreSearchListViewModel_Factory create(
      Provider<StoreProductSearchManager> inStoreProductSearchManagerProvider,
      Provider<MapStateChanger> mapStateChangerProvider,
      Provider<ProductManager> productManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ProductConverterCoInteractor> productConverterCoInteractorProvider,
      Provider<FirebaseAnalyticsLogger> firebaseAnalyticsLoggerProvider) {
    return new InStoreSearchListViewModel_Factory(inStoreProductSearchManagerProvider, mapStateChangerProvider, productManagerProvider, analyticsManagerProvider, productConverterCoInteractorProvider, firebaseAnalyticsLoggerProvider);
  }

  // The parameter order must stay aligned with the view model's constructor, because the values
  // are forwarded positionally.
  public static InStoreSearchListViewModel newInstance(
      StoreProductSearchManager inStoreProductSearchManager, MapStateChanger mapStateChanger,
      ProductManager productManager, AnalyticsManager analyticsManager,
      ProductConverterCoInteractor productConverterCoInteractor,
      FirebaseAnalyticsLogger firebaseAnalyticsLogger) {
    return new InStoreSearchListViewModel(inStoreProductSearchManager, mapStateChanger, productManager, analyticsManager, productConverterCoInteractor, firebaseAnalyticsLogger);
  }
}
