/*
 * Holds the content of one list row, where every field except title has a default. Data-class
 * equality over all fields is what the adapter's DiffCallback uses to match items.
 */
package com.taltelin.design.components

import android.graphics.drawable.Drawable
import android.util.Log
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.view.AccessibilityDelegateCompat

@StabilityInferred(parameters = 0)
data class KdsListItem(
    val title: String,
    val subTitle: String = "",
    val icon: Drawable? = null,
    val trailingIcon: Drawable? = null,
    val badgeNumber: Int? = null,
    val metaData: String? = null,
    val accessibilityDelegate: AccessibilityDelegateCompat? = null
) : IconItem {

    override fun title(): String {
        return title
    }

    override fun icon(): Drawable? {
        return icon
    }

    /**
     * Each call builds a new listener whose only effect is a debug log entry under TAG.
     */
    override fun listener(): View.OnClickListener {
        return View.OnClickListener { Log.d(TAG, "ItemClicked!!!") }
    }

    companion object {
        val TAG: String = KdsListItem::class.java.simpleName
    }
}
