/*
 * Supplies AutoRefillApi to the graph by asking an AutoRefillApiModule instance to build one from
 * a Retrofit object. get() takes Retrofit from its provider on each call and routes it through the
 * static helper, which rejects a null result.
 */
package com.taltelin.mobile.pharmacy.autorefill.service;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class AutoRefillApiModule_ProvideAutoRefillApiFactory implements Factory<AutoRefillApi> {
    private final AutoRefillApiModule module;

    private final Provider<Retrofit> retrofitProvider;

    public AutoRefillApiModule_ProvideAutoRefillApiFactory(AutoRefillApiModule module,
            Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public AutoRefillApi get() {
        // Retrofit is resolved when get() runs, not when the factory is constructed, so the
        // factory can exist before Retrofit is ready.
        return provideAutoRefillApi(module, retrofitProvider.get());
    }

    public static AutoRefillApiModule_ProvideAutoRefillApiFactory create(AutoRefillApiModule module,
            Provider<Retrofit> retrofitProvider) {
        return new AutoRefillApiModule_ProvideAutoRefillApiFactory(module, retrofitProvider);
    }

    public static AutoRefillApi provideAutoRefillApi(AutoRefillApiModule instance, Retrofit retrofit) {
        // checkNotNullFromProvides throws NullPointerException if the module method returns null,
        // since that method is not marked nullable.
        return Preconditions.checkNotNullFromProvides(instance.provideAutoRefillApi(retrofit));
    }
}
