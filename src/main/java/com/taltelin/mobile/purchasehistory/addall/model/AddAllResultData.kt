package com.taltelin.mobile.purchasehistory.addall.model

import android.os.Parcelable
import com.taltelin.mobile.commons.viewmodel.ProductViewModel
import kotlinx.parcelize.Parcelize

/**
 * What adding all of an order's items to the cart came to: how many were added, how many the cart
 * refused, and the products that could not be added at all.
 */
@Parcelize
data class AddAllResultData(
    val itemsAdded: Int,
    val ineligibleItems: Int,
    val unavailableItems: List<ProductViewModel>
) : Parcelable
