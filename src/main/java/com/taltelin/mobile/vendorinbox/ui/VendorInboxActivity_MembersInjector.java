/*
 * Fills the injectable fields of a VendorInboxActivity. The constructor or create stores three
 * providers. injectMembers then resolves each provider once per call and writes the results into
 * the instance: first the android injector through the base-activity injector, then the telemeter,
 * then the view-model factory. The static inject methods each assign one field directly, so a
 * single field can be set without the full set of providers.
 */
package com.taltelin.mobile.vendorinbox.ui;

import androidx.lifecycle.ViewModelProvider;

import com.taltelin.mobile.ui.BaseActivity_MembersInjector;
import com.taltelin.telemetry.Telemeter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class VendorInboxActivity_MembersInjector implements MembersInjector<VendorInboxActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Telemeter> telemeterProvider;

  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  public VendorInboxActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Telemeter> telemeterProvider, Provider<ViewModelProvider.Factory> vmFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.telemeterProvider = telemeterProvider;
    this.vmFactoryProvider = vmFactoryProvider;
  }

  public static MembersInjector<VendorInboxActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Telemeter> telemeterProvider, Provider<ViewModelProvider.Factory> vmFactoryProvider) {
    return new VendorInboxActivity_MembersInjector(androidInjectorProvider, telemeterProvider, vmFactoryProvider);
  }

  @Override
  public void injectMembers(VendorInboxActivity instance) {
    // The base-class field is set through BaseActivity_MembersInjector, so this class writes only
    // the two fields named in its own field signatures.
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectTelemeter(instance, telemeterProvider.get());
    injectVmFactory(instance, vmFactoryProvider.get());
  }

  @InjectedFieldSignature("com.taltelin.mobile.vendorinbox.ui.VendorInboxActivity.telemeter")
  public static void injectTelemeter(VendorInboxActivity instance, Telemeter telemeter) {
    // Assigns the field directly, so that field must not be private and must be reachable from
    // this package; no null check is made.
    instance.telemeter = telemeter;
  }

  @InjectedFieldSignature("com.taltelin.mobile.vendorinbox.ui.VendorInboxActivity.vmFactory")
  public static void injectVmFactory(VendorInboxActivity instance,
      ViewModelProvider.Factory vmFactory) {
    instance.vmFactory = vmFactory;
  }
}
