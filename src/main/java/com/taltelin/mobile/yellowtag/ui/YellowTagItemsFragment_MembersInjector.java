/*
 * Fills the injectable fields of a YellowTagItemsFragment from twelve Provider objects that are
 * held for the injector's lifetime. Callers build it with create or the constructor and then call
 * injectMembers once per fragment instance; nothing is resolved until that call. injectMembers
 * pulls one value from each provider and hands it to a static setter. The base-class injector sets
 * the inherited Android injector first, and the fragment's own fields follow. Each static setter
 * writes exactly one field with no checks, so it can also be called on its own.
 */
package com.taltelin.mobile.yellowtag.ui;

import androidx.lifecycle.ViewModelProvider;

import com.taltelin.mobile.analytics.DisplayAlertAnalyticsWrapper;
import com.taltelin.mobile.analytics.EngageModalityDrawerAnalyticsWrapper;
import com.taltelin.mobile.analyticsmanager.AnalyticsManager;
import com.taltelin.mobile.digitalcoupons.utils.ProductCouponAnalyticActionManager;
import com.taltelin.mobile.fragments.common.AbstractFragment_MembersInjector;
import com.taltelin.mobile.krogerabacus.Abacus;
import com.taltelin.mobile.modality.data.LAFSelectors;
import com.taltelin.mobile.productmanager.ProductManager;
import com.taltelin.mobile.shoppinglist.analytics.AddToListAnalyticsBuilder;
import com.taltelin.mobile.user.TaltelinUserManagerComponent;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import java.util.concurrent.Executor;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class YellowTagItemsFragment_MembersInjector implements MembersInjector<YellowTagItemsFragment> {
  // Feeds the field declared on the base fragment class, so it is set through
  // AbstractFragment_MembersInjector rather than by a setter in this class.
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ProductManager> mProductManagerProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<EngageModalityDrawerAnalyticsWrapper> engageModalityAnalyticsWrapperProvider;

  private final Provider<AddToListAnalyticsBuilder> addToListAnalyticsBuilderProvider;

  private final Provider<TaltelinUserManagerComponent> userManagerProvider;

  private final Provider<DisplayAlertAnalyticsWrapper> displayAlertAnalyticsWrapperProvider;

  private final Provider<ProductCouponAnalyticActionManager> productCouponAnalyticActionManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<LAFSelectors> lafSelectorsProvider;

  private final Provider<Executor> executorProvider;

  private final Provider<Abacus> abacusProvider;

  // Only stores the providers and calls no get(), so constructing the injector never creates any
  // dependency.
  public YellowTagItemsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ProductManager> mProductManagerProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<EngageModalityDrawerAnalyticsWrapper> engageModalityAnalyticsWrapperProvider,
      Provider<AddToListAnalyticsBuilder> addToListAnalyticsBuilderProvider,
      Provider<TaltelinUserManagerComponent> userManagerProvider,
      Provider<DisplayAlertAnalyticsWrapper> displayAlertAnalyticsWrapperProvider,
      Provider<ProductCouponAnalyticActionManager> productCouponAnalyticActionManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<LAFSelectors> lafSelectorsProvider, Provider<Executor> executorProvider,
      Provider<Abacus> abacusProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mProductManagerProvider = mProductManagerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.engageModalityAnalyticsWrapperProvider = engageModalityAnalyticsWrapperProvider;
    this.addToListAnalyticsBuilderProvider = addToListAnalyticsBuilderProvider;
    this.userManagerProvider = userManagerProvider;
    this.displayAlertAnalyticsWrapperProvider = displayAlertAnalyticsWrapperProvider;
    this.productCouponAnalyticActionManagerProvider = productCouponAnalyticActionManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.lafSelectorsProvider = lafSelectorsProvider;
    this.executorProvider = executorProvider;
    this.abacusProvider = abacusProvider;
  }

  // Static factory with the same parameter order as the constructor. Arguments are positional, so
  // swapping two providers of the same type would compile but fill the wrong fields.
  public static MembersInjector<YellowTagItemsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ProductManager> mProductManagerProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<EngageModalityDrawerAnalyticsWrapper> engageModalityAnalyticsWrapperProvider,
      Provider<AddToListAnalyticsBuilder> addToListAnalyticsBuilderProvider,
      Provider<TaltelinUserManagerComponent> userManagerProvider,
      Provider<DisplayAlertAnalyticsWrapper> displayAlertAnalyticsWrapperProvider,
      Provider<ProductCouponAnalyticActionManager> productCouponAnalyticActionManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<LAFSelectors> lafSelectorsProvider, Provider<Executor> executorProvider,
      Provider<Abacus> abacusProvider) {
    return new YellowTagItemsFragment_MembersInjector(androidInjectorProvider, mProductManagerProvider, viewModelFactoryProvider, engageModalityAnalyticsWrapperProvider, addToListAnalyticsBuilderProvider, userManagerProvider, displayAlertAnalyticsWrapperProvider, productCouponAnalyticActionManagerProvider, analyticsManagerProvider, lafSelectorsProvider, executorProvider, abacusProvider);
  }

  // Calls get() on each provider on every invocation. Injecting two fragments therefore asks each
  // provider twice, and whether they share an object depends on the provider. A value of null is
  // assigned as is, because nothing here checks it.
  @Override
  public void injectMembers(YellowTagItemsFragment instance) {
    // The inherited field is filled before the fragment's own fields. No setter reads another
    // field, so the remaining order only matters for side effects inside the providers' get().
    AbstractFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectMProductManager(instance, mProductManagerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectEngageModalityAnalyticsWrapper(instance, engageModalityAnalyticsWrapperProvider.get());
    injectAddToListAnalyticsBuilder(instance, addToListAnalyticsBuilderProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectDisplayAlertAnalyticsWrapper(instance, displayAlertAnalyticsWrapperProvider.get());
    injectProductCouponAnalyticActionManager(instance, productCouponAnalyticActionManagerProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectLafSelectors(instance, lafSelectorsProvider.get());
    injectExecutor(instance, executorProvider.get());
    injectAbacus(instance, abacusProvider.get());
  }

  // The annotation names the target field by its fully qualified name. The setter writes the field
  // directly, so YellowTagItemsFragment must keep mProductManager visible to this package.
  @InjectedFieldSignature("com.taltelin.mobile.yellowtag.ui.YellowTagItemsFragment.mProductManager")
  public static void injectMProductManager(YellowTagItemsFragment instance,
      ProductManager mProductManager) {
    instance.mProductManager = mProductManager;
  }

  // The factory stored here is the one the fragment can use to obtain its view models, so it has
  // to be set before those view models are requested.
  @InjectedFieldSignature("com.taltelin.mobile.yellowtag.ui.YellowTagItemsFragment.viewModelFactory")
  public static void injectViewModelFactory(YellowTagItemsFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("com.taltelin.mobile.yellowtag.ui.YellowTagItemsFragment.engageModalityAnalyticsWrapper")
  public static void injectEngageModalityAnalyticsWrapper(YellowTagItemsFragment instance,
      EngageModalityDrawerAnalyticsWrapper engageModalityAnalyticsWrapper) {
    instance.engageModalityAnalyticsWrapper = engageModalityAnalyticsWrapper;
  }

  @InjectedFieldSignature("com.taltelin.mobile.yellowtag.ui.YellowTagItemsFragment.addToListAnalyticsBuilder")
  public static void injectAddToListAnalyticsBuilder(YellowTagItemsFragment instance,
      AddToListAnalyticsBuilder addToListAnalyticsBuilder) {
    instance.addToListAnalyticsBuilder = addToListAnalyticsBuilder;
  }

  // Stores the user manager component as given; any later login state has to be read from it by
  // the fragment, because this setter copies no state of its own.
  @InjectedFieldSignature("com.taltelin.mobile.yellowtag.ui.YellowTagItemsFragment.userManager")
  public static void injectUserManager(YellowTagItemsFragment instance,
      TaltelinUserManagerComponent userManager) {
    instance.userManager = userManager;
  }

  @InjectedFieldSignature("com.taltelin.mobile.yellowtag.ui.YellowTagItemsFragment.displayAlertAnalyticsWrapper")
  public static void injectDisplayAlertAnalyticsWrapper(YellowTagItemsFragment instance,
      DisplayAlertAnalyticsWrapper displayAlertAnalyticsWrapper) {
    instance.displayAlertAnalyticsWrapper = displayAlertAnalyticsWrapper;
  }

  // Assigned with the other analytics helpers. Reordering these setters has no effect, since each
  // one writes an independent field.
  @InjectedFieldSignature("com.taltelin.mobile.yellowtag.ui.YellowTagItemsFragment.productCouponAnalyticActionManager")
  public static void injectProductCouponAnalyticActionManager(YellowTagItemsFragment instance,
      ProductCouponAnalyticActionManager productCouponAnalyticActionManager) {
    instance.productCouponAnalyticActionManager = productCouponAnalyticActionManager;
  }

  @InjectedFieldSignature("com.taltelin.mobile.yellowtag.ui.YellowTagItemsFragment.analyticsManager")
  public static void injectAnalyticsManager(YellowTagItemsFragment instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  @InjectedFieldSignature("com.taltelin.mobile.yellowtag.ui.YellowTagItemsFragment.lafSelectors")
  public static void injectLafSelectors(YellowTagItemsFragment instance, LAFSelectors lafSelectors) {
    instance.lafSelectors = lafSelectors;
  }

  // The executor is whatever the bound provider returned; this injector does not choose between a
  // background and a main-thread one.
  @InjectedFieldSignature("com.taltelin.mobile.yellowtag.ui.YellowTagItemsFragment.executor")
  public static void injectExecutor(YellowTagItemsFragment instance, Executor executor) {
    instance.executor = executor;
  }

  // Last field written by injectMembers, so an exception from an earlier provider's get() leaves
  // this field and the ones before it in the fragment unset.
  @InjectedFieldSignature("com.taltelin.mobile.yellowtag.ui.YellowTagItemsFragment.abacus")
  public static void injectAbacus(YellowTagItemsFragment instance, Abacus abacus) {
    instance.abacus = abacus;
  }
}
