/*
 * Fills the two injected fields of a dialog fragment after it has been created. The providers are
 * stored at construction and read only in injectMembers. That method passes the android injector
 * to BaseDialogFragment_MembersInjector and writes the view model factory through the static
 * injectViewModelFactory.
 */
package com.taltelin.mobile.krogerpay.ui.payment;

import androidx.lifecycle.ViewModelProvider;

import com.taltelin.mobile.ui.dialog.BaseDialogFragment_MembersInjector;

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
public final class GoogleVoiceDialogFragment_MembersInjector implements MembersInjector<GoogleVoiceDialogFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public GoogleVoiceDialogFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  // Builds an injector holding the same providers as the constructor; no value is fetched here.
  public static MembersInjector<GoogleVoiceDialogFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new GoogleVoiceDialogFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  // Reads both providers on every call, so calling it twice on one fragment overwrites both
  // fields.
  @Override
  public void injectMembers(GoogleVoiceDialogFragment instance) {
    BaseDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // Assigns the annotated field directly, so the field must stay non-private under that name; a
  // null value is stored unchecked.
  @InjectedFieldSignature("com.taltelin.mobile.krogerpay.ui.payment.GoogleVoiceDialogFragment.viewModelFactory")
  public static void injectViewModelFactory(GoogleVoiceDialogFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
