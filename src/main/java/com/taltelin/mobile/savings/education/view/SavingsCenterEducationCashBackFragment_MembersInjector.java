/*
 * Writes three injectable fields into a SavingsCenterEducationCashBackFragment: the base-fragment
 * android injector, viewModelFactory and banner. injectMembers calls get() on each stored Provider
 * in that order and hands each value to its setter, so one call fills every field. The static
 * setters can also be called alone to set one field directly.
 */
package com.taltelin.mobile.savings.education.view;

import androidx.lifecycle.ViewModelProvider;

import com.taltelin.mobile.context.TaltelinBanner;
import com.taltelin.mobile.ui.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SavingsCenterEducationCashBackFragment_MembersInjector implements MembersInjector<SavingsCenterEducationCashBackFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  // Source of the TaltelinBanner written into the fragment's banner field; like the other two
  // Providers, it is not read until injectMembers runs.
  private final Provider<TaltelinBanner> bannerProvider;

  public SavingsCenterEducationCashBackFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TaltelinBanner> bannerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.bannerProvider = bannerProvider;
  }

  public static MembersInjector<SavingsCenterEducationCashBackFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TaltelinBanner> bannerProvider) {
    return new SavingsCenterEducationCashBackFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, bannerProvider);
  }

  @Override
  public void injectMembers(SavingsCenterEducationCashBackFragment instance) {
    // The inherited field goes first through BaseFragment_MembersInjector, and banner is written
    // last, after viewModelFactory.
    BaseFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectBanner(instance, bannerProvider.get());
  }

  @InjectedFieldSignature("com.taltelin.mobile.savings.education.view.SavingsCenterEducationCashBackFragment.viewModelFactory")
  public static void injectViewModelFactory(SavingsCenterEducationCashBackFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  // The annotation names the field this setter writes,
  // SavingsCenterEducationCashBackFragment.banner.
  @InjectedFieldSignature("com.taltelin.mobile.savings.education.view.SavingsCenterEducationCashBackFragment.banner")
  public static void injectBanner(SavingsCenterEducationCashBackFragment instance,
      TaltelinBanner banner) {
    // The banner field is assigned directly, so it must be visible within this package; a null
    // banner is stored unchanged.
    instance.banner = banner;
  }
}
