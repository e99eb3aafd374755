/*
 * Fills the dependency fields of one FavoritesFragment from twelve javax.inject providers. A
 * Dagger component builds the injector once through create, then calls injectMembers for each
 * fragment instance. That call asks every provider for a value with get() and writes it straight
 * into a field: first the base-class field through AbstractFragment_MembersInjector, then the
 * eleven FavoritesFragment fields in the order the providers are declared. Beyond the providers it
 * holds no state, and the public static inject methods can also set a single field directly.
 */
package com.taltelin.mobile.favorites.view.ui;

import androidx.lifecycle.ViewModelProvider;

import com.taltelin.mobile.analytics.DisplayAlertAnalyticsWrapper;
import com.taltelin.mobile.analytics.EngageModalityDrawerAnalyticsWrapper;
import com.taltelin.mobile.analyticsmanager.AnalyticsManager;
import com.taltelin.mobile.digitalcoupons.utils.ProductCouponAnalyticActionManager;
import com.taltelin.mobile.espot.util.EspotUtil;
import com.taltelin.mobile.fragments.common.AbstractFragment_MembersInjector;
import com.taltelin.mobile.instore.utils.InStoreComponentUtils;
import com.taltelin.mobile.krogerabacus.Abacus;
import com.taltelin.mobile.modality.data.LAFSelectors;
import com.taltelin.mobile.productmanager.ProductManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import java.util.concurrent.Executor;

import javax.inject.Provider;

@DaggerGenerated
public final class FavoritesFragment_MembersInjector implements MembersInjector<FavoritesFragment> {
  /**
   * Supplies the object for the field handled by the base class's injector rather than a
   * FavoritesFragment field; see the first step of injectMembers.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Each of the remaining providers maps to exactly one FavoritesFragment field, written by the
   * matching static inject method below.
   */
  private final Provider<ProductManager> mProductManagerProvider;

  private final Provider<EngageModalityDrawerAnalyticsWrapper> analyticsWrapperProvider;

  private final Provider<DisplayAlertAnalyticsWrapper> displayAlertAnalyticsWrapperProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<ProductCouponAnalyticActionManager> productCouponAnalyticActionManagerProvider;

  private final Provider<InStoreComponentUtils> inStoreComponentUtilsProvider;

  private final Provider<Executor> executorProvider;

  private final Provider<LAFSelectors> lafSelectorsProvider;

  private final Provider<EspotUtil> espotUtilProvider;

  private final Provider<Abacus> abacusProvider;

