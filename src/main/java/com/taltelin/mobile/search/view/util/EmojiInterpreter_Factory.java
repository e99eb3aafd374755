/*
 * Supplies EmojiInterpreter instances for injection by pulling a context and a configuration
 * component from their providers and passing them to the public constructor.
 */
package com.taltelin.mobile.search.view.util;

import android.content.Context;

import com.taltelin.mobile.configuration.ConfigurationComponent;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class EmojiInterpreter_Factory implements Factory<EmojiInterpreter> {
  private final Provider<Context> contextProvider;

  private final Provider<ConfigurationComponent> configComponentProvider;

  public EmojiInterpreter_Factory(Provider<Context> contextProvider,
      Provider<ConfigurationComponent> configComponentProvider) {
    this.contextProvider = contextProvider;
    this.configComponentProvider = configComponentProvider;
  }

  @Override
  public EmojiInterpreter get() {
    // Builds a fresh interpreter on every call, so each one reopens and parses the emoji map
    // resource. newInstance offers the same construction to callers that already hold both values.
    return newInstance(contextProvider.get(), configComponentProvider.get());
  }

  public static EmojiInterpreter_Factory create(Provider<Context> contextProvider,
      Provider<ConfigurationComponent> configComponentProvider) {
    return new EmojiInterpreter_Factory(contextProvider, configComponentProvider);
  }

  public static EmojiInterpreter newInstance(Context context,
      ConfigurationComponent configComponent) {
    return new EmojiInterpreter(context, configComponent);
  }
}
