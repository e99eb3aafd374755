package com.taltelin.mobile.purchasehistory.purchasedetails.network.model

import com.taltelin.mobile.purchasehistory.model.ReceiptID

/**
 * Base request for the order details.
 */
public sealed class OrderDetailsRequest {

    /**
     * Base request for the KCP order details.
     */
    public abstract class Kcp : OrderDetailsRequest() {

        /**
         * Shared by KcpOnly and KcpWithStore so callers can read the order ID without checking
         * which variant they hold. Receipt requests carry a ReceiptID instead and have no orderID.
         */
        public abstract val orderID: String
    }

    /**
     * Contains the KCP OrderID
     */
    public data class KcpOnly(override val orderID: String) : Kcp()

    /**
     * Contains the KCP OrderID and Store information
     */
    public data class KcpWithStore(
        override val orderID: String,
        val divisionNumber: String,
        val storeNumber: String
    ) : Kcp()

    /**
     * Contains the ReceiptID.
     */
    public data class Receipt(val receiptID: ReceiptID) : OrderDetailsRequest()
}
