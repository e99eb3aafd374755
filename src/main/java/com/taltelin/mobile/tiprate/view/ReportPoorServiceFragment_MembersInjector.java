/*
 * Injects the members of a ReportPoorServiceFragment for Dagger. The constructor keeps a provider
 * for the android injector and one for the view model factory. injectMembers then asks each
 * provider once per call: the first value goes to the base-fragment injector and the second into
 * the fragment's vmFactory field. No state is shared between calls beyond the two providers.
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
public final class ReportPoorServiceFragment_MembersInjector implements MembersInjector<ReportPoorServiceFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  public ReportPoorServiceFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> vmFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.vmFactoryProvider = vmFactoryProvider;
  }

  public static MembersInjector<ReportPoorServiceFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> vmFactoryProvider) {
    return new ReportPoorServiceFragment_MembersInjector(androidInjectorProvider, vmFactoryProvider);
  }

  @Override
  public void injectMembers(ReportPoorServiceFragment instance) {
    // The base-class member is set first and the subclass's own field second, which matches
    // superclass-before-subclass order.
    BaseFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectVmFactory(instance, vmFactoryProvider.get());
  }

  @InjectedFieldSignature("com.taltelin.mobile.tiprate.view.ReportPoorServiceFragment.vmFactory")
  public static void injectVmFactory(ReportPoorServiceFragment instance,
      ViewModelProvider.Factory vmFactory) {
    // The field is assigned directly, without a null check. That only compiles while vmFactory is
    // not private.
    instance.vmFactory = vmFactory;
  }
}
