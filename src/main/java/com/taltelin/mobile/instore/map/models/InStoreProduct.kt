package com.taltelin.mobile.instore.map.models

import android.os.Parcelable
import com.taltelin.mobile.commons.domains.CartProduct
import kotlinx.android.parcel.Parcelize

/**
 * A product in the store together with whether it is checked.
 */
@Parcelize
data class InStoreProduct(
    private val storeProduct: CartProduct = CartProduct(),
    val isChecked: Boolean = false
) : CartProduct(storeProduct), Parcelable
