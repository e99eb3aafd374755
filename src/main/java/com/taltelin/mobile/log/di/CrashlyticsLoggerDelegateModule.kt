package com.taltelin.mobile.log.di

import com.taltelin.mobile.log.CrashlyticsLogger
import com.taltelin.mobile.util.log.CrashlyticsLoggerDelegate
import dagger.Binds
import dagger.Module

/**
 * Dagger module for providing implementations of the Taltelin [CrashlyticsLoggerDelegate] interface.
 */
@Module
internal interface CrashlyticsLoggerDelegateModule {

    /**
     * Binds [CrashlyticsLoggerDelegate] implemented by [CrashlyticsLogger] to wherever it is needed.
     */
    @Binds
    fun bindInAuthLoggingAction(logger: CrashlyticsLogger): CrashlyticsLoggerDelegate
}
