/*
 * Checkout error for fraud checks; it keeps its DetailItem so that isForPostAuth can report
 * whether the item's validation code is FRAUD_POSTAUTH.
 */
package com.taltelin.mobile.checkoutprovider.service.exceptions;

import com.taltelin.mobile.util.app.DetailItem;

public class FraudException extends CheckoutException {

    private DetailItem detail;

    public FraudException(DetailItem detail, String applicationErrorMessage, String applicationDisplayedMessage) {
        super(detail, applicationErrorMessage, applicationDisplayedMessage);
        this.detail = detail;
    }

    public boolean isForPostAuth() {
        return detail.getValidationCode() == DetailItem.ValidationCode.FRAUD_POSTAUTH;
    }
}
