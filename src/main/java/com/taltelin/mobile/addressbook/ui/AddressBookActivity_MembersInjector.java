/*
 * Fills the injectable fields of an AddressBookActivity that already exists, since Android creates
 * activities itself and constructor injection cannot be used. create stores three providers, and
 * injectMembers takes one value from each and writes, in order, the Android injector field of the
 * base activity, the view model factory and the configuration component. Each static inject method
 * writes one field, so other injectors can reuse them the way this class reuses the base
 * activity's injector method.
 */
package com.taltelin.mobile.addressbook.ui;

import androidx.lifecycle.ViewModelProvider;

import com.taltelin.mobile.configuration.ConfigurationComponent;
import com.taltelin.mobile.ui.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class AddressBookActivity_MembersInjector implements MembersInjector<AddressBookActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ConfigurationComponent> configurationComponentProvider;

  public AddressBookActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ConfigurationComponent> configurationComponentProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.configurationComponentProvider = configurationComponentProvider;
  }

  public static MembersInjector<AddressBookActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ConfigurationComponent> configurationComponentProvider) {
    return new AddressBookActivity_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, configurationComponentProvider);
  }

  @Override
  public void injectMembers(AddressBookActivity instance) {
    // The base class field is set first, following the rule that supertype members are injected
    // before subtype members; the base activity's own injector method does the write.
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectConfigurationComponent(instance, configurationComponentProvider.get());
  }

  @InjectedFieldSignature("com.taltelin.mobile.addressbook.ui.AddressBookActivity.viewModelFactory")
  public static void injectViewModelFactory(AddressBookActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Direct assignment means the field must be visible from this package; making it private would
    // stop this line from compiling.
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("com.taltelin.mobile.addressbook.ui.AddressBookActivity.configurationComponent")
  public static void injectConfigurationComponent(AddressBookActivity instance,
      ConfigurationComponent configurationComponent) {
    // Nothing here checks the value, so a null from the provider is stored as is.
    instance.configurationComponent = configurationComponent;
  }
}
