// Stand-in for the InAuth InMobile SDK (com.inmobile), which no registry serves: an SDK error.
package com.inmobile;

public class InMobileException extends Exception {
    private final String errorCode;

    public InMobileException(String errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getJsonString() {
        return "{\"errorCode\":\"" + errorCode + "\",\"message\":\"" + getMessage() + "\"}";
    }
}
