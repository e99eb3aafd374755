package com.taltelin.mobile.context.exception;

/**
 * Thrown when a component is registered a second time.
 */
public class ComponentAlreadyLoadedException extends ComponentException {

    public ComponentAlreadyLoadedException(String message) {
        super(message);
    }
}
