/*
 * Supplies a GuestRefillAPI by passing a Retrofit from its provider to
 * GuestRefillApiModule.provideGuestRefillApi. The module instance is fixed at construction, while
 * the Retrofit is fetched on every get call.
 */
package com.taltelin.mobile.pharmacy.guestrefill.di;

import com.taltelin.mobile.pharmacy.guestrefill.service.GuestRefillAPI;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GuestRefillApiModule_ProvideGuestRefillApiFactory implements Factory<GuestRefillAPI> {
  // The module instance that get and provideGuestRefillApi call into.
  private final GuestRefillApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public GuestRefillApiModule_ProvideGuestRefillApiFactory(GuestRefillApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GuestRefillAPI get() {
    return provideGuestRefillApi(module, retrofitProvider.get());
  }

  public static GuestRefillApiModule_ProvideGuestRefillApiFactory create(GuestRefillApiModule module,
      javax.inject.Provider<Retrofit> retrofitProvider) {
    return new GuestRefillApiModule_ProvideGuestRefillApiFactory(module, retrofitProvider);
  }

  // checkNotNullFromProvides throws a NullPointerException if the module returns null, so callers
  // never receive a null API.
  public static GuestRefillAPI provideGuestRefillApi(GuestRefillApiModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideGuestRefillApi(retrofit));
  }
}
