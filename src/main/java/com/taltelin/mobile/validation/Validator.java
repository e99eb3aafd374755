package com.taltelin.mobile.validation;

/**
 * Interface for handling text and view validation during and outside form completion.
 */
public interface Validator {

    /*
     * Handles all text changing logic to determine if a field is valid.
     */
    boolean isValid();
}
