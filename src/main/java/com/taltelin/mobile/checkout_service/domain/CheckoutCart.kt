package com.taltelin.mobile.checkout_service.domain

import android.os.Parcelable
import com.taltelin.mobile.cart.domain.OriginalPrice
import com.taltelin.mobile.cart.domain.alayer.SubstitutionPolicy
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates Parcelable code from the constructor, so every field type here must itself
 * be parcelable or a supported type, and gtin13 and quantity have no defaults.
 */
@Parcelize
data class CheckoutCart(
    /**
     * The global trade item number
     */
    val gtin13: String?,

    /**
     * The cart item id
     */
    val id: String? = null,

    /**
     * Instructions or notes in the cart
     */
    val instructions: String? = null,

    /**
     * The offer id of the cart item
     */
    val offerId: String? = null,

    /**
     * The original price of the item
     */
    val originalPrice: OriginalPrice? = null,

    /**
     * The product information
     */
    val product: CheckoutProduct? = null,

    /**
     * The quantity of the product
     */
    val quantity: Int?,

    /**
     * The seller id of the cart item
     */
    val sellerId: String? = null,

    /**
     * Substitution items selected
     */
    val substitutionItems: List<String>? = null,

    /**
     * Substitution policy of the cart item
     */
    val substitutionPolicy: SubstitutionPolicy = SubstitutionPolicy.NONE,

    /**
     * Weight of the cart item
     */
    val weight: String? = null
) : Parcelable
