/*
 * Fills the injectable fields of a LeaveCommentsFragment through Dagger's MembersInjector
 * contract. The two providers are stored at construction, and each injectMembers call pulls one
 * value from each. The android injector goes through the shared base-fragment injector, and the
 * view model factory is written straight into the fragment's vmFactory field.
 */
package com.taltelin.mobile.tiprate.view;

import androidx.lifecycle.ViewModelProvider;

import com.taltelin.mobile.ui.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class LeaveCommentsFragment_MembersInjector implements MembersInjector<LeaveCommentsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  public LeaveCommentsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> vmFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.vmFactoryProvider = vmFactoryProvider;
  }

  /**
   * Static factory with the same effect as the constructor. Nothing is fetched from either
   * provider until injectMembers runs.
   */
  public static MembersInjector<LeaveCommentsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> vmFactoryProvider) {
    return new LeaveCommentsFragment_MembersInjector(androidInjectorProvider, vmFactoryProvider);
  }

  @Override
  public void injectMembers(LeaveCommentsFragment instance) {
    // The base-class field is set before the fragment's own field. Whether get() returns a new or
    // a shared object depends on how each provider is bound.
    BaseFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectVmFactory(instance, vmFactoryProvider.get());
  }

  @InjectedFieldSignature("com.taltelin.mobile.tiprate.view.LeaveCommentsFragment.vmFactory")
  public static void injectVmFactory(LeaveCommentsFragment instance,
      ViewModelProvider.Factory vmFactory) {
    // The value is stored as given, with no null check. Since this class assigns the field
    // directly, vmFactory cannot be private.
    instance.vmFactory = vmFactory;
  }
}
