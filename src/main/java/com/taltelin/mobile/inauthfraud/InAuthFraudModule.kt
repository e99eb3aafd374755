/*
 * Dagger module that makes InAuthFraudLoggingAction the implementation injected wherever
 * InAuthFraudLogging.InAuthLoggingAction is requested.
 */
package com.taltelin.mobile.inauthfraud

import com.taltelin.mobile.util.fraudcheck.InAuthFraudLogging
import dagger.Binds
import dagger.Module

@Module
interface InAuthFraudModule {
    @Binds
    fun bindInAuthLoggingAction(action: InAuthFraudLoggingAction): InAuthFraudLogging.InAuthLoggingAction
}
