/*
 * Fills the two injectable fields of an SSODialogFragment, the view model factory and the banner,
 * from providers held since construction. injectMembers calls each provider once and hands the
 * value to the matching static setter. Unlike the activity's injector, it sets no base-class
 * fields first.
 */
package com.taltelin.mobile.singlesignon.ui;

import androidx.lifecycle.ViewModelProvider;

import com.taltelin.mobile.context.TaltelinBanner;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class SSODialogFragment_MembersInjector implements MembersInjector<SSODialogFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<TaltelinBanner> bannerProvider;

  public SSODialogFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TaltelinBanner> bannerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.bannerProvider = bannerProvider;
  }

  public static MembersInjector<SSODialogFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TaltelinBanner> bannerProvider) {
    return new SSODialogFragment_MembersInjector(viewModelFactoryProvider, bannerProvider);
  }

  @Override
  public void injectMembers(SSODialogFragment instance) {
    // A provider that throws leaves the fragment with the view model factory set but not the
    // banner.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectBanner(instance, bannerProvider.get());
  }

  @InjectedFieldSignature("com.taltelin.mobile.singlesignon.ui.SSODialogFragment.viewModelFactory")
  public static void injectViewModelFactory(SSODialogFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("com.taltelin.mobile.singlesignon.ui.SSODialogFragment.banner")
  public static void injectBanner(SSODialogFragment instance, TaltelinBanner banner) {
    instance.banner = banner;
  }
}
