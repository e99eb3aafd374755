package com.taltelin.mobile.analyticsscenarios.usageanalytics.base

import android.os.Parcelable

import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.AnalyticsKey.BagId
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.AnalyticsKey.BasketId
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.AnalyticsKey.FulfillmentMethod

import kotlinx.android.parcel.Parcelize

/**
 * Base model for logging purchased items.
 *
 * Classifies the order type based on the fulfillment method of the order.
 *
 * @param id Set for ScanBagGo and Cart, null for Fresh.
 */
sealed class FulfillmentBasketIDType(
    id: String?,
    val fulfillmentMethodBasketType: BasketFulfillmentMethod
) : Parcelable {

    /**
     * Returns the basket ID for orders of different fulfillment types.
     */
    internal fun toBasketIdAnalyticsKeyValue(): KeyValue? = when (this) {
        is ScanBagGo -> BagId(this.bagId)
        is Cart -> BasketId(this.basketId)
        is Fresh -> null
    }

    /**
     * Always returns a value; the nullable type only matches toBasketIdAnalyticsKeyValue. The
     * method is derived from the basket type, so Fresh reports its method even though it has no
     * basket ID.
     */
    internal fun toFulfillmentMethodKeyValue(): KeyValue? = FulfillmentMethod(
        fulfillmentMethodBasketType.value.value
    )

    /**
     * Use to denote scan bag go has been used for the order.
     *
     * @property bagId Bag ID.
     **/
    @Parcelize
    data class ScanBagGo(val bagId: String) :
        FulfillmentBasketIDType(bagId, BasketFulfillmentMethod.InStore)

    /**
     * Use to denote a cart has been used for the order.
     *
     * @property basketId Basket ID.
     **/
    @Parcelize
    data class Cart(
        val basketId: String,
        val fulfillmentMethod: CartBasketFulfillmentMethod
    ) : FulfillmentBasketIDType(basketId, fulfillmentMethod.fulfillment)

    /**
     * Use to denote this order is a Fresh order.
     **/
    @Parcelize
    object Fresh : FulfillmentBasketIDType(null, BasketFulfillmentMethod.Fresh)
}
