/*
 * Injects an ImportantAlertFragment. injectMembers first sets the android-injector field that the
 * fragment inherits, using BaseFragment_MembersInjector, and then assigns the fragment's
 * viewModelFactory. Values are taken from the providers on each call. The field is written
 * directly from this class, so it must be accessible within the package.
 */
package com.taltelin.mobile.alerts.view;

import androidx.lifecycle.ViewModelProvider;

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
public final class ImportantAlertFragment_MembersInjector implements MembersInjector<ImportantAlertFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ImportantAlertFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ImportantAlertFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ImportantAlertFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ImportantAlertFragment instance) {
    // The base-fragment field is filled first, keeping superclass members ahead of subclass
    // members.
    BaseFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // The annotation names the exact field this method writes, so the field's name and owner must
  // match it.
  @InjectedFieldSignature("com.taltelin.mobile.alerts.view.ImportantAlertFragment.viewModelFactory")
  public static void injectViewModelFactory(ImportantAlertFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
