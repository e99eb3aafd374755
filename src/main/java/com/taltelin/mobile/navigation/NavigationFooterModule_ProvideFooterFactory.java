/*
 * Builds a Footer by passing a Context taken from its provider to
 * NavigationFooterModule.provideFooter. The static create and provideFooter methods let a
 * component build this factory, or call the provision directly without one.
 */
package com.taltelin.mobile.navigation;

import android.content.Context;

import com.taltelin.mobile.ui.navigation.drawer.Footer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class NavigationFooterModule_ProvideFooterFactory implements Factory<Footer> {
  /**
   * This is the module instance whose provideFooter method does the actual building; it is fixed
   * at construction.
   */
  private final NavigationFooterModule module;

  private final Provider<Context> contextProvider;

  public NavigationFooterModule_ProvideFooterFactory(NavigationFooterModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Footer get() {
    // The Context is read from its provider on every call, and nothing is cached here, so each get
    // runs the module method again.
    return provideFooter(module, contextProvider.get());
  }

  public static NavigationFooterModule_ProvideFooterFactory create(NavigationFooterModule module,
      Provider<Context> contextProvider) {
    return new NavigationFooterModule_ProvideFooterFactory(module, contextProvider);
  }

  public static Footer provideFooter(NavigationFooterModule instance, Context context) {
    // A null from the module method throws an exception here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideFooter(context));
  }
}
