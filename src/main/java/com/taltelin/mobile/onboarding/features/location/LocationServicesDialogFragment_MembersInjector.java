/*
 * Sets the injectable fields of a LocationServicesDialogFragment after the fragment has been
 * created. injectMembers first fills the Android injector inherited from BaseDialogFragment, using
 * that class's own injector helper. It then sets this fragment's CrashlyticsLogger and after that
 * its ViewModelProvider.Factory, pulling each value from its Provider at call time. The two static
 * inject methods let a caller set a single field without building a full injector.
 */
package com.taltelin.mobile.onboarding.features.location;

import androidx.lifecycle.ViewModelProvider;

import com.taltelin.mobile.onboarding.log.CrashlyticsLogger;
import com.taltelin.mobile.ui.dialog.BaseDialogFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class LocationServicesDialogFragment_MembersInjector implements MembersInjector<LocationServicesDialogFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<CrashlyticsLogger> crashlyticsLoggerProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public LocationServicesDialogFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CrashlyticsLogger> crashlyticsLoggerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.crashlyticsLoggerProvider = crashlyticsLoggerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<LocationServicesDialogFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CrashlyticsLogger> crashlyticsLoggerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new LocationServicesDialogFragment_MembersInjector(androidInjectorProvider, crashlyticsLoggerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(LocationServicesDialogFragment instance) {
    // The inherited field is set first, so the base class's injector is in place before this
    // class's own fields. If any provider throws, the fields after it stay unset.
    BaseDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectCrashlyticsLogger(instance, crashlyticsLoggerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Names the exact field written below. If crashlyticsLogger is renamed, this string has to
   * change with it.
   */
  @InjectedFieldSignature("com.taltelin.mobile.onboarding.features.location.LocationServicesDialogFragment.crashlyticsLogger")
  public static void injectCrashlyticsLogger(LocationServicesDialogFragment instance,
      CrashlyticsLogger crashlyticsLogger) {
    // A direct field write, so crashlyticsLogger must remain non-private and reachable from this
    // package.
    instance.crashlyticsLogger = crashlyticsLogger;
  }

  @InjectedFieldSignature("com.taltelin.mobile.onboarding.features.location.LocationServicesDialogFragment.viewModelFactory")
  public static void injectViewModelFactory(LocationServicesDialogFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // The same rule as for the logger: viewModelFactory is assigned directly and cannot be made
    // private without breaking this line.
    instance.viewModelFactory = viewModelFactory;
  }
}
