/*
 * Dagger module that adds CrashlyticsUpdateAction to the multibound set of LAFChangedAction
 * handlers, binds RealCrashlytics as the CrashlyticsWrapper, and supplies the FirebaseCrashlytics
 * instance.
 */
package com.taltelin.mobile.crashlytics

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.taltelin.mobile.modality.LAFChangedAction
import com.taltelin.telemetry.firebase.CrashlyticsWrapper

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet

/**
 * This module provides injectable dependencies into the Crashlytics portion of the Application.
 */
@Module
interface CrashlyticsFeatureModule {

    @Binds
    @IntoSet
    fun bindCrashlyticsUpdateAction(action: CrashlyticsUpdateAction): LAFChangedAction

    @Binds
    fun bindCrashlyticsWrapper(realCrashlytics: RealCrashlytics): CrashlyticsWrapper

    companion object {
        @Provides
        fun provideFirebaseCrashlytics(): FirebaseCrashlytics = FirebaseCrashlytics.getInstance()
    }
}
