/*
 * Hides CartActivity behind the CartNavigator interface by building its launch intent from the
 * injected context.
 */
package com.taltelin.mobile.cart.utils

import android.content.Context
import android.content.Intent
import com.taltelin.mobile.cart.CartNavigator
import com.taltelin.mobile.cart.ui.CartActivity
import javax.inject.Inject

class CartNavigatorImpl @Inject internal constructor(val context: Context) :
  CartNavigator {
  override fun intentForCart(): Intent = CartActivity.buildIntent(context)
}
