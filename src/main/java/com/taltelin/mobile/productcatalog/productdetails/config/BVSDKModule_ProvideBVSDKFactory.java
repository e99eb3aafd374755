/*
 * Supplies the BVSDK to Dagger by calling provideBVSDK on a BVSDKModule object that the factory
 * holds. get() asks the context, OkHttpClient and ApplicationEnvironmentComponent providers for
 * values in that order. It passes them to the static provideBVSDK, which calls the module and
 * rejects a null result. create only stores the module and the providers, so nothing is fetched
 * from them until get() runs.
 */
package com.taltelin.mobile.productcatalog.productdetails.config;

import android.content.Context;

import com.bazaarvoice.bvandroidsdk.BVSDK;
import com.taltelin.mobile.util.app.ApplicationEnvironmentComponent;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@DaggerGenerated
public final class BVSDKModule_ProvideBVSDKFactory implements Factory<BVSDK> {
  /**
   * The module is an object rather than a static holder, and provideBVSDK is called on it. The
   * factory therefore depends on the exact module object it was given.
   */
  private final BVSDKModule module;

  private final Provider<Context> contextProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<ApplicationEnvironmentComponent> applicationEnvironmentComponentProvider;

  public BVSDKModule_ProvideBVSDKFactory(BVSDKModule module, Provider<Context> contextProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<ApplicationEnvironmentComponent> applicationEnvironmentComponentProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.applicationEnvironmentComponentProvider = applicationEnvironmentComponentProvider;
  }

  @Override
  public BVSDK get() {
    // Each call fetches fresh values from the providers, so any caching of the SDK has to come
    // from scoping outside this class.
    return provideBVSDK(module, contextProvider.get(), okHttpClientProvider.get(), applicationEnvironmentComponentProvider.get());
  }

  public static BVSDKModule_ProvideBVSDKFactory create(BVSDKModule module,
      Provider<Context> contextProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<ApplicationEnvironmentComponent> applicationEnvironmentComponentProvider) {
    return new BVSDKModule_ProvideBVSDKFactory(module, contextProvider, okHttpClientProvider, applicationEnvironmentComponentProvider);
  }

  public static BVSDK provideBVSDK(BVSDKModule instance, Context context,
      OkHttpClient okHttpClient,
      ApplicationEnvironmentComponent applicationEnvironmentComponent) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so get() never hands null to an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideBVSDK(context, okHttpClient, applicationEnvironmentComponent));
  }
}
