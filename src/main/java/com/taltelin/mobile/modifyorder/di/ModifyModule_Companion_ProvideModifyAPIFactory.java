/*
 * Supplies a ModifyAPI to Dagger by resolving a Retrofit, an Android Context, a
 * Cuckoo.Configuration.Loader and a CuckooConfig from their providers and passing them to
 * ModifyModule.Companion.provideModifyAPI. The component calls get(), while the static
 * provideModifyAPI lets callers that already hold the four values skip the providers. Neither path
 * caches anything, so every get() queries all four providers again and calls the module method
 * anew.
 */
package com.taltelin.mobile.modifyorder.di;

import android.content.Context;

import com.taltelin.cuckoo.Cuckoo;
import com.taltelin.mobile.cuckoo.flagship.CuckooConfig;
import com.taltelin.mobile.modifyorder.network.ModifyAPI;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class ModifyModule_Companion_ProvideModifyAPIFactory implements Factory<ModifyAPI> {
  /**
   * The providers are only stored here, so nothing is resolved until get() runs.
   */
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<Context> contextProvider;

  private final Provider<Cuckoo.Configuration.Loader> loaderProvider;

  private final Provider<CuckooConfig> cuckooConfigProvider;

  public ModifyModule_Companion_ProvideModifyAPIFactory(Provider<Retrofit> retrofitProvider,
      Provider<Context> contextProvider, Provider<Cuckoo.Configuration.Loader> loaderProvider,
      Provider<CuckooConfig> cuckooConfigProvider) {
    this.retrofitProvider = retrofitProvider;
    this.contextProvider = contextProvider;
    this.loaderProvider = loaderProvider;
    this.cuckooConfigProvider = cuckooConfigProvider;
  }

  @Override
  public ModifyAPI get() {
    return provideModifyAPI(retrofitProvider.get(), contextProvider.get(), loaderProvider.get(), cuckooConfigProvider.get());
  }

  public static ModifyModule_Companion_ProvideModifyAPIFactory create(
      Provider<Retrofit> retrofitProvider, Provider<Context> contextProvider,
      Provider<Cuckoo.Configuration.Loader> loaderProvider,
      Provider<CuckooConfig> cuckooConfigProvider) {
    return new ModifyModule_Companion_ProvideModifyAPIFactory(retrofitProvider, contextProvider, loaderProvider, cuckooConfigProvider);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException when the module method returns null, so a
   * null ModifyAPI never reaches an injection site.
   */
  public static ModifyAPI provideModifyAPI(Retrofit retrofit, Context context,
      Cuckoo.Configuration.Loader loader, CuckooConfig cuckooConfig) {
    return Preconditions.checkNotNullFromProvides(ModifyModule.Companion.provideModifyAPI(retrofit, context, loader, cuckooConfig));
  }
}
