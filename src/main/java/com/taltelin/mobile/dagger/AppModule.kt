/*
 * Wires application-wide objects into the Dagger graph: three abstract bindings point interfaces
 * at concrete classes, and the companion object's providers build the rest. Context is taken from
 * TaltelinContext's applicationContext, and the AccountManager and ContentResolver providers are
 * built from that Context, so all three need a TaltelinContext in the graph. Only the
 * post-execution thread and the executor are singletons; every other provider runs again on each
 * injection.
 */
package com.taltelin.mobile.dagger

import android.accounts.AccountManager
import android.content.ContentResolver
import android.content.Context
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.taltelin.mobile.configuration.ConfigurationClient
import com.taltelin.mobile.configuration.ConfigurationComponent
import com.taltelin.mobile.context.TaltelinComponentManager
import com.taltelin.mobile.context.TaltelinContext
import com.taltelin.mobile.context.TaltelinPreferencesManager
import com.taltelin.mobile.mobileserviceselector.client.BootstrapFeatureRepository
import com.taltelin.mobile.mobileserviceselector.client.ContentResolverBootstrapFeatureRepository
import com.taltelin.mobile.service.PostExecutionThread
import com.taltelin.mobile.service.PostExecutionThreadHandler
import dagger.Binds
import dagger.Module
import dagger.Provides
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import javax.inject.Singleton

@Module
internal abstract class AppModule {
    @Binds
    abstract fun bindFeatureRepository(repository: ContentResolverBootstrapFeatureRepository): BootstrapFeatureRepository

    /**
     * Requests for TaltelinComponentManager get the map-backed manager defined in this package.
     */
    @Binds
    abstract fun bindTaltelinComponentManager(componentManager: DaggerTaltelinComponentManager): TaltelinComponentManager

    @Binds
    abstract fun bindConfigurationComponent(client: ConfigurationClient): ConfigurationComponent

    companion object {
        @Provides
        @Singleton
        @JvmName("providePostExecutionThread\$common_release")
        internal fun providePostExecutionThread(): PostExecutionThread = PostExecutionThreadHandler()

        @Provides
        @Singleton
        @JvmName("provideExecutor\$common_release")
        internal fun provideExecutor(): Executor = Executors.newCachedThreadPool()

        @Provides
        @JvmName("providePreferencesManager\$common_release")
        internal fun providePreferencesManager(kontext: TaltelinContext): TaltelinPreferencesManager = kontext.preferencesManager

        @Provides
        @JvmName("providesAndroidAccountManager\$common_release")
        internal fun providesAndroidAccountManager(context: Context) = AccountManager.get(context)

        @Provides
        @JvmName("provideContext\$common_release")
        internal fun provideContext(taltelinContext: TaltelinContext): Context = taltelinContext.applicationContext

        @Provides
        @JvmName("provideContentResolver\$common_release")
        internal fun provideContentResolver(context: Context): ContentResolver = context.contentResolver

        /**
         * Unscoped, so each injection site gets its own Gson with default settings.
         */
        @Provides
        @JvmName("provideGson\$common_release")
        internal fun provideGson(): Gson = GsonBuilder().create()
    }
}
