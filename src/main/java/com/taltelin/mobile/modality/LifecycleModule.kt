/*
 * Dagger module that supplies the process-wide LifecycleOwner from ProcessLifecycleOwner, bound
 * under the ProcessLifecycle qualifier for injection.
 */
package com.taltelin.mobile.modality

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner

import dagger.Module
import dagger.Provides

@Module
class LifecycleModule {
    @ProcessLifecycle
    @Provides
    fun provideProcessLifecycleOwner(): LifecycleOwner {
        return ProcessLifecycleOwner.get()
    }
}
