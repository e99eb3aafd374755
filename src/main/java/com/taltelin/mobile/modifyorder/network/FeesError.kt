package com.taltelin.mobile.modifyorder.network

import com.taltelin.mobile.util.app.DetailItem

/**
 * Modify order detail error related to fees.
 */
internal class FeesError(
    detail: DetailItem,
    endpoint: String? = null,
    responseCode: Int? = null
) : ModifyDetailError(detail, endpoint, responseCode)
