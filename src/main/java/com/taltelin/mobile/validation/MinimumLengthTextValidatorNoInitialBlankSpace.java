package com.taltelin.mobile.validation;

import android.view.View;
import android.widget.EditText;

/**
 * Valid when the field's text is at least the minimum length and does not start with a blank;
 * an empty field is valid only when the field is not required.
 */
public class MinimumLengthTextValidatorNoInitialBlankSpace extends BaseValidator {

    private final int minimumLength;

    public MinimumLengthTextValidatorNoInitialBlankSpace(EditText editText, View hintField, int minimumLength,
                                                         boolean required, ValidatorCallback callback) {
        super(editText, hintField, required, callback);
        this.minimumLength = minimumLength;
    }

    @Override
    public boolean isValid() {
        String text = field.getText().toString();
        if (text.isEmpty()) {
            return !required;
        }
        if (Character.isWhitespace(text.charAt(0))) {
            return false;
        }
        return text.length() >= minimumLength;
    }
}
