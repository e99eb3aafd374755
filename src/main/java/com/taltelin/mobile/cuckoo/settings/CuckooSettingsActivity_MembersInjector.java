/*
 * Fills the injected fields of an already constructed CuckooSettingsActivity. injectMembers first
 * sets the inherited Android injector through the base activity's own helper, then assigns the
 * CuckooConfig field. Each call pulls a value from both providers, and the static
 * injectCuckooConfig lets callers set that one field directly without a provider.
 */
package com.taltelin.mobile.cuckoo.settings;

import com.taltelin.mobile.cuckoo.flagship.CuckooConfig;
import com.taltelin.mobile.ui.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class CuckooSettingsActivity_MembersInjector implements MembersInjector<CuckooSettingsActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<CuckooConfig> cuckooConfigProvider;

  public CuckooSettingsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CuckooConfig> cuckooConfigProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.cuckooConfigProvider = cuckooConfigProvider;
  }

  public static MembersInjector<CuckooSettingsActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CuckooConfig> cuckooConfigProvider) {
    return new CuckooSettingsActivity_MembersInjector(androidInjectorProvider, cuckooConfigProvider);
  }

  @Override
  public void injectMembers(CuckooSettingsActivity instance) {
    // The inherited field is filled by the base activity's static helper rather than here, so this
    // class only writes the field that the subclass itself declares.
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectCuckooConfig(instance, cuckooConfigProvider.get());
  }

  @InjectedFieldSignature("com.taltelin.mobile.cuckoo.settings.CuckooSettingsActivity.cuckooConfig")
  public static void injectCuckooConfig(CuckooSettingsActivity instance,
      CuckooConfig cuckooConfig) {
    // Writes the field directly, so the field must be non-private and reachable from this package
    // for this assignment to compile.
    instance.cuckooConfig = cuckooConfig;
  }
}
