/*
 * Keeps one persisted boolean flag, hasEcommerceOrders, through a BooleanPreference property
 * delegate.
 */
package com.taltelin.mobile.purchasehistory.ecommwidget

import com.taltelin.mobile.context.BooleanPreference
import com.taltelin.mobile.context.TaltelinPreferencesManager
import javax.inject.Inject

class EcommPromoPreferences @Inject constructor(
  preferences: TaltelinPreferencesManager
) {

  companion object {
    private const val HAS_ECOMMERCE_ORDERS_KEY = "hasEcommerceOrders"
  }

  /**
   * Backed by the preferences manager under HAS_ECOMMERCE_ORDERS_KEY, with true passed as the
   * default value.
   */
  var hasEcommerceOrders: Boolean by BooleanPreference(
    HAS_ECOMMERCE_ORDERS_KEY,
    defaultValue = true,
    preferences
  )
}
