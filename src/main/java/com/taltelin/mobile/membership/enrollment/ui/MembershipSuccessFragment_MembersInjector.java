/*
 * Fills the two injected fields of a MembershipSuccessFragment: injectMembers takes one value from
 * each stored provider and sets the base-fragment injector field before the fragment's own
 * viewModelFactory. create is a static alias of the constructor.
 */
package com.taltelin.mobile.membership.enrollment.ui;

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
public final class MembershipSuccessFragment_MembersInjector implements MembersInjector<MembershipSuccessFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public MembershipSuccessFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  // Parameter order, injector then factory, must match the constructor; the two types differ, so a
  // swap fails to compile.
  public static MembersInjector<MembershipSuccessFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new MembershipSuccessFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MembershipSuccessFragment instance) {
    BaseFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // Runs after the base field is set; if the factory provider throws, the injector field stays
    // filled and viewModelFactory keeps its prior value.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // Direct field write, usable without an injector instance; the field must not be private.
  @InjectedFieldSignature("com.taltelin.mobile.membership.enrollment.ui.MembershipSuccessFragment.viewModelFactory")
  public static void injectViewModelFactory(MembershipSuccessFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
