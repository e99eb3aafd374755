package com.taltelin.mobile.shoppinglist.navigator

import android.content.Context
import androidx.annotation.StringRes
import com.taltelin.mobile.shoppinglist.domain.ShoppingListWeeklyAdProjection

/**
 * A class responsible for outward navigation within the shoppinglist module.
 */
interface ShoppingListOutwardNavigator {

    /**
     * Route to ProductDetailFragmentActivity where the use selected shopping list item will be displayed.
     */
    fun startProductDetailsFlow(context: Context, upc: String?, productPosition: Int)

    /**
     * Route to PurchaseHistoryActivity where the user can find past purchases.
     */
    fun startPastPurchasesFlow(context: Context)

    /**
     * Route Unauthenticated users to sign in activity.
     */
    fun startAuthenticationFlow(context: Context, breadCrumb: Class<*>, @StringRes titleRes: Int)

    /**
     * Start Weekly Ad Item Detail Activity.
     */
    fun startWeeklyAdItemDetailFlow(
        context: Context,
        shoppingListWeeklyAdProjection: ShoppingListWeeklyAdProjection
    )

    /**
     * Start Home Activity.
     */
    fun startHomeActivity(context: Context)
}
