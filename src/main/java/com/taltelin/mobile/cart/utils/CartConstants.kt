/*
 * Fixed message strings, visible only inside this module, for sync failures and an operation the
 * intent service rejects.
 */
package com.taltelin.mobile.cart.utils

internal object CartConstants {
    const val USER_NOT_AUTHORIZED_WHILE_PERFORMING_SYNC = "User not authorized while performing sync"
    const val ERROR_WHILE_PERFORMING_SYNC = "Error while performing sync"
    const val CART_ACTION_INTENT_SERVICE_DOESNT_SUPPORT_THIS_OPERATION =
        "CartActionIntentService doesn't support this operation."
}
