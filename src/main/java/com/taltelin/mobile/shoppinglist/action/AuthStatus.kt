package com.taltelin.mobile.shoppinglist.action

/**
 * Tells the shopping list screens whether the user is signed in.
 */
interface AuthStatus {
    fun isAuthenticated(): Boolean
}
