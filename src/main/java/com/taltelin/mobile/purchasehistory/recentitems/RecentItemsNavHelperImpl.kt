/*
 * Turns recent items taps into navigation. It opens product details with analytics context built
 * from the fulfillable basket, and it launches deep links from either a raw URL or the URL an
 * Espot resolves to. Every deep link goes through the injected launch handler.
 */
package com.taltelin.mobile.purchasehistory.recentitems

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.taltelin.mobile.cart.BasketType
import com.taltelin.mobile.cart.repository.CartHelper
import com.taltelin.mobile.deeplink.DeepLinkLaunchHandler
import com.taltelin.mobile.espot.model.Espot
import com.taltelin.mobile.espot.util.EspotUtil
import com.taltelin.mobile.modality.ModalityType
import com.taltelin.mobile.productcatalog.productdetails.ui.ProductDetailFragmentActivity
import com.taltelin.mobile.productmanager.analytics.ProductAnalytic
import com.taltelin.mobile.purchasehistory.recentitems.view.RecentItemsNavHelper
import javax.inject.Inject

/**
 * Class that helps with navigation, used so that it's simpler to change it if necessary.
 */
class RecentItemsNavHelperImpl @Inject constructor(
    private val cartHelper: CartHelper,
    private val espotUtil: EspotUtil,
    private val deeplinkLauncher: DeepLinkLaunchHandler
) : RecentItemsNavHelper {

    /**
     * Builds a ProductAnalytic from the item position, the order id and the current fulfillable
     * basket id and type. It then hands that analytic to the product detail launcher together with
     * the product, order and store details, always passing null for the argument after position.
     * The result is the Intent that launcher returns.
     */
    override fun goToPdp(
        activity: Activity,
        upc: String,
        position: Int,
        orderId: String?,
        divNumber: String?,
        storeNumber: String?,
        modalityType: ModalityType?
    ): Intent = ProductAnalytic.Builder()
        .withItemPosition(position)
        .withOrderId(orderId)
        .withBasketId(cartHelper.getBasketId(BasketType.FULFILLABLE))
        .withBasketType(BasketType.FULFILLABLE)
        .build()
        .let { productAnalytic ->
            ProductDetailFragmentActivity.launchForProduct(
                activity,
                upc,
                productAnalytic,
                position,
                null,
                orderId,
                divNumber,
                storeNumber,
                modalityType
            )
        }

    override fun launchDeepLink(context: Context, url: String) =
        deeplinkLauncher.launch(context, url)

    /**
     * The position is not used; only the URL resolved from the Espot reaches the launcher.
     */
    override fun launchEspotDeeplink(espot: Espot, position: Int, activity: Context) {
        val deepLinkUrl = espotUtil.getDeepLinkUrl(espot)
        deeplinkLauncher.launch(activity, deepLinkUrl)
    }
}