  /**
   * Only stores the providers; no get() is called here, so nothing is resolved or built until
   * injectMembers runs, and a null provider fails only at that point with a NullPointerException.
   */
  public FavoritesFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ProductManager> mProductManagerProvider,
      Provider<EngageModalityDrawerAnalyticsWrapper> analyticsWrapperProvider,
      Provider<DisplayAlertAnalyticsWrapper> displayAlertAnalyticsWrapperProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ProductCouponAnalyticActionManager> productCouponAnalyticActionManagerProvider,
      Provider<InStoreComponentUtils> inStoreComponentUtilsProvider,
      Provider<Executor> executorProvider, Provider<LAFSelectors> lafSelectorsProvider,
      Provider<EspotUtil> espotUtilProvider, Provider<Abacus> abacusProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mProductManagerProvider = mProductManagerProvider;
    this.analyticsWrapperProvider = analyticsWrapperProvider;
    this.displayAlertAnalyticsWrapperProvider = displayAlertAnalyticsWrapperProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.productCouponAnalyticActionManagerProvider = productCouponAnalyticActionManagerProvider;
    this.inStoreComponentUtilsProvider = inStoreComponentUtilsProvider;
    this.executorProvider = executorProvider;
    this.lafSelectorsProvider = lafSelectorsProvider;
    this.espotUtilProvider = espotUtilProvider;
    this.abacusProvider = abacusProvider;
  }

  /**
   * Forwards its arguments unchanged to the constructor; every parameter has a distinct Provider
   * type argument, so passing two in swapped order fails to compile instead of filling the wrong
   * field.
   */
  public static MembersInjector<FavoritesFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ProductManager> mProductManagerProvider,
      Provider<EngageModalityDrawerAnalyticsWrapper> analyticsWrapperProvider,
      Provider<DisplayAlertAnalyticsWrapper> displayAlertAnalyticsWrapperProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ProductCouponAnalyticActionManager> productCouponAnalyticActionManagerProvider,
      Provider<InStoreComponentUtils> inStoreComponentUtilsProvider,
      Provider<Executor> executorProvider, Provider<LAFSelectors> lafSelectorsProvider,
      Provider<EspotUtil> espotUtilProvider, Provider<Abacus> abacusProvider) {
    return new FavoritesFragment_MembersInjector(androidInjectorProvider, mProductManagerProvider, analyticsWrapperProvider, displayAlertAnalyticsWrapperProvider, viewModelFactoryProvider, analyticsManagerProvider, productCouponAnalyticActionManagerProvider, inStoreComponentUtilsProvider, executorProvider, lafSelectorsProvider, espotUtilProvider, abacusProvider);
  }

  /**
   * Calling this twice on the same instance calls get() on every provider again and overwrites
   * each field with whatever comes back.
   */
  @Override
  public void injectMembers(FavoritesFragment instance) {
    // The base-class field goes through the superclass's own injector and is written before any
    // FavoritesFragment field.
    AbstractFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // get() runs at injection time; whether it hands back a new or a shared object depends on how
    // the binding is scoped, and this class keeps no copy of it.
    injectMProductManager(instance, mProductManagerProvider.get());
    injectAnalyticsWrapper(instance, analyticsWrapperProvider.get());
    injectDisplayAlertAnalyticsWrapper(instance, displayAlertAnalyticsWrapperProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectProductCouponAnalyticActionManager(instance, productCouponAnalyticActionManagerProvider.get());
    injectInStoreComponentUtils(instance, inStoreComponentUtilsProvider.get());
    // The Executor is stored as given; which thread or pool it runs tasks on is decided entirely
    // by what the provider is bound to.
    injectExecutor(instance, executorProvider.get());
    injectLafSelectors(instance, lafSelectorsProvider.get());
    injectEspotUtil(instance, espotUtilProvider.get());
    injectAbacus(instance, abacusProvider.get());
  }

  /**
   * The annotation records the full name of the target field; the body is a plain field
   * assignment, so that field cannot be private, and a null argument is stored without any check.
   */
  @InjectedFieldSignature("com.taltelin.mobile.favorites.view.ui.FavoritesFragment.mProductManager")
  public static void injectMProductManager(FavoritesFragment instance,
      ProductManager mProductManager) {
    instance.mProductManager = mProductManager;
  }

  @InjectedFieldSignature("com.taltelin.mobile.favorites.view.ui.FavoritesFragment.analyticsWrapper")
  public static void injectAnalyticsWrapper(FavoritesFragment instance,
      EngageModalityDrawerAnalyticsWrapper analyticsWrapper) {
    instance.analyticsWrapper = analyticsWrapper;
  }

  @InjectedFieldSignature("com.taltelin.mobile.favorites.view.ui.FavoritesFragment.displayAlertAnalyticsWrapper")
  public static void injectDisplayAlertAnalyticsWrapper(FavoritesFragment instance,
      DisplayAlertAnalyticsWrapper displayAlertAnalyticsWrapper) {
    instance.displayAlertAnalyticsWrapper = displayAlertAnalyticsWrapper;
  }

  @InjectedFieldSignature("com.taltelin.mobile.favorites.view.ui.FavoritesFragment.viewModelFactory")
  public static void injectViewModelFactory(FavoritesFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("com.taltelin.mobile.favorites.view.ui.FavoritesFragment.analyticsManager")
  public static void injectAnalyticsManager(FavoritesFragment instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  @InjectedFieldSignature("com.taltelin.mobile.favorites.view.ui.FavoritesFragment.productCouponAnalyticActionManager")
  public static void injectProductCouponAnalyticActionManager(FavoritesFragment instance,
      ProductCouponAnalyticActionManager productCouponAnalyticActionManager) {
    instance.productCouponAnalyticActionManager = productCouponAnalyticActionManager;
  }

  @InjectedFieldSignature("com.taltelin.mobile.favorites.view.ui.FavoritesFragment.inStoreComponentUtils")
  public static void injectInStoreComponentUtils(FavoritesFragment instance,
      InStoreComponentUtils inStoreComponentUtils) {
    instance.inStoreComponentUtils = inStoreComponentUtils;
  }

  @InjectedFieldSignature("com.taltelin.mobile.favorites.view.ui.FavoritesFragment.executor")
  public static void injectExecutor(FavoritesFragment instance, Executor executor) {
    instance.executor = executor;
  }

  @InjectedFieldSignature("com.taltelin.mobile.favorites.view.ui.FavoritesFragment.lafSelectors")
  public static void injectLafSelectors(FavoritesFragment instance, LAFSelectors lafSelectors) {
    instance.lafSelectors = lafSelectors;
  }

  @InjectedFieldSignature("com.taltelin.mobile.favorites.view.ui.FavoritesFragment.espotUtil")
  public static void injectEspotUtil(FavoritesFragment instance, EspotUtil espotUtil) {
    instance.espotUtil = espotUtil;
  }

  @InjectedFieldSignature("com.taltelin.mobile.favorites.view.ui.FavoritesFragment.abacus")
  public static void injectAbacus(FavoritesFragment instance, Abacus abacus) {
    // Last step of injectMembers; like the other inject methods, it is public and static, so it
    // can replace one field on its own after injection.
    instance.abacus = abacus;
  }
}
