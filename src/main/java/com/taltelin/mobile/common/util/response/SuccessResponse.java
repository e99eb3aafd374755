/*
 * Carries no data; it only fixes the status to SUCCESS for AsyncResult.
 */
package com.taltelin.mobile.common.util.response;

public class SuccessResponse extends Response {

    public SuccessResponse() {
        super(ResponseStatus.SUCCESS);
    }
}
