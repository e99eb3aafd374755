/*
 * Shows which fulfillment modalities a product supports by styling four labels and building one
 * accessibility description from the enabled ones. bindProductAvailabilityView empties the shared
 * list, styles each label through setAvailablity, which adds every enabled label's visible text to
 * that list, and then calls updateAccessibility, which reads it. For this reason the accessibility
 * update must come after all labels are styled.
 */
package com.taltelin.mobile.components.availability

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import com.taltelin.design.extensions.resolveColorAttribute
import com.taltelin.mobile.enrichedproductcatalog.R
import com.taltelin.mobile.modality.ModalityType

class ProductAvailabilityView(
    context: Context,
    attributeSet: AttributeSet
) : ConstraintLayout(context, attributeSet) {

    /**
     * Holds the text of the enabled labels in the order in-store, pickup, ship, delivery, and is
     * rebuilt on each bind.
     */
    private val listOfModalities = mutableListOf<String>()

    init {
        View.inflate(context, R.layout.view_product_availability, this)
    }

    fun bindProductAvailabilityView(
        fulfillmentOptions: List<String>,
        isSoldInStore: Boolean = false,
        hideStoreBasedFeatures: Boolean = false
    ) {
        // Without this, a second bind would add labels on top of those left from the previous one.
        listOfModalities.clear()
        // When store features are hidden, the in-store and pickup labels are skipped, so their
        // text never reaches the description.
        if (hideStoreBasedFeatures) {
            findViewById<Group>(R.id.in_store_and_pickup_group).visibility = View.GONE
        } else {
            findViewById<Group>(R.id.in_store_and_pickup_group).visibility = View.VISIBLE
            findViewById<TextView>(R.id.availability_for_in_store).apply {
                // Marked available if the product is sold in store, even when the options lack the
                // in-store value.
                setAvailablity(
                    isEnabled = isSoldInStore || fulfillmentOptions.contains(ModalityType.IN_STORE.value)
                )
            }
            findViewById<TextView>(R.id.availability_for_pick_up).apply {
                setAvailablity(
                    isEnabled = fulfillmentOptions.contains(ModalityType.PICKUP.value)
                )
            }
        }
        findViewById<TextView>(R.id.availability_for_ship).apply {
            setAvailablity(
                isEnabled = fulfillmentOptions.contains(ModalityType.SHIP.value)
            )
        }

        findViewById<TextView>(R.id.availability_for_delivery).apply {
            setAvailablity(
                isEnabled = fulfillmentOptions.contains(ModalityType.DELIVERY.value)
            )
        }
        // For example, if the options hold the ship and delivery values, isSoldInStore is true and
        // nothing is hidden, the list becomes the in-store, ship and delivery texts joined with ",
        // ".
        updateAccessibility()
    }

    /**
     * Enabled labels get the inkDefault color and bold type, while disabled ones get inkSubdued
     * and normal type.
     */
    private fun TextView.setAvailablity(isEnabled: Boolean) {
        setTextColor(
            context.resolveColorAttribute(
                if (isEnabled) R.attr.inkDefault else R.attr.inkSubdued
            )
        )
        typeface = if (isEnabled) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        if (isEnabled) listOfModalities.add(text.toString())
    }

    private fun updateAccessibility() {
        // With no available modality, the content description is cleared, so an older one
        // cannot stay in place.
        if (listOfModalities.size > 0) {
            findViewById<ConstraintLayout>(R.id.product_view).apply {
                contentDescription =
                    context.getString(
                        R.string.product_availability_view_available_accessibility,
                        listOfModalities.joinToString(", ")
                    )
            }
        } else {
            findViewById<ConstraintLayout>(R.id.product_view).contentDescription = null
        }
    }
}
