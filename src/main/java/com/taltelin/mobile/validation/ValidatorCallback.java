package com.taltelin.mobile.validation;

/**
 * Implemented by the form owning the validators; called on every focus and text change.
 */
public interface ValidatorCallback {
    /**
     * Passed down to all created Validators via their constructor.
     * <p/>
     * This method is passed into validators who listen for Text + Focus Changes to validate
     * the entire view which owns them when certain fields are changed.
     */
    void validateAllFields();
}
