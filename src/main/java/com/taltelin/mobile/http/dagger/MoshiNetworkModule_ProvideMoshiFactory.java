/*
 * Hands Dagger the module's Moshi instance through a single stateless factory, created lazily by a
 * nested holder class, which forwards each get() to the static provideMoshi().
 */
package com.taltelin.mobile.http.dagger;

import com.squareup.moshi.Moshi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MoshiNetworkModule_ProvideMoshiFactory implements Factory<Moshi> {
  @Override
  public Moshi get() {
    return provideMoshi();
  }

  public static MoshiNetworkModule_ProvideMoshiFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Moshi provideMoshi() {
    // Each call asks the module again, so whether dependents share one Moshi depends on the module
    // and component scope; a null result throws here instead of reaching them.
    return Preconditions.checkNotNullFromProvides(MoshiNetworkModule.INSTANCE.provideMoshi());
  }

  private static final class InstanceHolder {
    private static final MoshiNetworkModule_ProvideMoshiFactory INSTANCE = new MoshiNetworkModule_ProvideMoshiFactory();
  }
}
