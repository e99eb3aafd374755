package com.taltelin.mobile.search.view.action

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.taltelin.mobile.analytics.ProductViewScenario
import com.taltelin.mobile.analytics.domain.list.SearchInfo
import com.taltelin.mobile.checkoutfulfillment.domain.FulfillmentType
import com.taltelin.mobile.commons.domains.VariantGroup
import com.taltelin.mobile.coupon.common.model.CouponTabType
import com.taltelin.mobile.instore.map.models.InStoreProduct
import com.taltelin.mobile.modality.ModalityType
import com.taltelin.mobile.productmanager.analytics.ProductAnalytic
import com.taltelin.mobile.search.analytics.model.EmpathyClickEvent

/**
 * The navigation, fragment and intent steps that the search screens hand to the app (the search
 * package knows none of the screens it opens).
 */
interface SearchResultAction {

    /** Request code of the sign-in started by [buildAuthActivity]. */
    val authRequestCode: Int

    /** Request code of a map search item picked for return. */
    val mapSearchItemToReturn: Int

    /** The navigation item the search screens belong to. */
    val navigationItem: String

    /** Shows the in-store map in [containerId] or removes it. */
    fun updateMap(showMap: Boolean, containerId: Int, fragmentManager: FragmentManager)

    fun actionStartMyCart(context: Context)

    fun actionMySaleItems(context: Context)

    fun actionPastPurchases(context: Context)

    /** Shows the searched products on the in-store map. */
    fun updateMapState(
        searchKey: String,
        products: List<InStoreProduct>,
        productSearchId: String,
        empathyClickEvent: EmpathyClickEvent?,
        variantGroupsForPC: List<VariantGroup>?
    )

    fun launchDeepLink(context: Context, promoUrl: String)

    fun buildIntentForModifyOrderFlow(
        activity: Activity,
        upc: String?,
        modalityType: ModalityType?,
        divNumber: String?,
        storeNumber: String?,
        productAnalytic: ProductAnalytic?,
        fulfillmentType: FulfillmentType?
    ): Intent

    fun launchForProduct(
        activity: Activity,
        upc: String?,
        productAnalytic: ProductAnalytic?,
        adapterPosition: Int,
        searchInfo: SearchInfo?,
        orderId: String?,
        divNumber: String?,
        storeNumber: String?,
        modalityType: ModalityType?
    ): Intent

    fun actionCouponActivity(context: Context, tabs: List<CouponTabType>): Intent

    fun actionWeeklyAdCircularsActivity(context: Context): Intent

    /** Puts the modality card in [containerId] unless it is there already. */
    fun addModalityFragment(context: FragmentActivity, fragmentManager: FragmentManager, containerId: Int)

    fun onModalityCardClicked(isCategorySearch: Boolean, fragmentManager: FragmentManager)

    fun launchForProduct(
        context: Context,
        upc: String?,
        productAnalytic: ProductAnalytic?,
        productViewScenario: ProductViewScenario?
    )

    fun buildAuthActivity(context: Context)

    fun buildReadBarcodeIntent(context: Context): Intent

    fun buildReadBarcodeIntentForModifyOrder(
        context: Context,
        fulfillmentType: FulfillmentType,
        divNumber: String?,
        storeNumber: String?,
        modalityType: ModalityType
    ): Intent
}
