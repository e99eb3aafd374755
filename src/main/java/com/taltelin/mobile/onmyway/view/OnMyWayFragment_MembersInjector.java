/*
 * Sets three fields on an OnMyWayFragment that already exists: the android injector declared by
 * its base fragment, then vmFactory, then toggles. Each value is pulled from its own Provider when
 * injectMembers runs. The base-class field is handed to BaseFragment_MembersInjector rather than
 * written here. The static setters write the fields directly and can be called alone with a plain
 * value, bypassing the providers.
 */
package com.taltelin.mobile.onmyway.view;

import androidx.lifecycle.ViewModelProvider;

import com.taltelin.mobile.toggle.Toggles;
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
public final class OnMyWayFragment_MembersInjector implements MembersInjector<OnMyWayFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  // This is the only provider beyond the pair that OnMyWayActivity_MembersInjector also holds, and
  // it supplies the fragment's Toggles.
  private final Provider<Toggles> togglesProvider;

  public OnMyWayFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> vmFactoryProvider, Provider<Toggles> togglesProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.vmFactoryProvider = vmFactoryProvider;
    this.togglesProvider = togglesProvider;
  }

  public static MembersInjector<OnMyWayFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> vmFactoryProvider, Provider<Toggles> togglesProvider) {
    return new OnMyWayFragment_MembersInjector(androidInjectorProvider, vmFactoryProvider, togglesProvider);
  }

  @Override
  public void injectMembers(OnMyWayFragment instance) {
    // The order is fixed: base field, then vmFactory, then toggles. Each provider is queried
    // exactly once per call, so a second injection overwrites all three fields.
    BaseFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectVmFactory(instance, vmFactoryProvider.get());
    injectToggles(instance, togglesProvider.get());
  }

  @InjectedFieldSignature("com.taltelin.mobile.onmyway.view.OnMyWayFragment.vmFactory")
  public static void injectVmFactory(OnMyWayFragment instance,
      ViewModelProvider.Factory vmFactory) {
    instance.vmFactory = vmFactory;
  }

  @InjectedFieldSignature("com.taltelin.mobile.onmyway.view.OnMyWayFragment.toggles")
  public static void injectToggles(OnMyWayFragment instance, Toggles toggles) {
    // A plain assignment with no null check, and the toggles field must be accessible from this
    // package for the write to compile.
    instance.toggles = toggles;
  }
}
