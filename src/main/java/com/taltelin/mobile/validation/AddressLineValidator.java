/*
 * Validates an address line through a wrapped regex validator that rejects backslashes, angle
 * brackets and line breaks, and shows no hint view.
 */
package com.taltelin.mobile.validation;

import android.widget.EditText;

import java.util.regex.Pattern;

/**
 * Validates an address line.
 */
public class AddressLineValidator extends BaseValidatorWrapper {

    public AddressLineValidator(EditText textInputWidget, boolean required, ValidatorCallback callback) {
        super(new RegularExpressionTextValidator(textInputWidget, null, Pattern.compile("[^\\\\<>\n\r]+"), required, callback));
    }

}
