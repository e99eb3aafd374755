package com.taltelin.mobile.search.view.filter

import com.taltelin.mobile.commons.service.WaysToShop
import com.taltelin.mobile.search.analytics.util.removeFilterFacet

/**
 * A lambda class used in toggle ways to shop to manage the ways to shop
 * list [mutableWaysToShopList]
 *
 * @property waysToShop a local ways to shop object
 */
internal class ToggleWaysToShopLambda(private val waysToShop: WaysToShop) : Function1<MutableList<WaysToShop>, Unit> {
    override fun invoke(mutableWaysToShopList: MutableList<WaysToShop>) {
        // This is a toggle on equality: a present ways-to-shop entry is removed with
        // removeFilterFacet, otherwise it is appended to the list.
        if (mutableWaysToShopList.contains(waysToShop)) {
            mutableWaysToShopList.removeFilterFacet(waysToShop)
        } else {
            mutableWaysToShopList.add(waysToShop)
        }
    }
}
