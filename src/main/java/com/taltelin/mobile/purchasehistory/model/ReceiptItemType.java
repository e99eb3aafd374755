package com.taltelin.mobile.purchasehistory.model;

/**
 * Kind of an item on a receipt.
 */
public enum ReceiptItemType {
	/**
	 * Normal store items.
	 */
	NORMAL,
	/**
	 * Fuel purchases.
	 */
	FUEL,
    /**
     * Gift card purchases.
     */
    GIFTCARD
}
