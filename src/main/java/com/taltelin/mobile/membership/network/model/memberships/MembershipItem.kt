/*
 * Bundles a membership item's gtin13, modality type, original price and checkout product into one
 * parcelable value.
 */
package com.taltelin.mobile.membership.network.model.memberships

import android.os.Parcelable
import com.taltelin.mobile.cart.domain.OriginalPrice
import com.taltelin.mobile.checkout_service.domain.CheckoutProduct
import com.taltelin.mobile.modality.ModalityType
import kotlinx.parcelize.Parcelize

/**
 * All four properties are nullable and default to null.
 */
@Parcelize
data class MembershipItem(
    val gtin13: String? = null,
    val modalityType: ModalityType? = null,
    val originalPrice: OriginalPrice? = null,
    val product: CheckoutProduct? = null
) : Parcelable
