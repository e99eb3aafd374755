package com.taltelin.mobile.shoppinglist.action

import android.content.Context

/**
 * Contract with the actions handled while interacting with an Espot.
 */
interface EspotAction {
    /**
     * Opens the given deep link url.
     */
    fun launchEspotDeepLink(context: Context?, url: String)
}
