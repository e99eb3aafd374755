/*
 * Supplies ShoppingListApi instances for injection. Each get call pulls a Retrofit from the
 * provider and hands it to the static provideShoppingListApiService. That method delegates to
 * ShoppingListModule.Companion and rejects a null result. Nothing is cached here, so every get
 * repeats the module call.
 */
package com.taltelin.mobile.shoppinglist.di;

import com.taltelin.mobile.shoppinglist.data.remote.ShoppingListApi;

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
public final class ShoppingListModule_Companion_ProvideShoppingListApiServiceFactory implements Factory<ShoppingListApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ShoppingListModule_Companion_ProvideShoppingListApiServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ShoppingListApi get() {
    return provideShoppingListApiService(retrofitProvider.get());
  }

  public static ShoppingListModule_Companion_ProvideShoppingListApiServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ShoppingListModule_Companion_ProvideShoppingListApiServiceFactory(retrofitProvider);
  }

  public static ShoppingListApi provideShoppingListApiService(Retrofit retrofit) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers never receive a null API.
    return Preconditions.checkNotNullFromProvides(ShoppingListModule.Companion.provideShoppingListApiService(retrofit));
  }
}
