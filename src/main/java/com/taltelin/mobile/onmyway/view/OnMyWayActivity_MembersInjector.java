/*
 * Injects an OnMyWayActivity in two steps. The android injector field declared by its base
 * activity is set first, through BaseActivity_MembersInjector, and then the activity's own
 * vmFactory field is set. Each value comes from a Provider queried during injectMembers, so
 * neither field is set until that call runs.
 */
package com.taltelin.mobile.onmyway.view;

import androidx.lifecycle.ViewModelProvider;

import com.taltelin.mobile.ui.BaseActivity_MembersInjector;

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
public final class OnMyWayActivity_MembersInjector implements MembersInjector<OnMyWayActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  public OnMyWayActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> vmFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.vmFactoryProvider = vmFactoryProvider;
  }

  public static MembersInjector<OnMyWayActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> vmFactoryProvider) {
    return new OnMyWayActivity_MembersInjector(androidInjectorProvider, vmFactoryProvider);
  }

  @Override
  public void injectMembers(OnMyWayActivity instance) {
    // The base-class field is set before the subclass field, following the class hierarchy, and
    // both values are fetched fresh on each call.
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectVmFactory(instance, vmFactoryProvider.get());
  }

  // Records the fully qualified name of the field that this setter writes.
  @InjectedFieldSignature("com.taltelin.mobile.onmyway.view.OnMyWayActivity.vmFactory")
  public static void injectVmFactory(OnMyWayActivity instance,
      ViewModelProvider.Factory vmFactory) {
    // This is a direct assignment, so vmFactory must not be private, and a second call replaces
    // the earlier factory.
    instance.vmFactory = vmFactory;
  }
}
