package com.taltelin.mobile.bootstrap

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Messenger
import com.taltelin.mobile.store.model.StoreId
import dagger.android.DaggerIntentService
import javax.inject.Inject
import kotlin.jvm.JvmStatic
import kotlinx.coroutines.DelicateCoroutinesApi

/**
 * This class is used to pre-load the bootstrap cache while the main thread is doing something
 * else... typically during init of the app.
 */
class BootstrapIntentService : DaggerIntentService("BootstrapAppFeatureIntentService") {
    @Inject
    internal lateinit var bootstrapRepository: BootstrapRepository

    @DelicateCoroutinesApi
    override fun onHandleIntent(intent: Intent?) {
        intent ?: return
        // An explicit StoreId extra wins; division and store strings are used only when both are
        // present, otherwise storeId stays null.
        val storeId = getStoreIdExtra(intent) ?: run {
            val division = intent.getStringExtra(DIVISION)
            val store = intent.getStringExtra(STORE)
            if (division != null && store != null) {
                StoreId(division, store)
            } else {
                null
            }
        }
        // Without the extra, the cache is bypassed and the network is used.
        val useCache = intent.getBooleanExtra(BOOTSTRAP_USE_CACHE, false)

        // load bootstrap, either from cache or from network while ignoring cache.
        try {
            // Any exception is swallowed, so a failed preload never crashes the service; callers
            // learn nothing about the result here.
            bootstrapRepository.getLegacyBootstrapResponse(storeId, useCache)
        } catch (e: Exception) {
            // failures are ignored
        }
    }

    /**
     * Running the intent service via context manually (outside of Manifest declared
     * IntentService) requires the base context to be attached manually.  Otherwise the service
     * will immediately throw an exception when `startIntentService(intent)` is executed.
     */
    fun onHandleIntent(intent: Intent?, context: Context?) {
        // Must run before onHandleIntent, which otherwise has no base context when invoked outside
        // the manifest-declared service path.
        attachBaseContext(context)
        onHandleIntent(intent)
    }

    private fun getStoreIdExtra(intent: Intent): StoreId? {
        return intent.getParcelableExtra(EXTRA_STORE_ID)
    }

    companion object {
        const val STORE = "store"
        const val EXTRA_STORE_ID = "storeID"
        const val DIVISION = "division"
        const val BOOTSTRAP_USE_CACHE = "useCache"
        /**
         * Handler is wrapped in a Messenger so it can travel as a Parcelable extra.
         */
        const val BOOTSTRAP_HANDLER = "bootstrapHandler"

        @JvmStatic
        fun buildGetBootstrapNoCacheIntent(context: Context?, handler: Handler?): Intent {
            return Intent(context, BootstrapIntentService::class.java)
                .putExtra(BOOTSTRAP_HANDLER, Messenger(handler))
                .putExtra(BOOTSTRAP_USE_CACHE, false)
        }

        @JvmStatic
        fun buildGetBootstrapWithCacheIntent(context: Context?): Intent {
            return Intent(context, BootstrapIntentService::class.java)
                .putExtra(BOOTSTRAP_USE_CACHE, true)
        }

        /**
         * Same as the cache-only builder but also carries a reply Messenger.
         */
        @JvmStatic
        fun buildGetBootstrapWithCacheIntent(context: Context?, handler: Handler?): Intent {
            return buildGetBootstrapWithCacheIntent(context)
                .putExtra(BOOTSTRAP_HANDLER, Messenger(handler))
        }

        /**
         * StoreId is added on top of a no-cache intent, so this always forces a network load for
         * that store.
         */
        @JvmStatic
        fun noCacheStoreIdIntent(context: Context?, handler: Handler?, storeId: StoreId): Intent {
            return buildGetBootstrapNoCacheIntent(context, handler)
                .putExtra(EXTRA_STORE_ID, storeId)
        }
    }
}
