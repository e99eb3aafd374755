/*
 * Injects a PatientProfileFragment. injectMembers first hands a DispatchingAndroidInjector to
 * AbstractFragment_MembersInjector for the inherited androidInjector field, then writes the
 * fragment's own viewModelFactory. Both values come from Providers that are asked on every
 * injection, and the injector keeps no reference to the fragment afterwards.
 */
package com.taltelin.mobile.pharmacy.newpatientprofile.ui.profile;

import androidx.lifecycle.ViewModelProvider;

import com.taltelin.mobile.fragments.common.AbstractFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class PatientProfileFragment_MembersInjector implements MembersInjector<PatientProfileFragment> {
  /**
   * Resolved only inside injectMembers; its value goes to the supertype's field.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public PatientProfileFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PatientProfileFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new PatientProfileFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PatientProfileFragment instance) {
    // Inherited members are set first through the supertype's injector; both steps are plain field
    // writes with no checks.
    AbstractFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.taltelin.mobile.pharmacy.newpatientprofile.ui.profile.PatientProfileFragment.viewModelFactory")
  public static void injectViewModelFactory(PatientProfileFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // A null factory would be stored unchanged; nothing here validates it.
    instance.viewModelFactory = viewModelFactory;
  }
}
