/*
 * Builds InStoreMapViewModel objects from twelve stored providers. create or the constructor
 * stores the providers. Each get then resolves all twelve in parameter order and passes them to
 * newInstance, which calls the view model constructor, so every call returns a new view model. One
 * of the inputs is an InStoreMapFlow, which InStoreMapFlow_Factory can supply. That flow is itself
 * built from a shopping-list helper and LAF selectors, the same two types this factory also passes
 * in directly. Whether the view model and its flow see the same helper and selectors objects
 * depends on how those providers are bound.
 */
package com.taltelin.mobile.instore.map.models;

import com.taltelin.mobile.analytics.firebase.FirebaseAnalyticsLogger;
import com.taltelin.mobile.configuration.ConfigurationComponent;
import com.taltelin.mobile.instore.map.interactors.MapStateChanger;
import com.taltelin.mobile.instore.map.pomotions.MapPromotionsRepo;
import com.taltelin.mobile.instore.map.shoppinglist.model.InStoreMapShoppingListHelper;
import com.taltelin.mobile.instore.map.util.PolygonMapUtils;
import com.taltelin.mobile.instore.utils.InStorePreferences;
import com.taltelin.mobile.instore.utils.InStoreSwitcher;
import com.taltelin.mobile.modality.data.LAFSelectors;
import com.taltelin.mobile.polygongeofences.api.InStoreImdfEnabledStores;
import com.taltelin.telemetry.Telemeter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InStoreMapViewModel_Factory implements Factory<InStoreMapViewModel> {
  // Providers are stored without null checks, so a null one fails only when get is called.
  private final Provider<LAFSelectors> lafSelectorsProvider;

  private final Provider<PolygonMapUtils> polygonMapUtilsProvider;

  private final Provider<InStoreSwitcher> inStoreSwitcherProvider;

  private final Provider<InStoreImdfEnabledStores> inStoreImdfEnabledStoresProvider;

  private final Provider<Telemeter> telemeterProvider;

  private final Provider<MapStateChanger> mapStateChangerProvider;

  private final Provider<InStoreMapShoppingListHelper> shoppingListHelperProvider;

  // The flow arrives through a provider rather than being built here, so the flow's own
  // dependencies are resolved by that provider and not by this factory.
  private final Provider<InStoreMapFlow> inStoreMapFlowProvider;

  private final Provider<InStorePreferences> inStorePreferencesProvider;

  // Holds a FirebaseAnalyticsLogger provider, which fills the firebaseAnalytics slot of the view
  // model constructor.
  private final Provider<FirebaseAnalyticsLogger> firebaseAnalyticsProvider;

  private final Provider<MapPromotionsRepo> mapPromotionsRepoProvider;

  private final Provider<ConfigurationComponent> configurationComponentProvider;

  public InStoreMapViewModel_Factory(Provider<LAFSelectors> lafSelectorsProvider,
      Provider<PolygonMapUtils> polygonMapUtilsProvider,
      Provider<InStoreSwitcher> inStoreSwitcherProvider,
      Provider<InStoreImdfEnabledStores> inStoreImdfEnabledStoresProvider,
      Provider<Telemeter> telemeterProvider,
      Provider<MapStateChanger> mapStateChangerProvider,
      Provider<InStoreMapShoppingListHelper> shoppingListHelperProvider,
      Provider<InStoreMapFlow> inStoreMapFlowProvider,
      Provider<InStorePreferences> inStorePreferencesProvider,
      Provider<FirebaseAnalyticsLogger> firebaseAnalyticsProvider,
      Provider<MapPromotionsRepo> mapPromotionsRepoProvider,
      Provider<ConfigurationComponent> configurationComponentProvider) {
    this.lafSelectorsProvider = lafSelectorsProvider;
    this.polygonMapUtilsProvider = polygonMapUtilsProvider;
    this.inStoreSwitcherProvider = inStoreSwitcherProvider;
    this.inStoreImdfEnabledStoresProvider = inStoreImdfEnabledStoresProvider;
    this.telemeterProvider = telemeterProvider;
    this.mapStateChangerProvider = mapStateChangerProvider;
    this.shoppingListHelperProvider = shoppingListHelperProvider;
    this.inStoreMapFlowProvider = inStoreMapFlowProvider;
    this.inStorePreferencesProvider = inStorePreferencesProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.mapPromotionsRepoProvider = mapPromotionsRepoProvider;
    this.configurationComponentProvider = configurationComponentProvider;
  }

  @Override
  public InStoreMapViewModel get() {
    // Providers are queried left to right, from the LAF selectors to the configuration component.
    // A failure in any one stops the rest, and no view model is built.
    return newInstance(lafSelectorsProvider.get(), polygonMapUtilsProvider.get(), inStoreSwitcherProvider.get(), inStoreImdfEnabledStoresProvider.get(), telemeterProvider.get(), mapStateChangerProvider.get(), shoppingListHelperProvider.get(), inStoreMapFlowProvider.get(), inStorePreferencesProvider.get(), firebaseAnalyticsProvider.get(), mapPromotionsRepoProvider.get(), configurationComponentProvider.get());
  }

  // Produces the same factory as the constructor does when given the same twelve providers.
  public static InStoreMapViewModel_Factory create(Provider<LAFSelectors> lafSelectorsProvider,
      Provider<PolygonMapUtils> polygonMapUtilsProvider,
      Provider<InStoreSwitcher> inStoreSwitcherProvider,
      Provider<InStoreImdfEnabledStores> inStoreImdfEnabledStoresProvider,
      Provider<Telemeter> telemeterProvider,
      Provider<MapStateChanger> mapStateChangerProvider,
      Provider<InStoreMapShoppingListHelper> shoppingListHelperProvider,
      Provider<InStoreMapFlow> inStoreMapFlowProvider,
      Provider<InStorePreferences> inStorePreferencesProvider,
      Provider<FirebaseAnalyticsLogger> firebaseAnalyticsProvider,
      Provider<MapPromotionsRepo> mapPromotionsRepoProvider,
      Provider<ConfigurationComponent> configurationComponentProvider) {
    return new InStoreMapViewModel_Factory(lafSelectorsProvider, polygonMapUtilsProvider, inStoreSwitcherProvider, inStoreImdfEnabledStoresProvider, telemeterProvider, mapStateChangerProvider, shoppingListHelperProvider, inStoreMapFlowProvider, inStorePreferencesProvider, firebaseAnalyticsProvider, mapPromotionsRepoProvider, configurationComponentProvider);
  }

  // Passes its arguments positionally to the view model constructor, so the order of the twelve
  // parameters must stay aligned with that constructor. No argument is checked for null.
  public static InStoreMapViewModel newInstance(LAFSelectors lafSelectors,
      PolygonMapUtils polygonMapUtils, InStoreSwitcher inStoreSwitcher,
      InStoreImdfEnabledStores inStoreImdfEnabledStores, Telemeter telemeter,
      MapStateChanger mapStateChanger, InStoreMapShoppingListHelper shoppingListHelper,
      InStoreMapFlow inStoreMapFlow, InStorePreferences inStorePreferences,
      FirebaseAnalyticsLogger firebaseAnalytics, MapPromotionsRepo mapPromotionsRepo,
      ConfigurationComponent configurationComponent) {
    return new InStoreMapViewModel(lafSelectors, polygonMapUtils, inStoreSwitcher, inStoreImdfEnabledStores, telemeter, mapStateChanger, shoppingListHelper, inStoreMapFlow, inStorePreferences, firebaseAnalytics, mapPromotionsRepo, configurationComponent);
  }
}
