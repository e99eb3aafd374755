package com.taltelin.mobile.modifyorder.network

import com.taltelin.mobile.util.app.DetailItem

/**
 * Modify order detail error for a failed fraud check.
 */
internal class FraudError(
    detail: DetailItem,
    endpoint: String? = null,
    responseCode: Int? = null
) : ModifyDetailError(detail, endpoint, responseCode) {
    /**
     * flag indicating if error is for fraud post auth
     */
    val isForPostAuth = detail.validationCode == DetailItem.ValidationCode.FRAUD_POSTAUTH
}
