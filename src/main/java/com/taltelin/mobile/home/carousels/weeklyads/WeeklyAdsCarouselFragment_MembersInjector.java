/*
 * Fills six dependencies of a WeeklyAdsCarouselFragment: the android injector for the base class,
 * a view model factory, a ConfigurationComponent, a ProductManager, LAFSelectors and a
 * WeeklyAdShipUtil. Construction only keeps the six providers. Later, injectMembers asks each
 * provider for one value and writes it into the fragment in a fixed order. Each value lands in a
 * same-named field through a public static inject method, which can also be used alone to set a
 * single field.
 */
package com.taltelin.mobile.home.carousels.weeklyads;

import androidx.lifecycle.ViewModelProvider;

import com.taltelin.mobile.circular.service.WeeklyAdShipUtil;
import com.taltelin.mobile.configuration.ConfigurationComponent;
import com.taltelin.mobile.modality.data.LAFSelectors;
import com.taltelin.mobile.productmanager.ProductManager;
import com.taltelin.mobile.ui.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class WeeklyAdsCarouselFragment_MembersInjector implements MembersInjector<WeeklyAdsCarouselFragment> {
  /**
   * There is one final provider field per dependency, kept for the injector's whole life, so the
   * same injector can be applied to any number of fragments.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ConfigurationComponent> configurationComponentProvider;

  private final Provider<ProductManager> productManagerProvider;

  private final Provider<LAFSelectors> lafSelectorsProvider;

  private final Provider<WeeklyAdShipUtil> weeklyAdShipUtilProvider;

  /**
   * The parameter order here matches create and the field order. All six types differ, so a
   * swapped argument would not compile.
   */
  public WeeklyAdsCarouselFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ConfigurationComponent> configurationComponentProvider,
      Provider<ProductManager> productManagerProvider,
      Provider<LAFSelectors> lafSelectorsProvider,
      Provider<WeeklyAdShipUtil> weeklyAdShipUtilProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.configurationComponentProvider = configurationComponentProvider;
    this.productManagerProvider = productManagerProvider;
    this.lafSelectorsProvider = lafSelectorsProvider;
    this.weeklyAdShipUtilProvider = weeklyAdShipUtilProvider;
  }

  public static MembersInjector<WeeklyAdsCarouselFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ConfigurationComponent> configurationComponentProvider,
      Provider<ProductManager> productManagerProvider,
      Provider<LAFSelectors> lafSelectorsProvider,
      Provider<WeeklyAdShipUtil> weeklyAdShipUtilProvider) {
    return new WeeklyAdsCarouselFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, configurationComponentProvider, productManagerProvider, lafSelectorsProvider, weeklyAdShipUtilProvider);
  }

  @Override
  public void injectMembers(WeeklyAdsCarouselFragment instance) {
    // The base-class member is injected before the five fields of this fragment. If, say,
    // productManagerProvider throws, the view model factory and configuration component are
    // already set but lafSelectors and weeklyAdShipUtil are not.
    BaseFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectConfigurationComponent(instance, configurationComponentProvider.get());
    injectProductManager(instance, productManagerProvider.get());
    injectLafSelectors(instance, lafSelectorsProvider.get());
    injectWeeklyAdShipUtil(instance, weeklyAdShipUtilProvider.get());
  }

  @InjectedFieldSignature("com.taltelin.mobile.home.carousels.weeklyads.WeeklyAdsCarouselFragment.viewModelFactory")
  public static void injectViewModelFactory(WeeklyAdsCarouselFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // This is a plain field write, so the field must be reachable from this package, and calling
    // the method again replaces the earlier value.
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("com.taltelin.mobile.home.carousels.weeklyads.WeeklyAdsCarouselFragment.configurationComponent")
  public static void injectConfigurationComponent(WeeklyAdsCarouselFragment instance,
      ConfigurationComponent configurationComponent) {
    instance.configurationComponent = configurationComponent;
  }

  @InjectedFieldSignature("com.taltelin.mobile.home.carousels.weeklyads.WeeklyAdsCarouselFragment.productManager")
  public static void injectProductManager(WeeklyAdsCarouselFragment instance,
      ProductManager productManager) {
    // The annotation string must name the same field that the assignment below writes.
    instance.productManager = productManager;
  }

  @InjectedFieldSignature("com.taltelin.mobile.home.carousels.weeklyads.WeeklyAdsCarouselFragment.lafSelectors")
  public static void injectLafSelectors(WeeklyAdsCarouselFragment instance,
      LAFSelectors lafSelectors) {
    instance.lafSelectors = lafSelectors;
  }

  @InjectedFieldSignature("com.taltelin.mobile.home.carousels.weeklyads.WeeklyAdsCarouselFragment.weeklyAdShipUtil")
  public static void injectWeeklyAdShipUtil(WeeklyAdsCarouselFragment instance,
      WeeklyAdShipUtil weeklyAdShipUtil) {
    // This is the last field written by injectMembers, and nothing here checks that the value is
    // non-null.
    instance.weeklyAdShipUtil = weeklyAdShipUtil;
  }
}
