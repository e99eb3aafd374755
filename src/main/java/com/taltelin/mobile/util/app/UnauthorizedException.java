package com.taltelin.mobile.util.app;

import com.taltelin.mobile.util.log.Log;

/**
 * Class designed for use when a request results in "unauthorized"
 */
public class UnauthorizedException extends Exception {
    /**
     * Fixed serial id keeps serialized forms compatible while the class shape stays the same.
     */
    private static final long serialVersionUID = -4580502340461638994L;
    private static final String LOG_TAG = "UnauthorizedException";

    /**
     * Instantiates a new unauthorized exception
     */
    public UnauthorizedException() {
        // Only this no-argument constructor logs; the message constructor does not.
        Log.v(LOG_TAG, "exception received");
    }
    
    /**
     * Instantiates a new unauthorized exception
     * @param message The exception message
     */
    public UnauthorizedException(String message) {
        super(message);
    }
}
