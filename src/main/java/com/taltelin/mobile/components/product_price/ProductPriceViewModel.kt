/*
 * Adapts a PriceModel for ProductPriceView, reading prices live from the model while keeping local
 * flags the view reads at bind time; hideMinAdvPrice and setIsFromCartFlow write straight through
 * to the model's minimum advertised price flag.
 */
package com.taltelin.mobile.components.product_price

import androidx.annotation.VisibleForTesting
import com.taltelin.mobile.commons.viewmodel.PriceModel

class ProductPriceViewModel(
    @VisibleForTesting
    val priceModel: PriceModel
) {
    private var canShowPricePerUnit: Boolean = true
    var displayPromoPriceOnly: Boolean = false
    val standardPrice: String? get() = priceModel.standardPrice
    val promoPrice: String? get() = priceModel.promoPrice
    var superScripDisabled: Boolean = false

    init {
        superScripDisabled = priceModel.isPromoSuperScriptDisabled
    }

    fun isPromoAvailable(): Boolean = priceModel.isPromoPriceAvailable
    val showAboutEach: Boolean
        get() = priceModel.showAboutEach()
    val showPricePerUnit: Boolean
        get() = canShowPricePerUnit && priceModel.showPricePerUnit()
    val pricePerUnit: String?
        get() {
            return if (showPricePerUnit) {
                priceModel.pricePerUnit
            } else {
                null
            }
        }

    fun hideMinAdvPrice() {
        priceModel.setShowMinAdvPrice(false)
    }

    fun setIsFromCartFlow(isFromCartFlow: Boolean) {
        priceModel.setShowMinAdvPrice(!isFromCartFlow)
    }

    fun hidePricePerUnit() {
        canShowPricePerUnit = false
    }
}
