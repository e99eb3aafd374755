/*
 * Wraps a detail item with an optional endpoint and response code, each null unless supplied.
 */
package com.taltelin.mobile.modifyorder.network

import com.taltelin.mobile.util.app.DetailItem

class StoreError(
	detail: DetailItem,
	endpoint: String? = null,
	responseCode: Int? = null
) : ModifyDetailError(detail, endpoint, responseCode)
