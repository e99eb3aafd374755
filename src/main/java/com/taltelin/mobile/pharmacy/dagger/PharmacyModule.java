/*
 * Turns the @Pharmacy-qualified Retrofit into PharmacyApi and PharmacyWalletService proxies with
 * Retrofit.create. Both clients share that one Retrofit's configuration, and since neither method
 * is scoped, each request for either type builds a new proxy.
 */
package com.taltelin.mobile.pharmacy.dagger;

import com.taltelin.mobile.pharmacy.service.PharmacyWalletService;
import com.taltelin.mobile.pharmacy.service.ws.PharmacyApi;

import dagger.Provides;

import retrofit2.Retrofit;

@dagger.Module(includes = PharmacyNetworkModule.class)
public class PharmacyModule {

    @Provides
    PharmacyApi providePharmacyApi(@Pharmacy Retrofit retrofit) {
        return retrofit.create(PharmacyApi.class);
    }

    @Provides
    PharmacyWalletService providePharmacyWalletService(@Pharmacy Retrofit retrofit) {
        return retrofit.create(PharmacyWalletService.class);
    }

}
