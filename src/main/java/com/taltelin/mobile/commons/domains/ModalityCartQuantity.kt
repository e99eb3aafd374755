package com.taltelin.mobile.commons.domains

import android.os.Parcelable

import com.taltelin.mobile.checkoutfulfillment.domain.FulfillmentType

import kotlinx.android.parcel.Parcelize

/**
 * Represents the cart quantity of a specific item for a specific modality.
 */
@Parcelize
data class ModalityCartQuantity(var cartQuantity: Int, val type: FulfillmentType) : Parcelable
