/*
 * Validates a phone number field and can block a leading 1 as soon as it is typed. The constructor
 * replaces the focus listener BaseValidator set, since an EditText holds only one. It also adds
 * its own TextWatcher next to the base one. isValid accepts an empty optional field and otherwise
 * defers to GeneralUtil.isPhoneNumberValid.
 */
package com.taltelin.mobile.validation;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.taltelin.mobile.util.app.GeneralUtil;

public class PhoneNumberValidator extends BaseValidator {

    /**
     * Starts as true; the constructor then overwrites it with the caller's is1800Valid.
     */
    private boolean numberStartingWith1800Valid = true;

    public PhoneNumberValidator(EditText editText, View hintTextViewField, boolean required, boolean is1800Valid, ValidatorCallback validationCallback) {
        super(editText, hintTextViewField, required, validationCallback);

        // Set before setupListeners so the new watcher reads the caller's choice when text
        // changes.
        numberStartingWith1800Valid = is1800Valid;

        setupListeners();
    }

    private void setupListeners() {
        field.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                if (hasFocus) {
                    setFieldHintVisibilityAndTextFont();
                } else if (!required && field.getText().toString().isEmpty()) {
                    if (hintField != null) {
                        hintField.setVisibility(View.GONE);
                    }
                } else {
                    setFieldHintVisibilityAndTextFont();
                }

                if (validatorCallback != null) {
                    validatorCallback.validateAllFields();
                }
            }
        });

        field.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (field.hasFocus() || field.getText().toString().trim().length() > 0) {
                    setFieldHintVisibilityAndTextFont();
                }

                if (validatorCallback != null) {
                    validatorCallback.validateAllFields();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

                // If 1-800 numbers aren't allowed and a 1 is entered as the first character, delete it.
                if (!is1800Valid() && s.length() == 1 && Character.toString(s.charAt(0)).equals("1")) {
                    s.delete(0, 1);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Not used
            }
        });
    }

    /**
     * Ensures the phone number is valid
     *
     * @return true if the number is valid, or we have no value. If required, returns false on an empty value
     */
    @Override
    public boolean isValid() {

        String phoneString = field.getText().toString();

        // An empty optional field passes. An empty required field fails on the isEmpty check
        // before GeneralUtil is called.
        if (!required && phoneString.isEmpty()) return true;

        return  !phoneString.isEmpty() && GeneralUtil.isPhoneNumberValid(phoneString);
    }

    private boolean is1800Valid() {
        return numberStartingWith1800Valid;
    }
}
