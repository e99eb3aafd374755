package com.taltelin.mobile.http.dagger

import javax.inject.Qualifier

/**
 * Marks the Retrofit that reads and writes JSON with Moshi instead of Gson.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class MoshiRetrofit
