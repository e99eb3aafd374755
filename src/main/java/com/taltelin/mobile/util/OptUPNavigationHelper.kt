/*
 * Declares navigation out of nutrition insight screens to purchases, shop-all items and customer
 * service, plus building a login intent and opening deep links. The companion holds three
 * consecutive result codes, 3224 to 3226, one per nutrition insight destination.
 */
package com.taltelin.mobile.util

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment

interface OptUPNavigationHelper {

    companion object {
        const val NUTRITION_INSIGHT_MY_PURCHASES_RESULT = 3224
        const val NUTRITION_INSIGHT_SHOP_ALL_ITEMS_RESULT = 3225
        const val NUTRITION_INSIGHT_CUSTOMER_SERVICE_RESULT = 3226
    }

    fun goToMyPurchasesFromNutritionInsight(fragment: Fragment)

    fun goToShopAllItemsFromNutritionInsight(fragment: Fragment)

    fun goToCustomerServiceFromNutritionInsight(fragment: Fragment)

    fun navigateToLoginActivity(
        context: Context,
        instructionsResId: Int,
        actionBarDescription: Int,
        applicationNavigationItemId: String,
        breadCrumb: Class<*>
    ): Intent

    fun launchDeepLink(context: Context, url: String)
}
