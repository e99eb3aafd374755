/*
 * Checkout error for payment; the DetailItem and both messages go unchanged to CheckoutException.
 */
package com.taltelin.mobile.checkoutprovider.service.exceptions;

import com.taltelin.mobile.util.app.DetailItem;

public class PaymentException extends CheckoutException {

	public PaymentException(DetailItem detail, String applicationErrorMessage, String applicationDisplayedMessage) {
		super(detail, applicationErrorMessage, applicationDisplayedMessage);
	}
}
