package com.taltelin.mobile.purchasehistory.recentitems.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.taltelin.mobile.espot.model.Espot
import com.taltelin.mobile.modality.ModalityType

/**
 * Abstraction for navigation to other parts of the app
 */
interface RecentItemsNavHelper {

    /**
     * @param context The context that is used for launching the intent
     */
    fun launchDeepLink(context: Context, url: String)

    /**
     * Launch ESpot via Deeplink Qliq url
     * @param espot Espot
     * @param position Position of E-Spot
     * @param activity Context
     */
    fun launchEspotDeeplink(espot: Espot, position: Int, activity: Context)

    /**
     * Returns the Intent rather than starting it, so the caller decides how to launch it. The
     * optional ids default to null when the caller has no order or store context.
     */
    fun goToPdp(
        activity: Activity,
        upc: String,
        position: Int,
        orderId: String? = null,
        divNumber: String? = null,
        storeNumber: String? = null,
        modalityType: ModalityType? = null
    ): Intent
}
