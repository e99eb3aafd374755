/*
 * Supplies the user API to dependency injection by passing the module and a Retrofit instance to
 * the module's provideUserApi method. The Retrofit instance comes from its provider on each get().
 */
package com.taltelin.mobile.user.di;

import com.taltelin.mobile.user.service.UserApi;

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
public final class UserServiceModule_ProvideUserApiFactory implements Factory<UserApi> {
  private final UserServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public UserServiceModule_ProvideUserApiFactory(UserServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserApi get() {
    return provideUserApi(module, retrofitProvider.get());
  }

  public static UserServiceModule_ProvideUserApiFactory create(UserServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    return new UserServiceModule_ProvideUserApiFactory(module, retrofitProvider);
  }

  public static UserApi provideUserApi(UserServiceModule instance, Retrofit retrofit) {
    // If the module returns null, the not-null check throws at this point instead of handing null
    // to callers.
    return Preconditions.checkNotNullFromProvides(instance.provideUserApi(retrofit));
  }
}
