/*
 * Dagger factory that builds an AppShortcutRefreshAction from three injected providers: a Context,
 * a TaltelinUserManagerComponent and LAFSelectors. The component holds a factory made by create.
 * Each get call pulls one value from every provider and hands them to newInstance, so whether
 * those values are shared depends on how each provider is scoped.
 */
package com.taltelin.mobile.appshortcuts;

import android.content.Context;

import com.taltelin.mobile.modality.data.LAFSelectors;
import com.taltelin.mobile.user.TaltelinUserManagerComponent;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class AppShortcutRefreshAction_Factory implements Factory<AppShortcutRefreshAction> {
  private final Provider<Context> contextProvider;

  private final Provider<TaltelinUserManagerComponent> userManagerComponentProvider;

  private final Provider<LAFSelectors> lafSelectorsProvider;

  public AppShortcutRefreshAction_Factory(Provider<Context> contextProvider,
      Provider<TaltelinUserManagerComponent> userManagerComponentProvider,
      Provider<LAFSelectors> lafSelectorsProvider) {
    this.contextProvider = contextProvider;
    this.userManagerComponentProvider = userManagerComponentProvider;
    this.lafSelectorsProvider = lafSelectorsProvider;
  }

  @Override
  public AppShortcutRefreshAction get() {
    // Providers are read in constructor-argument order, and nothing is cached here, so two calls
    // build two separate actions.
    return newInstance(contextProvider.get(), userManagerComponentProvider.get(), lafSelectorsProvider.get());
  }

  public static AppShortcutRefreshAction_Factory create(Provider<Context> contextProvider,
      Provider<TaltelinUserManagerComponent> userManagerComponentProvider,
      Provider<LAFSelectors> lafSelectorsProvider) {
    return new AppShortcutRefreshAction_Factory(contextProvider, userManagerComponentProvider, lafSelectorsProvider);
  }

  /**
   * Static so other Dagger code can build the action straight from values it has already resolved,
   * with no factory instance.
   */
  public static AppShortcutRefreshAction newInstance(Context context,
      TaltelinUserManagerComponent userManagerComponent, LAFSelectors lafSelectors) {
    return new AppShortcutRefreshAction(context, userManagerComponent, lafSelectors);
  }
}
