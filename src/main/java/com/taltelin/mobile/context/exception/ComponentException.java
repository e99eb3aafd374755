package com.taltelin.mobile.context.exception;

/**
 * Thrown when a component can't be registered, loaded or resolved.
 */
public class ComponentException extends RuntimeException {

    public ComponentException(String message) {
        super(message);
    }

    public ComponentException(String message, Throwable cause) {
        super(message, cause);
    }
}
