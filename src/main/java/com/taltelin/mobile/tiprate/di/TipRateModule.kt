/*
 * Supplies the tip-and-rate view model and network API to each subcomponent that installs it. The
 * view model goes into a map keyed by its class, and the API is created from the Moshi-configured
 * Retrofit.
 */
package com.taltelin.mobile.tiprate.di

import androidx.lifecycle.ViewModel
import com.taltelin.mobile.dagger.ViewModelKey
import com.taltelin.mobile.http.dagger.MoshiRetrofit
import com.taltelin.mobile.tiprate.TipRateViewModel
import com.taltelin.mobile.tiprate.network.TipRateApi
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap
import retrofit2.Retrofit

@Module
abstract class TipRateModule {

    @Binds
    @IntoMap
    @ViewModelKey(TipRateViewModel::class)
    abstract fun bindTipRateViewModel(viewModel: TipRateViewModel): ViewModel

    companion object {
        @Provides
        fun provideTipRateApi(@MoshiRetrofit retrofit: Retrofit) =
            retrofit.create(TipRateApi::class.java)
    }
}
