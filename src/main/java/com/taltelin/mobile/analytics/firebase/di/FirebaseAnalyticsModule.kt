package com.taltelin.mobile.analytics.firebase.di

import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.Module
import dagger.Provides

/**
 * The app's FirebaseAnalytics instance, for loggers that take it injected.
 */
@Module
object FirebaseAnalyticsModule {

    @Provides
    fun provideFirebaseAnalytics(context: Context): FirebaseAnalytics =
        FirebaseAnalytics.getInstance(context)
}
