/*
 * Wraps a share intent in a system chooser whose callback IntentSender broadcasts to
 * ShoppingListShareBroadcastReceiver, carrying the items being shared.
 */
package com.taltelin.mobile.shoppinglist.share

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.os.Bundle
import com.taltelin.mobile.shoppinglist.domain.ShoppingListItem
import java.util.ArrayList

class ShoppingListShareIntentFactory(
    private val context: Context,
    private val shareIntent: Intent,
    private val shareTitle: String,
    private val shoppingListItems: List<ShoppingListItem>
) {
    fun createShareIntent(): Intent {
        return Intent.createChooser(
            shareIntent,
            shareTitle,
            intentSender
        )
    }

    /**
     * Each read builds a new PendingIntent. FLAG_CANCEL_CURRENT cancels an earlier one with the
     * same request code 0 and target, so only the latest stays valid. FLAG_MUTABLE lets the system
     * add the chosen component.
     */
    val intentSender: IntentSender
        get() {
            val intent = Intent(
                context.applicationContext,
                ShoppingListShareBroadcastReceiver::class.java
            )
            val extra = Bundle()
            // The items are copied into an ArrayList because putParcelableArrayList requires one,
            // then nested under EXTRA_BUNDLE.
            extra.putParcelableArrayList(ShoppingListShareBroadcastReceiver.EXTRA_LIST_ITEMS, ArrayList(shoppingListItems))
            intent.putExtra(ShoppingListShareBroadcastReceiver.EXTRA_BUNDLE, extra)
            val pendingIntent: PendingIntent
            pendingIntent = PendingIntent.getBroadcast(
                context.applicationContext,
                0,
                intent,
                PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_MUTABLE
            )
            return pendingIntent.intentSender
        }
}
