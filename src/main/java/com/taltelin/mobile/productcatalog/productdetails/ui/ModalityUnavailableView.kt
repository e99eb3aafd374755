/*
 * Renders a fulfillment option that cannot be chosen, with its icon, name and optional SNAP/EBT
 * label. updateView picks one of two explanations from the inventory status. Out of stock shows
 * the stock message and, when a price model is given, the price. Any other status shows the
 * unavailable reason instead. The option's container is disabled on each update.
 */
package com.taltelin.mobile.productcatalog.productdetails.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import com.taltelin.design.extensions.getDrawable
import com.taltelin.mobile.R
import com.taltelin.mobile.commons.domains.PDPModalityInventoryStatus
import com.taltelin.mobile.components.product_price.ProductPriceView
import com.taltelin.mobile.components.product_price.ProductPriceViewModel
import com.taltelin.mobile.modality.ModalityType

/**
 * View for "Unavailable" state of PDP modality options
 */
@StabilityInferred(parameters = 0)
class ModalityUnavailableView(
    context: Context,
    attrs: AttributeSet
) : ConstraintLayout(context, attrs) {

    init {
        inflate(context, R.layout.pdp_modality_unavailable_option, this)
    }

    fun updateView(
        fulfillmentType: ModalityType,
        @DrawableRes image: Int,
        showEBT: Boolean,
        productPriceViewModel: ProductPriceViewModel? = null,
        productInventoryLevelMessage: String? = null,
        inventoryLevelStatus: PDPModalityInventoryStatus
    ) {
        // Only OUT_OF_STOCK counts here; every other status, AVAILABLE included, takes the
        // unavailable-reason branch.
        val isOutOfStock = inventoryLevelStatus == PDPModalityInventoryStatus.OUT_OF_STOCK
        // Without a price model, or when the item is not out of stock, the price view keeps the
        // visibility set in the layout.
        if (isOutOfStock && productPriceViewModel != null) {
            findViewById<ProductPriceView>(R.id.product_price).run {
                visibility = VISIBLE
                bindPrice(productPriceViewModel)
            }
        }
        findViewById<TextView>(R.id.out_of_stock_message).run {
            visibility = if (isOutOfStock) VISIBLE else GONE
            // A null message leaves the layout's text in place.
            if (productInventoryLevelMessage != null) {
                text = productInventoryLevelMessage
            }
        }
        findViewById<TextView>(R.id.unavailable_reason).run {
            visibility = if (!isOutOfStock) VISIBLE else GONE
        }
        // Disabled on every call, whatever the inventory status.
        findViewById<ConstraintLayout>(R.id.product_unavailable_modality_option).isEnabled = false

        findViewById<TextView>(R.id.modality_text).text = fulfillmentType.displayName
        findViewById<ImageView>(R.id.modality_image)
            .setImageDrawable(
                getDrawable(image)
            )
        findViewById<TextView>(R.id.snap_ebt_text).visibility = if (showEBT) VISIBLE else GONE
    }
}
