package com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems

import android.os.Parcelable
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.KeyValue
import kotlinx.android.parcel.Parcelize

// Order-ahead and order component variants, each passing its fixed name up to the base class.
sealed class ComponentName(
    override val value: String
) : KeyValue, Parcelable {
    /**
     * Only variant built from runtime input: the grid title is lowercased into value, so "Bakery"
     * and "BAKERY" both report "bakery". The raw title is kept for parcelling.
     */
    @Parcelize
    class OrderAheadDepartments(private val gridTitle: String) : ComponentName(gridTitle.lowercase())
    /**
     * Objects are singletons, so every use sends the same fixed name; values stay lowercase and
     * space-separated to match the lowercased grid titles.
     */
    @Parcelize
    object OrderAheadFreshStoreDetails : ComponentName("order ahead fresh store details")
    @Parcelize
    object OrderAheadFreshStoreLocator : ComponentName("order ahead fresh store locator")
    @Parcelize
    object OrderAheadMealsAndMore : ComponentName("order ahead meals and more")
    @Parcelize
    object OrderAheadProductDetails : ComponentName("order ahead product details")
    @Parcelize
    object OrderAheadSplash : ComponentName("order ahead splash")
    @Parcelize
    object OrderAheadRecentOrders : ComponentName("order ahead recent orders")
    /**
     * Each value must stay unique across variants, or two components report under one name.
     */
    @Parcelize
    object OrderCard : ComponentName("order card")
    @Parcelize
    object OrderComplete : ComponentName("order complete")
    @Parcelize
    object OrderConfirmation : ComponentName("order confirmation")
    @Parcelize
    object OrderCreationFailure : ComponentName("order creation failure")
    @Parcelize
    object OrderDetails : ComponentName("order details")
    @Parcelize
    object OrderDetailsToast : ComponentName("order details toast")
    @Parcelize
    object OrderError : ComponentName("order error")
    @Parcelize
    object OrderNotSubmitted : ComponentName("order not submitted")
    @Parcelize
    object OutOfStockProduct : ComponentName("out of stock product")
    @Parcelize
    object PatientProfile : ComponentName("patient profile")
}
