/*
 * Has the same constructor shape as ReservationError; callers tell the two apart only by type.
 */
package com.taltelin.mobile.modifyorder.network

import com.taltelin.mobile.util.app.DetailItem

class RetryError(detail: DetailItem, endpoint: String? = null, responseCode: Int? = null) : ModifyDetailError(detail, endpoint, responseCode)
