package com.taltelin.mobile.pharmacy.home

import android.content.Context
import android.content.Intent

import com.taltelin.mobile.pharmacy.newhome.ui.PharmacyMenuActivity

/**
 * Deep links into the pharmacy: banner://pharmacy/pharmacy opens the pharmacy home, and the
 * prescription tracker links (https://www.banner.com/rx/tracker?{data} and its short form
 * https://short.example/rx/{data}) open the tracker with the link's data.
 */
object PharmacyDeepLinks {

    /** The tracker link's data, which the tracker screen sends to the tracker-link service. */
    const val EXTRA_TRACKER_LINK = "EXTRA_TRACKER_LINK"

    private const val DATA_PARAM = "data"
    private const val RX_TRACKER_ACTIVITY = "com.taltelin.mobile.pharmacy.rxtracker.newui.RxTrackerActivity"

    fun buildIntentForDeepLink(
        context: Context,
        identifier: String,
        parameterValues: Map<String, String>,
        sourceIntent: Intent
    ): Intent = PharmacyMenuActivity.buildPharmacyMenuActivity(context)

    /** The long link carries its data as the whole query string. */
    fun buildTrackerUniversalLinkIntent(
        context: Context,
        identifier: String,
        parameterValues: Map<String, String>,
        sourceIntent: Intent
    ): Intent? = sourceIntent.data?.encodedQuery?.let { trackerIntent(context, it) }

    /** The short link carries its data as the last path segment. */
    fun buildTrackerUniversalShortLinkIntent(
        context: Context,
        identifier: String,
        parameterValues: Map<String, String>,
        sourceIntent: Intent
    ): Intent? = parameterValues[DATA_PARAM]?.let { trackerIntent(context, it) }

    // The tracker screen is named by class (as the pharmacy menu does), so the link opens it once
    // it is registered.
    private fun trackerIntent(context: Context, link: String): Intent? =
        link.takeIf { it.isNotEmpty() }?.let {
            Intent().setClassName(context, RX_TRACKER_ACTIVITY).putExtra(EXTRA_TRACKER_LINK, it)
        }
}
