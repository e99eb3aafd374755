/*
 * Not-found error that extends ApplicationException directly, without a DetailItem, passing both
 * messages and the route's HTTP method to it.
 */
package com.taltelin.mobile.checkoutprovider.service.exceptions;

import com.taltelin.mobile.util.app.ApplicationException;

public class NotFoundException extends ApplicationException {

    public NotFoundException(String applicationErrorMessage, String applicationDisplayedMessage, String routeHttpMethod) {
        super(applicationErrorMessage, applicationDisplayedMessage, routeHttpMethod);
    }
}
