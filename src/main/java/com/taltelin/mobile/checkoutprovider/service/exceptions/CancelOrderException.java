package com.taltelin.mobile.checkoutprovider.service.exceptions;

import com.taltelin.mobile.util.app.ApplicationException;

/**
 * The backend refused to cancel an order (a 409 or 400 answer), so callers can tell a refused
 * cancel apart from other failures by type.
 */
public class CancelOrderException extends ApplicationException {

    public CancelOrderException(String message) {
        super(message);
    }
}
