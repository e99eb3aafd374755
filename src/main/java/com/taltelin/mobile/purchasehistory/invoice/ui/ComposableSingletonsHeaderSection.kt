/*
 * Holds a stored composable lambda that renders HeaderSection with fixed sample values for every
 * parameter. This lets the header be shown without a real order or store lookup.
 */
package com.taltelin.mobile.purchasehistory.invoice.ui

import androidx.compose.runtime.Composable
import com.taltelin.mobile.alayer.address.AddressContract
import com.taltelin.mobile.alayer.address.Location
import com.taltelin.mobile.banner.Banners
import com.taltelin.mobile.purchasehistory.alayer.domain.PurchaseHistoryAtlas
import com.taltelin.mobile.purchasehistory.model.PurchaseType
import kotlin.collections.listOf

internal object `ComposableSingletons$HeaderSectionKt` {
    /**
     * Builds a Pickup order for the given banner constant, with a store whose location is the zero
     * latitude and longitude pair. The StoreInfo, AddressContract and Location objects are
     * constructed inside the lambda body, so each invocation creates them again.
     */
    internal val `lambda-1`: @Composable () -> Unit = {
        HeaderSection(
            orderDate = "Tuesday, September 15, 2020",
            banner = Banners.TALTELIN,
            purchaseType = PurchaseType.Pickup,
            orderNumber = "1234567890",
            store = PurchaseHistoryAtlas.StoreInfo(
                name = "Sample Market",
                address = AddressContract(
                    lines = listOf("123 Example St"),
                    city = "Springfield",
                    zip = "00000",
                    state = "OH",
                    country = "US"
                ),
                location = Location(latitude = 0.0, longitude = 0.0)
            )
        )
    }
}
