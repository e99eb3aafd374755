package com.taltelin.mobile.cart

import android.content.Intent

/**
 * Gives other features the intent that opens the cart screen, without depending on the cart's
 * activity class.
 */
interface CartNavigator {
    fun intentForCart(): Intent
}
