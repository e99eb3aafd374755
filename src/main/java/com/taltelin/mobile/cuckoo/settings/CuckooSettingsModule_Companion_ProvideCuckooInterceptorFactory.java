/*
 * Produces the CuckooInterceptor by collecting four dependencies from providers: a Context, a
 * configuration loader, a CuckooConfig and a CoroutineScope. It passes them to the module's
 * companion method. get() resolves each provider once per call and forwards to the static
 * provideCuckooInterceptor, which rejects a null result before it is returned.
 */
package com.taltelin.mobile.cuckoo.settings;

import android.content.Context;

import com.taltelin.cuckoo.Cuckoo;
import com.taltelin.cuckoo.CuckooInterceptor;
import com.taltelin.mobile.cuckoo.flagship.CuckooConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@DaggerGenerated
public final class CuckooSettingsModule_Companion_ProvideCuckooInterceptorFactory implements Factory<CuckooInterceptor> {
  private final Provider<Context> contextProvider;

  private final Provider<Cuckoo.Configuration.Loader> loaderProvider;

  /**
   * Named source here; it supplies the CuckooConfig passed as the third argument of the module
   * method.
   */
  private final Provider<CuckooConfig> sourceProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  public CuckooSettingsModule_Companion_ProvideCuckooInterceptorFactory(
      Provider<Context> contextProvider, Provider<Cuckoo.Configuration.Loader> loaderProvider,
      Provider<CuckooConfig> sourceProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    this.contextProvider = contextProvider;
    this.loaderProvider = loaderProvider;
    this.sourceProvider = sourceProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public CuckooInterceptor get() {
    // Java evaluates arguments left to right, so the providers are resolved in the order context,
    // loader, source, scope on each call, and any side effects of resolving them happen in that
    // order.
    return provideCuckooInterceptor(contextProvider.get(), loaderProvider.get(), sourceProvider.get(), coroutineScopeProvider.get());
  }

  public static CuckooSettingsModule_Companion_ProvideCuckooInterceptorFactory create(
      Provider<Context> contextProvider, Provider<Cuckoo.Configuration.Loader> loaderProvider,
      Provider<CuckooConfig> sourceProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    return new CuckooSettingsModule_Companion_ProvideCuckooInterceptorFactory(contextProvider, loaderProvider, sourceProvider, coroutineScopeProvider);
  }

  public static CuckooInterceptor provideCuckooInterceptor(Context context,
      Cuckoo.Configuration.Loader loader, CuckooConfig source,
      CoroutineScope coroutineScope) {
    // A null interceptor from the module method raises a NullPointerException here instead of
    // being handed to the caller.
    return Preconditions.checkNotNullFromProvides(CuckooSettingsModule.Companion.provideCuckooInterceptor(context, loader, source, coroutineScope));
  }
}
