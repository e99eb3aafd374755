/*
 * Checkout error about an item; it passes its DetailItem and both messages unchanged to
 * CheckoutException.
 */
package com.taltelin.mobile.checkoutprovider.service.exceptions;

import com.taltelin.mobile.util.app.DetailItem;

public class ItemException extends CheckoutException {

	public ItemException(DetailItem detail, String applicationErrorMessage, String applicationDisplayedMessage) {
		super(detail, applicationErrorMessage, applicationDisplayedMessage);
	}
}
