/*
 * Builds NFCStateBroadcast objects for Dagger: get() asks the stored context and NfcManager
 * providers for values on each call and passes them to the constructor, while the static create
 * and newInstance methods build the factory or the object directly.
 */
package com.taltelin.mobile;

import android.content.Context;
import android.nfc.NfcManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NFCStateBroadcast_Factory implements Factory<NFCStateBroadcast> {
  private final Provider<Context> contextProvider;

  private final Provider<NfcManager> nfcManagerProvider;

  public NFCStateBroadcast_Factory(Provider<Context> contextProvider,
      Provider<NfcManager> nfcManagerProvider) {
    this.contextProvider = contextProvider;
    this.nfcManagerProvider = nfcManagerProvider;
  }

  @Override
  public NFCStateBroadcast get() {
    return newInstance(contextProvider.get(), nfcManagerProvider.get());
  }

  public static NFCStateBroadcast_Factory create(Provider<Context> contextProvider,
      Provider<NfcManager> nfcManagerProvider) {
    return new NFCStateBroadcast_Factory(contextProvider, nfcManagerProvider);
  }

  // Skips the providers entirely: the arguments go straight into the constructor in the same
  // order, with no null check here.
  public static NFCStateBroadcast newInstance(Context context, NfcManager nfcManager) {
    return new NFCStateBroadcast(context, nfcManager);
  }
}
