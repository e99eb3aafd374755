/*
 * Fills the injectable fields of YellowTagItemsActivity. It holds one Provider per dependency, and
 * injectMembers pulls a value from each and writes it directly into the activity's package-private
 * fields. The superclass's Android injector is set first, through
 * AbstractFragmentActivity_MembersInjector, then the five fields this activity declares. Every
 * call to injectMembers asks each provider again, so whether instances are shared depends on how
 * each provider is scoped.
 */
package com.taltelin.mobile.yellowtag.ui.controller;

import androidx.lifecycle.ViewModelProvider;

import com.taltelin.mobile.context.TaltelinBanner;
import com.taltelin.mobile.fragments.common.AbstractFragmentActivity_MembersInjector;
import com.taltelin.mobile.instore.utils.InStoreComponentUtils;
import com.taltelin.mobile.modality.data.LAFSelectors;
import com.taltelin.mobile.user.TaltelinUserManagerComponent;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class YellowTagItemsActivity_MembersInjector implements MembersInjector<YellowTagItemsActivity> {
  /**
   * Supplies the dispatching injector that the superclass's own members injector stores on the
   * activity.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<InStoreComponentUtils> inStoreComponentUtilsProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<LAFSelectors> lafSelectorsProvider;

  private final Provider<TaltelinUserManagerComponent> userManagerProvider;

  private final Provider<TaltelinBanner> bannerProvider;

  /**
   * Stores the six providers without calling them; nothing is resolved until injectMembers runs.
   */
  public YellowTagItemsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<InStoreComponentUtils> inStoreComponentUtilsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LAFSelectors> lafSelectorsProvider,
      Provider<TaltelinUserManagerComponent> userManagerProvider,
      Provider<TaltelinBanner> bannerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.inStoreComponentUtilsProvider = inStoreComponentUtilsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.lafSelectorsProvider = lafSelectorsProvider;
    this.userManagerProvider = userManagerProvider;
    this.bannerProvider = bannerProvider;
  }

  /**
   * Equivalent to the constructor with the same argument order. Each parameter has a distinct
   * type, so a swapped pair would fail to compile rather than mis-inject.
   */
  public static MembersInjector<YellowTagItemsActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<InStoreComponentUtils> inStoreComponentUtilsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LAFSelectors> lafSelectorsProvider,
      Provider<TaltelinUserManagerComponent> userManagerProvider,
      Provider<TaltelinBanner> bannerProvider) {
    return new YellowTagItemsActivity_MembersInjector(androidInjectorProvider, inStoreComponentUtilsProvider, viewModelFactoryProvider, lafSelectorsProvider, userManagerProvider, bannerProvider);
  }

  @Override
  public void injectMembers(YellowTagItemsActivity instance) {
    AbstractFragmentActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectInStoreComponentUtils(instance, inStoreComponentUtilsProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectLafSelectors(instance, lafSelectorsProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectBanner(instance, bannerProvider.get());
  }

  /**
   * The annotation records which field this method writes. Direct assignment works because the
   * field is package-private and this class is in the same package.
   */
  @InjectedFieldSignature("com.taltelin.mobile.yellowtag.ui.controller.YellowTagItemsActivity.inStoreComponentUtils")
  public static void injectInStoreComponentUtils(YellowTagItemsActivity instance,
      InStoreComponentUtils inStoreComponentUtils) {
    instance.inStoreComponentUtils = inStoreComponentUtils;
  }

  @InjectedFieldSignature("com.taltelin.mobile.yellowtag.ui.controller.YellowTagItemsActivity.viewModelFactory")
  public static void injectViewModelFactory(YellowTagItemsActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Like the other static inject methods, this can be called on its own to set one field, for
   * example to place a test double.
   */
  @InjectedFieldSignature("com.taltelin.mobile.yellowtag.ui.controller.YellowTagItemsActivity.lafSelectors")
  public static void injectLafSelectors(YellowTagItemsActivity instance, LAFSelectors lafSelectors) {
    instance.lafSelectors = lafSelectors;
  }

  @InjectedFieldSignature("com.taltelin.mobile.yellowtag.ui.controller.YellowTagItemsActivity.userManager")
  public static void injectUserManager(YellowTagItemsActivity instance,
      TaltelinUserManagerComponent userManager) {
    instance.userManager = userManager;
  }

  @InjectedFieldSignature("com.taltelin.mobile.yellowtag.ui.controller.YellowTagItemsActivity.banner")
  public static void injectBanner(YellowTagItemsActivity instance, TaltelinBanner banner) {
    instance.banner = banner;
  }
}
