/*
 * Injects two fields into a SecurityQuestionsFragment from Providers stored at construction. The
 * Android injector goes through AbstractFragment_MembersInjector's static setter, and the
 * viewModelFactory goes through this class's own setter. Neither Provider is read until
 * injectMembers runs.
 */
package com.taltelin.mobile.pharmacy.newlogin.ui.securityquestions;

import androidx.lifecycle.ViewModelProvider;

import com.taltelin.mobile.fragments.common.AbstractFragment_MembersInjector;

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
public final class SecurityQuestionsFragment_MembersInjector implements MembersInjector<SecurityQuestionsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public SecurityQuestionsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SecurityQuestionsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new SecurityQuestionsFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SecurityQuestionsFragment instance) {
    // The inherited androidInjector field is written first, through the AbstractFragment helper,
    // and the fragment's own viewModelFactory is written after it. Each Provider's get() is called
    // once per injectMembers call, so injecting the same fragment twice fetches both values twice.
    AbstractFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // Being static, this lets a caller that already holds a factory assign the field without any
  // Provider. The annotation records the full name of the field it writes.
  @InjectedFieldSignature("com.taltelin.mobile.pharmacy.newlogin.ui.securityquestions.SecurityQuestionsFragment.viewModelFactory")
  public static void injectViewModelFactory(SecurityQuestionsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
