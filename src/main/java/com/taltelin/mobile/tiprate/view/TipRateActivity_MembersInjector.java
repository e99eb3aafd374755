/*
 * Sets the injectable fields of a TipRateActivity. Unlike the fragment injectors, the inherited
 * android injector is written through the base-activity injector rather than the base-fragment
 * one. The view model factory is then assigned to the activity's vmFactory field. Each
 * injectMembers call asks both stored providers for a fresh get().
 */
package com.taltelin.mobile.tiprate.view;

import androidx.lifecycle.ViewModelProvider;

import com.taltelin.mobile.ui.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class TipRateActivity_MembersInjector implements MembersInjector<TipRateActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  public TipRateActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> vmFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.vmFactoryProvider = vmFactoryProvider;
  }

  public static MembersInjector<TipRateActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> vmFactoryProvider) {
    return new TipRateActivity_MembersInjector(androidInjectorProvider, vmFactoryProvider);
  }

  @Override
  public void injectMembers(TipRateActivity instance) {
    // Base-activity members are filled first, then the activity's own vmFactory.
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectVmFactory(instance, vmFactoryProvider.get());
  }

  @InjectedFieldSignature("com.taltelin.mobile.tiprate.view.TipRateActivity.vmFactory")
  public static void injectVmFactory(TipRateActivity instance, ViewModelProvider.Factory vmFactory) {
    // A plain field write with no null check. From another class this requires vmFactory to be
    // non-private.
    instance.vmFactory = vmFactory;
  }
}
