/*
 * Ties an EditText's look to its validity. Focus and text listeners installed in the constructor
 * recompute hint visibility and background from the subclass's isValid. They then ask the owning
 * form to revalidate through ValidatorCallback. Subclasses supply only isValid; the required flag
 * and the optional hint view decide how empty or invalid input is shown.
 */
package com.taltelin.mobile.validation;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.taltelin.mobile.R;

/**
 * Base Class for all Validators
 *
 * Handles basic functionality like controlling focus, etc.
 */
public abstract class BaseValidator implements Validator {

    protected EditText field;

    /**
     * Extra listener called after the validator's own focus handling, since setupListeners
     * occupies the field's single focus-change slot.
     */
    protected View.OnFocusChangeListener focusChangeListener;

    protected ValidatorCallback validatorCallback;

    /**
     * When false, an empty field that has lost focus keeps its hint hidden and its normal
     * background.
     */
    protected boolean required = true;

    /**
     * May be null; every use here checks for that first.
     */
    protected View hintField;

    public BaseValidator(EditText editText, View hintField, ValidatorCallback callback) {
        // Defaults required to true.
        this(editText, hintField, true, callback);
    }

    public BaseValidator(EditText editText, View hint, boolean required,  ValidatorCallback callback) {
        this.field = editText;
        this.hintField = hint;
        validatorCallback = callback;
        this.required = required;

        // Runs before any subclass constructor body. isValid is not called here, only later from
        // focus or text events.
        setupListeners();
    }

    private void setupListeners() {
        field.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                // An optional, empty field losing focus only hides the hint and leaves the
                // background as it was. Every other case restyles through
                // setFieldHintVisibilityAndTextFont.
                if (hasFocus) {
                    setFieldHintVisibilityAndTextFont();
                } else if (!required && field.getText().toString().isEmpty()) {
                    if (hintField != null) {
                        hintField.setVisibility(View.GONE);
                    }
                } else {
                    setFieldHintVisibilityAndTextFont();
                }

                // The whole form revalidates on every focus change, whether focus is gained or
                // lost.
                if (validatorCallback != null) {
                    validatorCallback.validateAllFields();
                }

                if (focusChangeListener != null) {
                    focusChangeListener.onFocusChange(v, hasFocus);
                }
            }
        });

        field.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Restyles only while focused or when the text has non-whitespace content. An
                // unfocused field set to blank text keeps its current look.
                if (field.hasFocus() || field.getText().toString().trim().length() > 0) {
                    setFieldHintVisibilityAndTextFont();
                }

                if (validatorCallback != null) {
                    validatorCallback.validateAllFields();
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Not used
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Not used
            }
        });
    }

    /**
     * Updates the state of the field visual appearances according to if the field has errors,
     * is in focus, or is empty.
     */
    protected void setFieldHintVisibilityAndTextFont() {

            // A valid field always gets the normal background; the hint shows only if the field is
            // optional, empty and focused. An invalid field shows the hint and the invalid
            // background, except when it is unfocused and empty. Example: a required empty field
            // never touched gives isValid false, unfocused and empty, so the hint is GONE and the
            // background is normal.
            if (isValid()) {

                if (!required) {
                    if (field.getText().toString().length() == 0 && field.hasFocus()) {
                        updateHintFieldVisibility(View.VISIBLE);
                        setLineStateValidity(true);
                    } else if (field.getText().toString().length() == 0 && !field.hasFocus()) {
                        updateHintFieldVisibility(View.GONE);
                        setLineStateValidity(true);
                    } else {
                        updateHintFieldVisibility(View.GONE);
                        setLineStateValidity(true);
                    }
                } else {
                    updateHintFieldVisibility(View.GONE);
                    setLineStateValidity(true);
                }
            } else {
                if (!field.hasFocus()) {
                    if (field.getText().toString().length() == 0) {
                        updateHintFieldVisibility(View.GONE);
                        setLineStateValidity(true);
                    } else {
                        updateHintFieldVisibility(View.VISIBLE);
                        setLineStateValidity(false);
                    }
                } else {
                    updateHintFieldVisibility(View.VISIBLE);
                    setLineStateValidity(false);
                }
            }
    }

    /**
     * Switches between the normal and invalid background drawables.
     */
    protected void setLineStateValidity(boolean isValid) {
        field.setBackgroundResource(isValid ? R.drawable.edit_text : R.drawable.edit_text_invalid);
    }

    protected void updateHintFieldVisibility(int visibility) {
        if (hintField != null) {
            hintField.setVisibility(visibility);
        }
    }

    public void setFocusChangeListener(View.OnFocusChangeListener focusChangeListener) {
        this.focusChangeListener = focusChangeListener;
    }

    public void setValidatorCallback(ValidatorCallback validatorCallback) {
        this.validatorCallback = validatorCallback;
    }

    /**
     * The installed listeners read validatorCallback at event time, so clearing it here stops form
     * revalidation from then on.
     */
    public void removeValidatorCallback() {
        this.validatorCallback = null;
    }

    @Override
    public abstract boolean isValid();
}
