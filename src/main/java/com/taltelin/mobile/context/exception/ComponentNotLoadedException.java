package com.taltelin.mobile.context.exception;

/**
 * Thrown when a component, or a dependency of one, is asked for but not loaded.
 */
public class ComponentNotLoadedException extends ComponentException {

    public ComponentNotLoadedException(String message) {
        super(message);
    }
}
