/*
 * Sets the two injectable fields of an RxDetailsFragment. The inherited Android injector goes
 * through AbstractFragment's injector, and the fragment's own viewModelFactory is written
 * directly. The constructor and create only store the providers, and values are fetched from them
 * when injectMembers runs. The inherited field is set before the subclass one.
 */
package com.taltelin.mobile.pharmacy.newprescriptiondetails.ui.details;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RxDetailsFragment_MembersInjector implements MembersInjector<RxDetailsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public RxDetailsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<RxDetailsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new RxDetailsFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  // Each call takes fresh values from both providers, so injecting the same fragment twice
  // replaces both fields with whatever the providers return at that time.
  @Override
  public void injectMembers(RxDetailsFragment instance) {
    AbstractFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // Direct assignment means the field cannot be private. The annotation records the field's full
  // name.
  @InjectedFieldSignature("com.taltelin.mobile.pharmacy.newprescriptiondetails.ui.details.RxDetailsFragment.viewModelFactory")
  public static void injectViewModelFactory(RxDetailsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
