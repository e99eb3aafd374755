/*
 * Sets the injected fields of a TaltelinPayActivity from four providers. injectMembers asks each
 * provider for a value and hands it to a static setter. The android injector field is set through
 * AbstractFragmentActivity_MembersInjector, and this class sets the rest with its own setters. The
 * static setters can also be called on their own when a single field needs setting.
 */
package com.taltelin.mobile.krogerpay;

import androidx.lifecycle.ViewModelProvider;

import com.taltelin.mobile.context.TaltelinBanner;
import com.taltelin.mobile.fragments.common.AbstractFragmentActivity_MembersInjector;
import com.taltelin.mobile.instore.utils.InStoreComponentUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Fills the injectable fields of a TaltelinPayActivity, each from its own provider. One instance can
 * serve many activities, because every call to injectMembers asks the providers again.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TaltelinPayActivity_MembersInjector implements MembersInjector<TaltelinPayActivity> {
  // Supplies the dispatching injector that the activity later uses to inject its fragments.
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<TaltelinBanner> bannerProvider;

  private final Provider<InStoreComponentUtils> inStoreComponentUtilsProvider;

  // The providers are only stored here, and nothing is fetched until injectMembers runs.
  public TaltelinPayActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TaltelinBanner> bannerProvider,
      Provider<InStoreComponentUtils> inStoreComponentUtilsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.bannerProvider = bannerProvider;
    this.inStoreComponentUtilsProvider = inStoreComponentUtilsProvider;
  }

  public static MembersInjector<TaltelinPayActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TaltelinBanner> bannerProvider,
      Provider<InStoreComponentUtils> inStoreComponentUtilsProvider) {
    // Each call builds a new injector that holds the same four providers.
    return new TaltelinPayActivity_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, bannerProvider, inStoreComponentUtilsProvider);
  }

  // The order is the parent class's field first, then this class's own fields. Each get() happens
  // during the call, so an unscoped provider hands each activity a fresh object.
  @Override
  public void injectMembers(TaltelinPayActivity instance) {
    // This field belongs to the parent activity type, so its own injector's setter is reused
    // rather than duplicated here.
    AbstractFragmentActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectBanner(instance, bannerProvider.get());
    injectInStoreComponentUtils(instance, inStoreComponentUtilsProvider.get());
  }

  // This is a plain assignment, so the field cannot be private, and a second call overwrites the
  // earlier value. The annotation names the exact field written.
  @InjectedFieldSignature("com.taltelin.mobile.krogerpay.TaltelinPayActivity.viewModelFactory")
  public static void injectViewModelFactory(TaltelinPayActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("com.taltelin.mobile.krogerpay.TaltelinPayActivity.banner")
  public static void injectBanner(TaltelinPayActivity instance, TaltelinBanner banner) {
    instance.banner = banner;
  }

  // This works like the other setters: no null check, and the last value written wins.
  @InjectedFieldSignature("com.taltelin.mobile.krogerpay.TaltelinPayActivity.inStoreComponentUtils")
  public static void injectInStoreComponentUtils(TaltelinPayActivity instance,
      InStoreComponentUtils inStoreComponentUtils) {
    instance.inStoreComponentUtils = inStoreComponentUtils;
  }
}
