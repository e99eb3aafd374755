/*
 * Dagger members injector that sets the telemeter field on an already constructed
 * ShoppingListShareBroadcastReceiver; injectMembers resolves the provider and delegates to the
 * static injectTelemeter.
 */
package com.taltelin.mobile.shoppinglist.share;

import com.taltelin.telemetry.Telemeter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class ShoppingListShareBroadcastReceiver_MembersInjector implements MembersInjector<ShoppingListShareBroadcastReceiver> {
  private final Provider<Telemeter> telemeterProvider;

  public ShoppingListShareBroadcastReceiver_MembersInjector(Provider<Telemeter> telemeterProvider) {
    this.telemeterProvider = telemeterProvider;
  }

  public static MembersInjector<ShoppingListShareBroadcastReceiver> create(
      Provider<Telemeter> telemeterProvider) {
    return new ShoppingListShareBroadcastReceiver_MembersInjector(telemeterProvider);
  }

  @Override
  public void injectMembers(ShoppingListShareBroadcastReceiver instance) {
    // Until this runs, the receiver's telemeter field keeps its default value, so injection has to
    // happen before the receiver uses it.
    injectTelemeter(instance, telemeterProvider.get());
  }

  @InjectedFieldSignature("com.taltelin.mobile.shoppinglist.share.ShoppingListShareBroadcastReceiver.telemeter")
  public static void injectTelemeter(ShoppingListShareBroadcastReceiver instance,
      Telemeter telemeter) {
    // A direct field write from another class in the same package, so the field must not be
    // private.
    instance.telemeter = telemeter;
  }
}
