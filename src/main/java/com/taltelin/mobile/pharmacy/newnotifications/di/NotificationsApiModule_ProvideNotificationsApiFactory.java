/*
 * Supplies a NotificationsApi by taking a Retrofit instance from its provider and passing it to
 * the module's provideNotificationsApi method. A null result is rejected with an exception. The
 * instance method get and the static helpers share one path, so a caller that already holds a
 * Retrofit can call provideNotificationsApi directly and skip the provider.
 */
package com.taltelin.mobile.pharmacy.newnotifications.di;

import com.taltelin.mobile.pharmacy.newnotifications.serivce.NotificationsApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class NotificationsApiModule_ProvideNotificationsApiFactory implements Factory<NotificationsApi> {
  private final NotificationsApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NotificationsApiModule_ProvideNotificationsApiFactory(NotificationsApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NotificationsApi get() {
    // A Retrofit is requested from the provider on every call, so whether calls share one instance
    // depends on how that provider was built.
    return provideNotificationsApi(module, retrofitProvider.get());
  }

  public static NotificationsApiModule_ProvideNotificationsApiFactory create(
      NotificationsApiModule module, Provider<Retrofit> retrofitProvider) {
    return new NotificationsApiModule_ProvideNotificationsApiFactory(module, retrofitProvider);
  }

  public static NotificationsApi provideNotificationsApi(NotificationsApiModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationsApi(retrofit));
  }
}
