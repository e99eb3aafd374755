/*
 * Connects the sync service's completion broadcasts to a caller's receiver through the app-local
 * LocalBroadcastManager. Callers register and later unregister the same receiver instance. Both
 * functions do nothing if either argument is null.
 */
package com.taltelin.mobile.shoppinglist.data.remote

import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter

import androidx.localbroadcastmanager.content.LocalBroadcastManager

/**
 * Register receiver to get result from the sync service.
 */
fun registerServiceResultReceiver(context: Context?, receiver: BroadcastReceiver?) {
    if (context != null && receiver != null) {
        // A receiver registered here only gets broadcasts whose action matches this exact string.
        val intentFilter = IntentFilter("com.taltelin.mobile.shoppinglist.SYNC_COMPLETE")
        LocalBroadcastManager.getInstance(context).registerReceiver(receiver, intentFilter)
    }
}

/**
 * Unregister receiver for sync service.
 */
fun unregisterServiceResultReceiver(context: Context?, receiver: BroadcastReceiver?) {
    if (context != null && receiver != null) {
        LocalBroadcastManager.getInstance(context).unregisterReceiver(receiver)
    }
}
