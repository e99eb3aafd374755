package com.taltelin.mobile.cuckoo.settings

import android.content.Context
import com.taltelin.cuckoo.Cuckoo
import com.taltelin.cuckoo.CuckooInterceptor
import com.taltelin.mobile.cuckoo.flagship.CuckooConfig
import com.taltelin.mobile.cuckoo.flagship.CuckooEventCollector
import com.taltelin.mobile.dagger.ActivityScope
import com.taltelin.mobile.dagger.ScopeMain
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector
import kotlinx.coroutines.CoroutineScope

/**
 * The Cuckoo mock settings screen and the interceptor that serves the mocks it enables.
 */
@Module
interface CuckooSettingsModule {

    @ActivityScope
    @ContributesAndroidInjector
    fun contributeCuckooConfigActivityInjector(): CuckooSettingsActivity

    companion object {

        @Provides
        fun provideCuckooConfigurationLoader(context: Context): Cuckoo.Configuration.Loader =
            Cuckoo.Configuration.Loader.build(context)

        /**
         * The interceptor's load events are collected on the main scope for as long as it lives.
         */
        @Provides
        fun provideCuckooInterceptor(
            context: Context,
            loader: Cuckoo.Configuration.Loader,
            source: CuckooConfig,
            @ScopeMain coroutineScope: CoroutineScope
        ): CuckooInterceptor = CuckooInterceptor(context, loader, source).also {
            CuckooEventCollector(it, coroutineScope, context, source)
        }
    }
}
