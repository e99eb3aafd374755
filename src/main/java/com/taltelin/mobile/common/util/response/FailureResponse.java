/*
 * Pairs FAILURE status with the exception that ended the operation, so AsyncResult.isFailure
 * returns true.
 */
package com.taltelin.mobile.common.util.response;

public class FailureResponse extends Response {
    private Exception exception;

    public FailureResponse(Exception exception) {
        super(ResponseStatus.FAILURE);
        this.exception = exception;
    }

    public Exception getException() {
        return exception;
    }

}
