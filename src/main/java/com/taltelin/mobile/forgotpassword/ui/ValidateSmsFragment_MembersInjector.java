/*
 * Fills the injectable fields of ValidateSmsFragment from three providers. injectMembers first
 * sets the inherited androidInjector through BaseFragment_MembersInjector, then sets
 * taltelinBanner, then viewModelFactory. Each value is taken from its provider at injection time.
 * The static inject methods assign the fragment's fields directly, so those fields must stay
 * visible to this package and keep the names recorded in the InjectedFieldSignature annotations.
 */
package com.taltelin.mobile.forgotpassword.ui;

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
public final class ValidateSmsFragment_MembersInjector implements MembersInjector<ValidateSmsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<TaltelinBanner> taltelinBannerProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ValidateSmsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<TaltelinBanner> taltelinBannerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.taltelinBannerProvider = taltelinBannerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  // Returns the injector typed as MembersInjector so callers depend only on the interface; the
  // three providers must be given in the same order as the constructor takes them.
  public static MembersInjector<ValidateSmsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<TaltelinBanner> taltelinBannerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ValidateSmsFragment_MembersInjector(androidInjectorProvider, taltelinBannerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ValidateSmsFragment instance) {
    // The base-class field is set before the fragment's own fields, so the inherited injector is
    // already in place before the banner and view model factory are assigned.
    BaseFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectTaltelinBanner(instance, taltelinBannerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // The annotation's string names the exact field written below; renaming the fragment field
  // without updating it breaks the link.
  @InjectedFieldSignature("com.taltelin.mobile.forgotpassword.ui.ValidateSmsFragment.taltelinBanner")
  public static void injectTaltelinBanner(ValidateSmsFragment instance, TaltelinBanner taltelinBanner) {
    instance.taltelinBanner = taltelinBanner;
  }

  // The view model factory is stored, not used here; the fragment builds its view models from it
  // later.
  @InjectedFieldSignature("com.taltelin.mobile.forgotpassword.ui.ValidateSmsFragment.viewModelFactory")
  public static void injectViewModelFactory(ValidateSmsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
