package com.taltelin.mobile.commons.viewmodel

import android.os.Parcelable

/**
 * Interface for a minimal interface to display price information for a view
 */
interface PriceModel : Parcelable {
    /**
     * The text to be displayed for the standard price
     */
    val standardPrice: String

    /**
     * Defaults to a no-op, so implementations that never show a minimum advertised price need not
     * override it.
     */
    fun setShowMinAdvPrice(showMinAdvPrice: Boolean) {
        // only applicable for channels that show minimum advertised price
        // default behavior is to do nothing
    }

    /**
     * Returns true if a promotional price is present.
     */
    val isPromoPriceAvailable: Boolean
        get() = false

    /**
     * The text to be displayed for a promotional price or null if there is none available.
     */
    val promoPrice: String?
        get() = null
    /**
     * The price per ProductVariantType
     */
    val pricePerUnit: String?
        get() = null

    /**
     * Returns if the promo superscript style property for applying margins is disabled.
     */
    val isPromoSuperScriptDisabled: Boolean
        get() = false

    /**
     * Both flags default to false, so a model hides per-unit and "about each" text unless it
     * overrides them.
     */
    fun showPricePerUnit(): Boolean {
        return false
    }

    fun showAboutEach(): Boolean {
        return false
    }
}
