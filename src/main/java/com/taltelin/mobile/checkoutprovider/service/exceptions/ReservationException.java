/*
 * Checkout error for reservations; it has no fields of its own and forwards every argument to
 * CheckoutException.
 */
package com.taltelin.mobile.checkoutprovider.service.exceptions;

import com.taltelin.mobile.util.app.DetailItem;

public class ReservationException extends CheckoutException {

    public ReservationException(DetailItem detail, String applicationErrorMessage, String applicationDisplayedMessage) {
        super(detail, applicationErrorMessage, applicationDisplayedMessage);
    }
}
