/*
 * Supplies a Cuckoo.Configuration.Loader by passing the provided Android Context to the companion
 * provider method of CuckooSettingsModule. The instance get() and the static
 * provideCuckooConfigurationLoader take the same path, so direct callers and the graph get
 * identical behaviour.
 */
package com.taltelin.mobile.cuckoo.settings;

import android.content.Context;

import com.taltelin.cuckoo.Cuckoo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class CuckooSettingsModule_Companion_ProvideCuckooConfigurationLoaderFactory implements Factory<Cuckoo.Configuration.Loader> {
  private final Provider<Context> contextProvider;

  public CuckooSettingsModule_Companion_ProvideCuckooConfigurationLoaderFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Cuckoo.Configuration.Loader get() {
    return provideCuckooConfigurationLoader(contextProvider.get());
  }

  public static CuckooSettingsModule_Companion_ProvideCuckooConfigurationLoaderFactory create(
      Provider<Context> contextProvider) {
    return new CuckooSettingsModule_Companion_ProvideCuckooConfigurationLoaderFactory(contextProvider);
  }

  public static Cuckoo.Configuration.Loader provideCuckooConfigurationLoader(Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null loader never reaches anything that depends on it.
    return Preconditions.checkNotNullFromProvides(CuckooSettingsModule.Companion.provideCuckooConfigurationLoader(context));
  }
}
