/*
 * Checkout error for fees; it adds nothing to CheckoutException and passes all three arguments
 * straight through.
 */
package com.taltelin.mobile.checkoutprovider.service.exceptions;

import com.taltelin.mobile.util.app.DetailItem;

public class FeesException extends CheckoutException {

    public FeesException(DetailItem detail, String applicationErrorMessage, String applicationDisplayedMessage) {
        super(detail, applicationErrorMessage, applicationDisplayedMessage);
    }
}
