package com.taltelin.mobile.dagger

import dagger.Module
import dagger.Provides
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** Dagger Module that provides the coroutine dispatchers injected under a qualifier. */
@Module
public object DispatcherModule {

    /** The IO dispatcher, for blocking network and database work. */
    @Provides
    @IoDispatcher
    public fun providesIoDispatcher(): CoroutineDispatcher = Dispatchers.IO
}
