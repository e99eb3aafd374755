/*
 * Builds the EnrichedProductFetcher for the modify-order flow. It collects an
 * EnrichedProductWebServiceAdapter, an Android Context, a logger delegate and a BuildInfoComponent
 * from four providers and passes them to ModifyModule.Companion. Its adapter input has the same
 * type that ModifyModule_Companion_ProvidesModifyOrderEnrichedProductWebServiceAdapterFactory
 * produces. get() resolves all four providers on each call and stores nothing, and the static
 * method lets code that already holds the four values build a fetcher directly.
 */
package com.taltelin.mobile.modifyorder.di;

import android.content.Context;

import com.taltelin.mobile.commons.EnrichedProductFetcher;
import com.taltelin.mobile.commons.service.EnrichedProductWebServiceAdapter;
import com.taltelin.mobile.core.application.BuildInfoComponent;
import com.taltelin.mobile.util.log.CrashlyticsLoggerDelegate;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class ModifyModule_Companion_ProvidesModifyOrderEnrichedProductFetcherFactory implements Factory<EnrichedProductFetcher> {
  /**
   * The providers are stored unresolved, so their get() calls happen only inside this factory's
   * get(), and a failing provider surfaces at that point rather than at construction.
   */
  private final Provider<EnrichedProductWebServiceAdapter> adapterProvider;

  private final Provider<Context> contextProvider;

  private final Provider<CrashlyticsLoggerDelegate> crashlyticsLoggerProvider;

  private final Provider<BuildInfoComponent> buildInfoProvider;

  public ModifyModule_Companion_ProvidesModifyOrderEnrichedProductFetcherFactory(
      Provider<EnrichedProductWebServiceAdapter> adapterProvider, Provider<Context> contextProvider,
      Provider<CrashlyticsLoggerDelegate> crashlyticsLoggerProvider,
      Provider<BuildInfoComponent> buildInfoProvider) {
    this.adapterProvider = adapterProvider;
    this.contextProvider = contextProvider;
    this.crashlyticsLoggerProvider = crashlyticsLoggerProvider;
    this.buildInfoProvider = buildInfoProvider;
  }

  @Override
  public EnrichedProductFetcher get() {
    return providesModifyOrderEnrichedProductFetcher(adapterProvider.get(), contextProvider.get(), crashlyticsLoggerProvider.get(), buildInfoProvider.get());
  }

  public static ModifyModule_Companion_ProvidesModifyOrderEnrichedProductFetcherFactory create(
      Provider<EnrichedProductWebServiceAdapter> adapterProvider, Provider<Context> contextProvider,
      Provider<CrashlyticsLoggerDelegate> crashlyticsLoggerProvider,
      Provider<BuildInfoComponent> buildInfoProvider) {
    return new ModifyModule_Companion_ProvidesModifyOrderEnrichedProductFetcherFactory(adapterProvider, contextProvider, crashlyticsLoggerProvider, buildInfoProvider);
  }

  public static EnrichedProductFetcher providesModifyOrderEnrichedProductFetcher(
      EnrichedProductWebServiceAdapter adapter, Context context,
      CrashlyticsLoggerDelegate crashlyticsLogger, BuildInfoComponent buildInfo) {
    // A null result from the module method is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(ModifyModule.Companion.providesModifyOrderEnrichedProductFetcher(adapter, context, crashlyticsLogger, buildInfo));
  }
}
