/*
 * Dagger module that supplies a UserApi implementation generated by the injected Retrofit
 * instance.
 */
package com.taltelin.mobile.user.di

import com.taltelin.mobile.user.service.UserApi
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
class UserServiceModule {

    @Provides
    fun provideUserApi(retrofit: Retrofit): UserApi {
        return retrofit.create(UserApi::class.java)
    }
}
