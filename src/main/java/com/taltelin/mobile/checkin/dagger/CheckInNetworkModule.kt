package com.taltelin.mobile.checkin.dagger

import com.taltelin.mobile.checkin.network.CheckInApi
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

/**
 * Network bindings of check-in and on-my-way: the check-in API built from the app's Retrofit.
 */
@Module
abstract class CheckInNetworkModule {
    companion object {
        @Provides
        fun provideCheckInAPI(retrofit: Retrofit): CheckInApi = retrofit.create(CheckInApi::class.java)
    }
}
