/*
 * Forwards a detail item, plus an endpoint and response code that default to null, to
 * ModifyDetailError.
 */
package com.taltelin.mobile.modifyorder.network

import com.taltelin.mobile.util.app.DetailItem

class ReservationError(detail: DetailItem, endpoint: String? = null, responseCode: Int? = null) : ModifyDetailError(detail, endpoint, responseCode)
