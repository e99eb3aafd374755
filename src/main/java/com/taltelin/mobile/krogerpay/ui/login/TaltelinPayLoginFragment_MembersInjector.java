/*
 * Sets three fields on a TaltelinPayLoginFragment that already exists. The three providers are
 * kept from construction and read only inside injectMembers. That method sends the android
 * injector to BaseDialogFragment_MembersInjector, then writes the view model factory and the
 * banner through this class's static methods, in that order.
 */
package com.taltelin.mobile.krogerpay.ui.login;

import androidx.lifecycle.ViewModelProvider;

import com.taltelin.mobile.context.TaltelinBanner;
import com.taltelin.mobile.ui.dialog.BaseDialogFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Injects TaltelinPayLoginFragment, a dialog fragment. Its base-class field comes from
 * BaseDialogFragment's injector, not BaseFragment's.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TaltelinPayLoginFragment_MembersInjector implements MembersInjector<TaltelinPayLoginFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  // Supplies the TaltelinBanner written to the fragment's banner field; it is read once per
  // injectMembers call.
  private final Provider<TaltelinBanner> bannerProvider;

  public TaltelinPayLoginFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TaltelinBanner> bannerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.bannerProvider = bannerProvider;
  }

  public static MembersInjector<TaltelinPayLoginFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TaltelinBanner> bannerProvider) {
    return new TaltelinPayLoginFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, bannerProvider);
  }

  // Every call fetches new values from all three providers, so calling it again on the same
  // fragment replaces the fields already set.
  @Override
  public void injectMembers(TaltelinPayLoginFragment instance) {
    BaseDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectBanner(instance, bannerProvider.get());
  }

  // Writes the field named in the annotation directly, so that field must stay non-private and
  // keep the recorded name; a null value is stored without a check.
  @InjectedFieldSignature("com.taltelin.mobile.krogerpay.ui.login.TaltelinPayLoginFragment.viewModelFactory")
  public static void injectViewModelFactory(TaltelinPayLoginFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  // Same rule as the view model factory setter: the banner field is assigned directly under the
  // annotated name.
  @InjectedFieldSignature("com.taltelin.mobile.krogerpay.ui.login.TaltelinPayLoginFragment.banner")
  public static void injectBanner(TaltelinPayLoginFragment instance, TaltelinBanner banner) {
    instance.banner = banner;
  }
}
