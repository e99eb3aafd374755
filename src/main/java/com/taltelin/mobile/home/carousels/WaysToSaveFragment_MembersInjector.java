/*
 * Fills the dependency fields of a WaysToSaveFragment: the view model factory, a
 * ConfigurationComponent and LAFSelectors, plus the android injector handed to the base-class
 * injector. Providers are stored at construction and only queried inside injectMembers, with one
 * get per provider per call. Building the injector is therefore cheap, and dependencies are
 * resolved at injection time.
 */
package com.taltelin.mobile.home.carousels;

import androidx.lifecycle.ViewModelProvider;

import com.taltelin.mobile.configuration.ConfigurationComponent;
import com.taltelin.mobile.modality.data.LAFSelectors;
import com.taltelin.mobile.ui.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class WaysToSaveFragment_MembersInjector implements MembersInjector<WaysToSaveFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ConfigurationComponent> configurationComponentProvider;

  private final Provider<LAFSelectors> lafSelectorsProvider;

  /**
   * Stores the providers without calling them, and create passes its arguments through in this
   * same order.
   */
  public WaysToSaveFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ConfigurationComponent> configurationComponentProvider,
      Provider<LAFSelectors> lafSelectorsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.configurationComponentProvider = configurationComponentProvider;
    this.lafSelectorsProvider = lafSelectorsProvider;
  }

  public static MembersInjector<WaysToSaveFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ConfigurationComponent> configurationComponentProvider,
      Provider<LAFSelectors> lafSelectorsProvider) {
    return new WaysToSaveFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, configurationComponentProvider, lafSelectorsProvider);
  }

  @Override
  public void injectMembers(WaysToSaveFragment instance) {
    // The base-class member goes first, then this class's fields in the order they are declared in
    // the injector. A provider that throws stops injection part way, which leaves the later fields
    // unset.
    BaseFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectConfigurationComponent(instance, configurationComponentProvider.get());
    injectLafSelectors(instance, lafSelectorsProvider.get());
  }

  /**
   * The string names the exact field this method writes. The static method can be called on its
   * own to set just this one field.
   */
  @InjectedFieldSignature("com.taltelin.mobile.home.carousels.WaysToSaveFragment.viewModelFactory")
  public static void injectViewModelFactory(WaysToSaveFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("com.taltelin.mobile.home.carousels.WaysToSaveFragment.configurationComponent")
  public static void injectConfigurationComponent(WaysToSaveFragment instance,
      ConfigurationComponent configurationComponent) {
    // The field must be accessible from this package, and there is no null check, so a null
    // component is written unchanged.
    instance.configurationComponent = configurationComponent;
  }

  @InjectedFieldSignature("com.taltelin.mobile.home.carousels.WaysToSaveFragment.lafSelectors")
  public static void injectLafSelectors(WaysToSaveFragment instance, LAFSelectors lafSelectors) {
    // Like the other inject methods, this writes the field directly and overwrites any earlier
    // value in it.
    instance.lafSelectors = lafSelectors;
  }
}
