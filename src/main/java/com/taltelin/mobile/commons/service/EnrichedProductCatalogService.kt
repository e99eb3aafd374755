package com.taltelin.mobile.commons.service

import android.content.Context
import android.content.Intent
import android.os.Message
import android.os.Messenger
import com.taltelin.mobile.commons.EnrichedProductFetcher
import com.taltelin.mobile.service.AbstractIntentService
import com.taltelin.mobile.service.ServiceEvent
import com.taltelin.mobile.util.log.Log
import dagger.android.AndroidInjection
import javax.inject.Inject

/**
 * Fetches products by upc off the main thread and stores them in the product cache; replies to
 * the messenger passed in (if any) with [Message.arg1] set to the
 * [ServiceEvent.ServiceResponseType] ordinal and [Message.arg2] to the number of products fetched.
 */
class EnrichedProductCatalogService : AbstractIntentService(LOG_TAG) {

    @Inject
    lateinit var enrichedProductFetcher: EnrichedProductFetcher

    override fun onCreate() {
        AndroidInjection.inject(this)
        super.onCreate()
    }

    override fun onHandleIntent(intent: Intent?) {
        if (intent == null) return
        messenger = intent.getParcelableExtra(MESSENGER)
        val banner = intent.getStringExtra(EXTRA_BANNER).orEmpty()
        val upcs = intent.getStringArrayListExtra(EXTRA_UPCS).orEmpty()
        val inclusions = intent.getStringArrayListExtra(EXTRA_INCLUSIONS).orEmpty()
        val reply = Message.obtain()
        try {
            val products = enrichedProductFetcher.getProductsForUpcs(banner, upcs, inclusions)
            reply.arg1 = ServiceEvent.ServiceResponseType.Success.ordinal
            reply.arg2 = products.size
        } catch (e: Exception) {
            Log.v(LOG_TAG, "Error fetching products: " + e.message)
            reply.arg1 = ServiceEvent.ServiceResponseType.Error.ordinal
        }
        if (messenger != null) sendMessage(LOG_TAG, reply)
    }

    companion object {
        private const val LOG_TAG = "EnrichedProductCatalogService"
        const val EXTRA_BANNER = "EXTRA_BANNER"
        const val EXTRA_UPCS = "EXTRA_UPCS"
        const val EXTRA_INCLUSIONS = "EXTRA_INCLUSIONS"

        /** The intent that fetches and caches the products of [upcs] with [inclusions]. */
        @JvmStatic
        fun buildGetEnrichedProductsByUpcsIntent(
            context: Context,
            messenger: Messenger?,
            banner: String,
            upcs: ArrayList<String>,
            inclusions: ArrayList<String>
        ): Intent = Intent(context, EnrichedProductCatalogService::class.java)
            .putExtra(MESSENGER, messenger)
            .putExtra(EXTRA_BANNER, banner)
            .putStringArrayListExtra(EXTRA_UPCS, upcs)
            .putStringArrayListExtra(EXTRA_INCLUSIONS, inclusions)
    }
}
