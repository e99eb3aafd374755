/*
 * Supplies PrescriptionHistoryApi to Dagger by calling the module's providePrescriptionHistoryApi
 * with a Retrofit taken from retrofitProvider. The instance get and the static
 * providePrescriptionHistoryApi share one path, and nothing is cached. Each get call reads the
 * provider again and asks the module for a new API object.
 */
package com.taltelin.mobile.pharmacy.prescriptionhistory.di;

import com.taltelin.mobile.pharmacy.prescriptionhistory.service.PrescriptionHistoryApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class PrescriptionHistoryApiModule_ProvidePrescriptionHistoryApiFactory implements Factory<PrescriptionHistoryApi> {
  private final PrescriptionHistoryApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public PrescriptionHistoryApiModule_ProvidePrescriptionHistoryApiFactory(
      PrescriptionHistoryApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PrescriptionHistoryApi get() {
    return providePrescriptionHistoryApi(module, retrofitProvider.get());
  }

  public static PrescriptionHistoryApiModule_ProvidePrescriptionHistoryApiFactory create(
      PrescriptionHistoryApiModule module, Provider<Retrofit> retrofitProvider) {
    return new PrescriptionHistoryApiModule_ProvidePrescriptionHistoryApiFactory(module, retrofitProvider);
  }

  public static PrescriptionHistoryApi providePrescriptionHistoryApi(
      PrescriptionHistoryApiModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides throws if the module method returns null, so a missing API fails
    // during injection and not later at first use.
    return Preconditions.checkNotNullFromProvides(instance.providePrescriptionHistoryApi(retrofit));
  }
}
