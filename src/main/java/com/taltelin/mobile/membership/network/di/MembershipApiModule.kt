/*
 * Builds MembershipAPI from the injected Retrofit; the provider is unscoped, so each request
 * creates a new instance.
 */
package com.taltelin.mobile.membership.network.di

import com.taltelin.mobile.membership.network.MembershipAPI
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
internal class MembershipApiModule {
    @Provides
    fun providesMembershipApi(retrofit: Retrofit): MembershipAPI = retrofit.create(MembershipAPI::class.java)
}
