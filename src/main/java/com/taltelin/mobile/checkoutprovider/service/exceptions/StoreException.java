/*
 * Checkout error about a store; like its sibling subclasses, it only forwards the DetailItem and
 * messages to CheckoutException.
 */
package com.taltelin.mobile.checkoutprovider.service.exceptions;

import com.taltelin.mobile.util.app.DetailItem;

public class StoreException extends CheckoutException {

    public StoreException(DetailItem detail, String applicationErrorMessage, String applicationDisplayedMessage) {
        super(detail, applicationErrorMessage, applicationDisplayedMessage);
    }
}
