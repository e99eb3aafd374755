/*
 * Defines the fixed set of title and message string pairs shown for purchase errors. The private
 * constructor limits instances to the nested objects.
 */
package com.taltelin.mobile.purchasehistory.model

import androidx.annotation.StringRes
import com.taltelin.mobile.R

sealed class MyPurchasesErrorMessage private constructor(
    @StringRes val title: Int = R.string.common_technical_difficulties,
    @StringRes val message: Int,
) {
    object RefundPending : MyPurchasesErrorMessage(R.string.my_purchases_refund_pending_title, R.string.my_purchases_refund_pending_message)

    object ProductUnavailable : MyPurchasesErrorMessage(R.string.my_purchases_no_product, R.string.my_purchases_no_product_message)

    /**
     * Only the message is given, so the title defaults to the technical difficulties string.
     */
    object InvalidModality :
        MyPurchasesErrorMessage(
            message = R.string.my_purchases_no_active_modality_message,
        )

    object Generic :
        MyPurchasesErrorMessage(
            message = R.string.common_generic_error_message,
        )
}
