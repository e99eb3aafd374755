/*
 * Supplies a YellowTagItemsWebServiceAdapter built by ModifyModule.Companion from three inputs: a
 * Retrofit, a banner value and an Android Context. get() reads each provider in that order and
 * passes the results straight through, and the static method does the same for callers that
 * already hold the values. Like the other module factories in this package, it holds only
 * providers, so it can be created before any of its inputs exist.
 */
package com.taltelin.mobile.modifyorder.di;

import android.content.Context;

import com.taltelin.mobile.context.TaltelinBanner;
import com.taltelin.mobile.yellowtag.service.ws.YellowTagItemsWebServiceAdapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class ModifyModule_Companion_ProvidesYellowTagItemsWebServiceAdapterFactory implements Factory<YellowTagItemsWebServiceAdapter> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<TaltelinBanner> taltelinBannerProvider;

  private final Provider<Context> contextProvider;

  public ModifyModule_Companion_ProvidesYellowTagItemsWebServiceAdapterFactory(
      Provider<Retrofit> retrofitProvider, Provider<TaltelinBanner> taltelinBannerProvider,
      Provider<Context> contextProvider) {
    this.retrofitProvider = retrofitProvider;
    this.taltelinBannerProvider = taltelinBannerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public YellowTagItemsWebServiceAdapter get() {
    return providesYellowTagItemsWebServiceAdapter(retrofitProvider.get(), taltelinBannerProvider.get(), contextProvider.get());
  }

  public static ModifyModule_Companion_ProvidesYellowTagItemsWebServiceAdapterFactory create(
      Provider<Retrofit> retrofitProvider, Provider<TaltelinBanner> taltelinBannerProvider,
      Provider<Context> contextProvider) {
    return new ModifyModule_Companion_ProvidesYellowTagItemsWebServiceAdapterFactory(retrofitProvider, taltelinBannerProvider, contextProvider);
  }

  public static YellowTagItemsWebServiceAdapter providesYellowTagItemsWebServiceAdapter(
      Retrofit retrofit, TaltelinBanner taltelinBanner, Context context) {
    // The arguments must follow the module method's order of retrofit, banner, then context, and a
    // null result raises NullPointerException rather than being injected.
    return Preconditions.checkNotNullFromProvides(ModifyModule.Companion.providesYellowTagItemsWebServiceAdapter(retrofit, taltelinBanner, context));
  }
}
