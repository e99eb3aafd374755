/*
 * Identifies a basket for analytics as a scan-bag-go bag, a cart or a fresh basket, and turns that
 * identity into one analytics key-value pair.
 */
package com.taltelin.mobile.analyticsscenarios.usageanalytics.base

import android.os.Parcelable
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.AnalyticsKey
import kotlinx.android.parcel.Parcelize

sealed class BasketIDType: Parcelable {
    /**
     * A scan-bag-go basket converts to a bag-id key, not a basket-id key, so its id goes under a
     * separate analytics field.
     */
    @Parcelize
    data class ScanBagGo(val bagId: String) : BasketIDType()

    @Parcelize
    data class Cart(val basketId: String) : BasketIDType()

    @Parcelize
    object Fresh : BasketIDType()

    // Fresh baskets are reported without a basket id.
    internal fun toAnalyticsKeyValue(): KeyValue = when (this) {
        is ScanBagGo -> AnalyticsKey.BagId(bagId)
        is Cart -> AnalyticsKey.BasketId(basketId)
        is Fresh -> AnalyticsKey.BasketId(null)
    }
}
