/*
 * Handles the broadcast sent after the user picks a target in the share chooser built by
 * ShoppingListShareIntentFactory. onReceive reads the item bundle and the chosen component, and it
 * records a share event only when both are present.
 */
package com.taltelin.mobile.shoppinglist.share

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.ProductValueBuilder.ShareItemsProduct
import com.taltelin.mobile.shoppinglist.analytics.event.ShoppingListEvent
import com.taltelin.mobile.shoppinglist.domain.ShoppingListItem
import com.taltelin.mobile.shoppinglist.domain.upc
import com.taltelin.telemetry.Telemeter
import dagger.android.DaggerBroadcastReceiver
import java.util.ArrayList
import javax.inject.Inject

class ShoppingListShareBroadcastReceiver : DaggerBroadcastReceiver() {

    @Inject
    lateinit var telemeter: Telemeter

    override fun onReceive(context: Context, intent: Intent) {
        // DaggerBroadcastReceiver injects its fields in super.onReceive, so this call must come
        // before telemeter is used.
        super.onReceive(context, intent)
        val extra: Bundle? = intent.getBundleExtra(EXTRA_BUNDLE)
        val listItems: ArrayList<ShoppingListItem>? = extra?.getParcelableArrayList(EXTRA_LIST_ITEMS)
        // The system adds the chosen component when a chooser started with an IntentSender
        // completes.
        val category: ComponentName? = intent.getParcelableExtra(Intent.EXTRA_CHOSEN_COMPONENT)

        if (listItems != null && category != null) {
            telemeter.record(ShoppingListEvent.ShareItemsEvent)
        }
    }

    /**
     * Maps items to analytics products and skips any item without a upc, so the result can be
     * shorter than the input.
     */
    private fun convertToShareItemProducts(itemList: List<ShoppingListItem>): MutableList<ShareItemsProduct> {
        val productList = mutableListOf<ShareItemsProduct>()

        itemList.forEach {
            if (it.upc != null) {
                val nodeId = it.categoryId.toInt()
                val categoryName = it.categoryName
                val productName = it.name
                val upc = it.upc!!

                productList.add(
                    ShareItemsProduct(
                        nodeId = nodeId,
                        categoryName = categoryName,
                        productName = productName,
                        upc = upc
                    )
                )
            }
        }

        return productList
    }
    companion object {
        /**
         * These keys are shared with the factory that packs the items into the intent.
         */
        const val EXTRA_LIST_ITEMS = "EXTRA_LIST_ITEMS"
        const val EXTRA_BUNDLE = "EXTRA_BUNDLE"
    }
}
