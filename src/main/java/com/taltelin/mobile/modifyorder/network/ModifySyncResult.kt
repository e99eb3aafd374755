/*
 * Two-case result: Proceed holds cart items, Failure holds a possibly null response of any type.
 */
package com.taltelin.mobile.modifyorder.network

import com.taltelin.mobile.cart.domain.CartItem
import com.taltelin.mobile.http.Response

sealed class ModifySyncResult {
	data class Proceed(val items: List<CartItem>): ModifySyncResult()
	data class Failure(val response: Response<*, *>?): ModifySyncResult()
}
