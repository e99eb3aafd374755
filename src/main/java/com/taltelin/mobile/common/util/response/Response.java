package com.taltelin.mobile.common.util.response;

/**
 * Base class for representing a response from any asynchronous operation
 */
public class Response {

    public Response(ResponseStatus status) {
        this.status = status;
    }

    /**
     * Public and mutable, so callers can change the status after construction and alter
     * isSuccess/isFailure results.
     */
    public ResponseStatus status;

    public ResponseStatus getStatus(){
        return status;
    }

}
