/*
 * Binds a list of cart products to modify-order product rows. Each row holder is built with
 * quantity text, the modality's fulfillment type and listeners that report back through two
 * callbacks. The listeners read the adapter's current items property when they fire, so after
 * setItems they index into the new list with the position they are given.
 */
package com.taltelin.mobile.modifyorder.view.additems

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.taltelin.mobile.commons.domains.CartProduct
import com.taltelin.mobile.commons.domains.EnrichedProduct
import com.taltelin.mobile.components.recyclerview.ModifyProductViewHolder
import com.taltelin.mobile.components.recyclerview.ProductViewHolder
import com.taltelin.mobile.configuration.ConfigurationComponent
import com.taltelin.mobile.krogerabacus.Abacus
import com.taltelin.mobile.modality.ModalityType
import com.taltelin.mobile.productcatalog.addproduct.usecase.ItemAction
import com.taltelin.mobile.user.TaltelinUserManagerComponent

/**
 * Adapter which holds a list of products to display to the shopper within the Add Items to Modify flow
 *
 */
class AddToModifyAdapter(
    private val userManagerComponent: TaltelinUserManagerComponent,
    private val configComponent: ConfigurationComponent,
    private var items: List<CartProduct>,
    private val modalityType: ModalityType,
    private val onItemActionPressed: (List<CartProduct>, Int, ItemAction?, Int, ModalityType) -> Unit,
    private val onItemPressed: (EnrichedProduct, Int) -> Unit,
    private val hideStoreBasedFeatures: Boolean = false,
    private val abacus: Abacus
) : RecyclerView.Adapter<ModifyProductViewHolder>() {

    /**
     * Every holder gets the same configuration and viewType is ignored, so rows differ only in
     * what onBindViewHolder puts into them.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ModifyProductViewHolder {
        val builder = ModifyProductViewHolder.Builder(userManagerComponent, configComponent, parent, hideStoreBasedFeatures, abacus)
        builder.withQuantityText()
        builder.withFulfillmentType(modalityType.cartFulfillmentType)
        builder.withItemActionListener(
            object : ProductViewHolder.ItemActionListener {
                override fun onItemAction(cartQty: Int, position: Int, action: ItemAction?, modalityType: ModalityType) {
                    // Hands over the whole list plus the position rather than one product, and the
                    // callback takes the action before cartQty, the reverse of the order the
                    // listener receives them in.
                    onItemActionPressed(items, position, action, cartQty, modalityType)
                }

                override fun onMaxQuantityReached() { /* NO-OP: interface requirement */ }
            }
        )
        // Tapping the total-quantity control is handled the same way as pressing the row: it opens
        // the product at that position.
        builder.withTotalCartQuantityListener {
            onItemPressed(items[it], it)
        }
        builder.withViewOptionsListener { }
        builder.withItemPressListener { onItemPressed(items[it], it) }
        builder.fromModifyOrderFlow()
        builder.withFulfillmentAvailabilityMessage(false)

        return builder.create()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Only swaps the list reference, which getItemCount and onBindViewHolder read the next time
     * they are called.
     */
    fun setItems(newItems: List<CartProduct>) {
        items = newItems
    }

    override fun onBindViewHolder(holder: ModifyProductViewHolder, position: Int) {
        // The adapter's own modality is used on every bind, whatever modality the item-action
        // listener later reports.
        holder.bind(items[position], modalityType)
    }
}
