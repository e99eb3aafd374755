/*
 * Pairs each state of the product carousel with the string resource for its action button and the
 * analytics component name reported for that state. All four states share the same shop-all text
 * and differ only in component name.
 */
package com.taltelin.mobile.home.common.view.domain

import androidx.annotation.StringRes
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import com.taltelin.mobile.home.common.view.R

public enum class DiscoverOurProductState(
    @StringRes public val actionTextRes: Int,
    public val componentName: ComponentName
 ) {
    LOADING(
        actionTextRes = R.string.shop_all,
        componentName = ComponentName.Home
    ),
    START_MY_CART(
        actionTextRes = R.string.shop_all,
        componentName = ComponentName.StartMyCart
    ),
    SALES_ITEM(
        actionTextRes = R.string.shop_all,
        componentName = ComponentName.SaleItems
    ),
    RECENT_ITEMS(
        actionTextRes = R.string.shop_all,
        componentName = ComponentName.RecentItems
    )
}
