package com.taltelin.mobile.dagger

import dagger.Module
import dagger.Provides
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope

/** Dagger Module that provides a CoroutineScope. */
@Module
public object CoroutineScopeModule {

    /** Provides a main coroutine scope. */
    @Provides
    @ScopeMain
    public fun providesMainScope(): CoroutineScope = MainScope()
}
