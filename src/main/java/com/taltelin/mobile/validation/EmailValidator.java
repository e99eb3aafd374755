package com.taltelin.mobile.validation;

import android.view.View;
import android.widget.EditText;

import com.taltelin.mobile.util.app.GeneralUtil;

/**
 * Validator for textViews with email addresses.
 */
public class EmailValidator extends BaseValidator {
    /**
     * Shadows BaseValidator.required, which stays true; base focus and hint logic ignores this
     * flag.
     */
    private boolean required;

    /**
     * Creates the EmailValidator.
     *
     * @param editText
     *            the field holding the email address
     * @param hintTextViewField the field for hint field to be shown/hidden.
     * @param required whether an empty value is invalid
     * @param validationCallback ValidatorCallback implementation, which is a callback to run whenever a change happens to the
     *      text and/or focus.
     */
    public EmailValidator(EditText editText, View hintTextViewField, boolean required, ValidatorCallback validationCallback) {
        super(editText, hintTextViewField, validationCallback);
        this.required = required;
    }

    /**
     * Class validation implementation for validating email addresses.
     *
     * @return true if valid email address
     */
    @Override
    public boolean isValid() {
        String strEmail = field.getText().toString();

        // Optional email fields pass when empty; otherwise the address must pass GeneralUtil
        // validation.
        if (!required && strEmail.isEmpty()) return true;

        return GeneralUtil.validateEmailAddress(strEmail, 0);
    }


}
