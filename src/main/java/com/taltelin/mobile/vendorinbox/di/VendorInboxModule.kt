/*
 * Supplies the vendor inbox bindings installed in the activity and fragment injector
 * subcomponents. The view model is added to a ViewModel multibinding map keyed by its class. The
 * API interface is built from the Moshi-qualified Retrofit instance.
 */
package com.taltelin.mobile.vendorinbox.di

import androidx.lifecycle.ViewModel
import com.taltelin.mobile.dagger.ViewModelKey
import com.taltelin.mobile.http.dagger.MoshiRetrofit
import com.taltelin.mobile.vendorinbox.network.VendorInboxAPI
import com.taltelin.mobile.vendorinbox.viewmodel.VendorInboxViewModel
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap
import retrofit2.Retrofit

@Module
interface VendorInboxModule {

    @Binds
    @IntoMap
    @ViewModelKey(VendorInboxViewModel::class)
    fun bindMessagingViewModel(
        viewModel: VendorInboxViewModel
    ): ViewModel

    companion object {
        /**
         * Unscoped, so each injection calls create again. Converters and base URL come from
         * whichever Retrofit carries the MoshiRetrofit qualifier.
         */
        @Provides
        fun provideVendorInboxAPI(@MoshiRetrofit retrofit: Retrofit): VendorInboxAPI =
            retrofit.create(VendorInboxAPI::class.java)
    }
}
