package com.taltelin.mobile.dumplog

import com.taltelin.mobile.dumplog.components.DumpLogComponent
import com.taltelin.mobile.dumplog.components.DumpLogManagerComponent
import com.taltelin.mobile.http.error.ErrorInterceptorCallback
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoSet

/**
 * The Dagger module that provides the [DumpLogComponent]
 *
 */
@Module
abstract class DumpLogModule {
    /**
     * Provide the dump log component
     */
    @Binds
    abstract fun providesComponent(component: DumpLogManagerComponent): DumpLogComponent

    /**
     * Provide the ErrorInterceptorCallback
     */
    @Binds
    @IntoSet
    abstract fun providesErrorInterceptorCallback(
        component: DumpLogManagerComponent
    ): ErrorInterceptorCallback
}
