/*
 * Sets the injected fields of EditAddressFragment: first the inherited android injector through
 * AbstractFragment's injector, then the fragment's own viewModelFactory. Both providers are read
 * on every injectMembers call, so each injection stores whatever they return at that moment.
 */
package com.taltelin.mobile.pharmacy.newpatientprofile.ui.adressbook.editaddress;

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
public final class EditAddressFragment_MembersInjector implements MembersInjector<EditAddressFragment
    > {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public EditAddressFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<EditAddressFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new EditAddressFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  // The superclass field goes first so the AbstractFragment part is populated before the subclass
  // part; code that uses viewModelFactory must run only after this returns.
  @Override
  public void injectMembers(EditAddressFragment instance) {
    AbstractFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // Assigns the field directly, which requires viewModelFactory to be non-private and reachable
  // from this package; the annotation records the fully qualified field.
  @InjectedFieldSignature("com.taltelin.mobile.pharmacy.newpatientprofile.ui.adressbook.editaddress.EditAddressFragment.viewModelFactory")
  public static void injectViewModelFactory(EditAddressFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
