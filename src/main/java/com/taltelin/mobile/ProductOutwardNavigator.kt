package com.taltelin.mobile

import android.content.Context
import com.taltelin.mobile.commons.domains.EnrichedProduct

/**
 * Interface defining outward navigation actions for products
 */
interface ProductOutwardNavigator {
    /**
     * Both starters need a Context able to launch the activity.
     */
    fun startChooseDestinyActivity(context: Context)

    fun startCouponActivity(context: Context, enrichedProduct: EnrichedProduct)
}
