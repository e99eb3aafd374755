package com.taltelin.mobile.validation;

import android.view.View;
import android.widget.EditText;

import com.taltelin.mobile.util.StringUtil;

import java.util.regex.Pattern;

public class RegularExpressionTextValidator extends BaseValidator {

    /**
     * Pattern to validate the text against
     */
    private final Pattern mPattern;

    public RegularExpressionTextValidator(EditText editText, View hintTextViewField, Pattern pattern, boolean required,
                                          ValidatorCallback validationCallback) {
        super(editText, hintTextViewField, required, validationCallback);

        mPattern = pattern;
    }

    @Override
    public boolean isValid() {
        String stringToValidate = field.getText().toString();

        // Whitespace-only text counts as empty, so it passes only when the field is optional.
        if (stringToValidate.trim().isEmpty()) return !required;

        // Non-basic-ASCII text fails before the pattern runs, so patterns need not exclude such
        // characters.
        if (!StringUtil.isBasicAscii(stringToValidate)) return false;

        return matches(stringToValidate);
    }

    /**
     * Determine if the string matches our regular expression.
     *
     * @param testString
     *            the string that we are evaluating
     * @return boolean representing the regular expression validation
     */
    protected boolean matches(String testString) {
        // matches() requires the whole string to fit the pattern, not just a substring.
        return mPattern.matcher(testString).matches();
    }
}
