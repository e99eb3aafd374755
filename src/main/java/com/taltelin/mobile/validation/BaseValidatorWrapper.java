/*
 * Exposes only isValid and callback removal of a wrapped BaseValidator and forwards both. Its
 * listeners and styling keep running inside the wrapped validator.
 */
package com.taltelin.mobile.validation;

/**
 * Delegates validation to a wrapped BaseValidator.
 */
public class BaseValidatorWrapper implements Validator {

    private BaseValidator mValidator;

    public BaseValidatorWrapper(BaseValidator validator) {
        mValidator = validator;
    }

    @Override
    public boolean isValid() {
        return mValidator.isValid();
    }

    public void removeValidatorCallback() {
        mValidator.removeValidatorCallback();
    }

}
