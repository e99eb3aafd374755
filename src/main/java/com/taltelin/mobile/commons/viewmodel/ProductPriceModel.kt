/*
 * Computes display prices for a product in one modality from the product's first fulfillment
 * detail whose modality matches. Each price getter repeats that lookup rather than caching it. A
 * flag set through setShowMinAdvPrice, combined with the product's below-minimum-advertised-price
 * flag, replaces the standard price with a cart notice and suppresses promo and per-unit prices. A
 * missing or "$0.00" regular price falls back to "Price may vary", which also hides the per-unit
 * price.
 */
package com.taltelin.mobile.commons.viewmodel

import androidx.annotation.VisibleForTesting
import com.taltelin.mobile.commons.domains.EnrichedProduct
import com.taltelin.mobile.commons.domains.FulfillmentDetail
import com.taltelin.mobile.modality.ModalityType

import kotlinx.android.parcel.Parcelize

/**
 * A PriceModel that provides prices for this particular product to be used for the
 * provided location.
 */
@Parcelize
class ProductPriceModel(
    private val product: EnrichedProduct,
    private val modalityType: ModalityType,
    private val considerProductAvailability: Boolean,
    private val disableSuperScriptStyle: Boolean = false
) : PriceModel {
    /**
     * A plain var outside the constructor, so Parcelize does not write it and a restored instance
     * starts false again until setShowMinAdvPrice is called.
     */
    private var canShowMinAdvPrice = false

    override val isPromoSuperScriptDisabled: Boolean
        get() = disableSuperScriptStyle

    private fun isPromoAvailable(): Boolean {
        val matchingFulfillmentDetail = getMatchingFulfillmentDetail()
        return if (matchingFulfillmentDetail == null) false else matchingFulfillmentDetail.isPromoPriceAvailable
    }

    /**
     * Methods responsible to return fulfillment detail based on Product and Modality.
     *
     * @return matching Fulfillment Detail.
     */
    @VisibleForTesting
    fun getMatchingFulfillmentDetail(): FulfillmentDetail? {
        // With availability considered, the product may substitute a different modality based on
        // its fulfillment options and store flag; otherwise the requested modality is used as is.
        val modalityBasedOnFulfillmentOptionsAndStoreFlag: ModalityType = if (considerProductAvailability) {
                product.getModalityBasedOnFulfillmentOptionsAndStoreFlag(this.modalityType)
            } else {
                this.modalityType
            }

        // Returns the first match in list order; a null or empty list, or no match, yields null.
        product.fulfillmentDetails?.run {
            for (detail in this) {
                if (detail.isOfModality(modalityBasedOnFulfillmentOptionsAndStoreFlag)) {
                    return detail
                }
            }
        }

        return null
    }

    override fun setShowMinAdvPrice(showMinAdvPrice: Boolean) {
        canShowMinAdvPrice = showMinAdvPrice
    }

    override val standardPrice: String
        get() {
            return if (showMinAdvPriceText) {
                "See Price in Cart"
            } else {
                regularPrice
            }
        }

    override val isPromoPriceAvailable: Boolean
        get() {
            // All three must hold: the matching detail reports a promo, its promo value differs
            // from the regular price, and the cart notice is not shown.
            return isPromoAvailable() && !isPromoAndRegularPriceSame && !showMinAdvPriceText
        }

    override val promoPrice: String?
        get() {
            // Can still be null when availability is true but the detail's promoDisplayPrice is
            // null.
            return if (isPromoPriceAvailable) {
                getMatchingFulfillmentDetail()
                    ?.promoDisplayPrice
            } else null
        }

    override fun showAboutEach(): Boolean {
        // Per-unit text appears only for a real price (not the fallback), outside cart-notice
        // mode, and for products requiring unit sizing.
        return (
            !isPriceMayVary &&
                !showMinAdvPriceText &&
                product.requiresUnitSizing()
            )
    }

    override val pricePerUnit: String?
        get() {
            val promoPricePerUnit = getMatchingFulfillmentDetail()?.promoPricePerUnitString
            return if (showAboutEach()) {
                // The promo per-unit string wins only when a promo is shown and the string is
                // non-empty; otherwise the regular per-unit string is used, which may itself be
                // null.
                when {
                    (!isPromoPriceAvailable || promoPricePerUnit.isNullOrEmpty()) -> {
                        getMatchingFulfillmentDetail()
                            ?.regularPricePerUnitString
                    }
                    else -> promoPricePerUnit
                }
            } else {
                null
            }
        }

    override fun showPricePerUnit(): Boolean {
        // An empty regular per-unit string is non-null, so it still counts as shown.
        return pricePerUnit != null
    }

    private val showMinAdvPriceText: Boolean
        private get() = canShowMinAdvPrice && product.isBelowMinimumAdvertisedPrice

    private val regularPrice: String
        private get() {
            val matchingFulfillmentDetail = getMatchingFulfillmentDetail()
            if (matchingFulfillmentDetail != null) {
                val regularDisplayPrice = matchingFulfillmentDetail.regularDisplayPrice
                if (regularDisplayPrice != null) {
                    // A zero price is treated as missing, so "$0.00" becomes "Price may vary" and
                    // is never displayed.
                    val price = if (regularDisplayPrice == "$0.00") null else regularDisplayPrice
                    return price ?: "Price may vary"
                }
            }

            return "Price may vary"
        }

    private val isPriceMayVary: Boolean
        /**
         * This is a text comparison, so a detail whose display price is literally "Price may vary"
         * also counts as varying.
         */
        private get() = regularPrice == "Price may vary"

    private val isPromoAndRegularPriceSame: Boolean
        private get() {
            val matchingFulfillmentDetail = getMatchingFulfillmentDetail()

            // Without a matching detail this yields false, so a missing detail never counts as a
            // same-price promo.
            return matchingFulfillmentDetail?.run {
                regularPrice == promoPriceValue
            } ?: false
        }
}
