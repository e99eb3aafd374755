/*
 * Renders one selectable fulfillment option on the product details page: icon, name, price,
 * optional SNAP/EBT label, minimum quantity, stock message and time slot beside a radio button.
 * Callers fill it with updateProductModality, then may set the time slot text and the radio state
 * separately. The icon's resource id is kept in the image view's tag so modalityImage can read it
 * back. The font scale captured at construction decides whether the time slot is hidden.
 */
package com.taltelin.mobile.productcatalog.productdetails.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.compose.runtime.internal.StabilityInferred
import com.taltelin.mobile.R
import com.taltelin.mobile.commons.domains.FulfillmentDetail
import com.taltelin.mobile.commons.domains.PDPModalityInventoryStatus
import com.taltelin.mobile.components.product_price.ProductPriceView
import com.taltelin.mobile.components.product_price.ProductPriceViewModel

/**
 * View showing a selectable PDP modality option.
 */
@StabilityInferred(parameters = 0)
class ModalitySelectionView(
    context: Context,
    attrs: AttributeSet
) : LinearLayout(context, attrs) {
    companion object {
        private const val DEFAULT_SCALE_FOR_FONTS = 1.0f
        private const val MIN_QUANTITY = "minimum quantity"
    }

    /**
     * Read once at construction, so a later font-scale change only takes effect in a newly created
     * view.
     */
    private val fontScale: Float

    init {
        inflate(context, R.layout.pdp_modality_option, this)
        fontScale = resources.configuration.fontScale
    }

    /**
     * updates the modality corresponding UI
     */
    fun updateProductModality(
        fulfillmentDetail: FulfillmentDetail,
        @DrawableRes imageResource: Int,
        productPriceViewModel: ProductPriceViewModel,
        showEBT: Boolean = false,
        inventoryLevel: PDPModalityInventoryStatus,
        inventoryLevelMessage: String?
    ) {
        findViewById<TextView>(R.id.modality_text).text = fulfillmentDetail.type.displayName
        // Storing the id in the tag lets modalityImage return it later, since the resource id
        // cannot be read back from the drawable the ImageView shows.
        findViewById<ImageView>(R.id.modality_image).tag = imageResource
        findViewById<ImageView>(R.id.modality_image).setImageResource(imageResource)
        bindPriceInDrawer(productPriceViewModel)
        findViewById<TextView>(R.id.snap_ebt_text).visibility = if (showEBT) {
            VISIBLE
        } else {
            GONE
        }
        // Shown only for a minimum above 1; a minimum of 3 reads "minimum quantity: 3".
        if (fulfillmentDetail.getMinOrderQty() > 1) {
            findViewById<TextView>(R.id.min_quantity).run {
                visibility = VISIBLE
                text = "$MIN_QUANTITY: ${fulfillmentDetail.getMinOrderQty()}"
            }
        }
        // The message appears only for an available option that has a non-null message; other
        // statuses leave this view as the layout defines it.
        if (inventoryLevel == PDPModalityInventoryStatus.AVAILABLE &&
            inventoryLevelMessage != null
        ) {
            findViewById<TextView>(R.id.available_out_of_stock_message).run {
                visibility = VISIBLE
                text = inventoryLevelMessage
            }
        }
        // Runs last, so after every update the time slot is hidden whenever the font scale is
        // above 1.0, for example 1.3.
        checkScaleSettings()
    }

    /**
     * Binds a product price to the price view.
     * @param productPriceViewModel the product price
     */
    private fun bindPriceInDrawer(productPriceViewModel: ProductPriceViewModel) {
        findViewById<ProductPriceView>(R.id.product_price).bindPrice(productPriceViewModel)
    }

    private fun checkScaleSettings() {
        if (fontScale > DEFAULT_SCALE_FOR_FONTS) {
            findViewById<TextView>(R.id.time_slot).visibility = View.GONE
        }
    }

    /**
     * Sets only the text, so a time slot hidden by checkScaleSettings stays hidden.
     */
    fun updateTimeSlot(value: String) {
        findViewById<TextView>(R.id.time_slot).text = value
    }

    fun toggleRadioButton(checked: Boolean) {
        findViewById<RadioButton>(R.id.modality_selection).isChecked = checked
    }

    /**
     * Forwards radio taps to this view's own performClick, so a click listener set on the whole
     * option handles both kinds of tap.
     */
    fun overrideRadioOnClick() {
        findViewById<RadioButton>(R.id.modality_selection).setOnClickListener {
            performClick()
        }
    }

    val modalityTypeText: String
        get() = findViewById<TextView>(R.id.modality_text).text.toString()

    /**
     * Falls back to the pickup icon when no tag has been set, that is, before
     * updateProductModality has run.
     */
    val modalityImage: Int
        @DrawableRes
        get() = (findViewById<ImageView>(R.id.modality_image).tag as Int?)
            ?: R.drawable.kds_icons_pickup
}
