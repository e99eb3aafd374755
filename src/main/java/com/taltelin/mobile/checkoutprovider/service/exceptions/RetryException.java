/*
 * Checkout error of the retry kind; it adds no state and forwards its DetailItem and messages to
 * CheckoutException.
 */
package com.taltelin.mobile.checkoutprovider.service.exceptions;

import com.taltelin.mobile.util.app.DetailItem;

public class RetryException extends CheckoutException {

    public RetryException(DetailItem detail, String applicationErrorMessage, String applicationDisplayedMessage) {
        super(detail, applicationErrorMessage, applicationDisplayedMessage);
    }
}
