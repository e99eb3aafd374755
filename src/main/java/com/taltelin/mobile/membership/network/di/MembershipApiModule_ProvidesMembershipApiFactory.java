/*
 * Supplies MembershipAPI for Dagger by calling MembershipApiModule.providesMembershipApi with a
 * Retrofit taken from a provider. The module instance is stored directly, while Retrofit stays
 * behind its provider until get() runs. The static providesMembershipApi is where the module
 * method is actually invoked, and its result is checked before being returned.
 */
package com.taltelin.mobile.membership.network.di;

import com.taltelin.mobile.membership.network.MembershipAPI;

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
public final class MembershipApiModule_ProvidesMembershipApiFactory implements Factory<MembershipAPI> {
  private final MembershipApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public MembershipApiModule_ProvidesMembershipApiFactory(MembershipApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MembershipAPI get() {
    return providesMembershipApi(module, retrofitProvider.get());
  }

  public static MembershipApiModule_ProvidesMembershipApiFactory create(
      MembershipApiModule module, Provider<Retrofit> retrofitProvider) {
    return new MembershipApiModule_ProvidesMembershipApiFactory(module, retrofitProvider);
  }

  public static MembershipAPI providesMembershipApi(MembershipApiModule instance,
      Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a missing API fails here rather than later in a consumer.
    return Preconditions.checkNotNullFromProvides(instance.providesMembershipApi(retrofit));
  }
}
