package com.taltelin.mobile.components;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.taltelin.mobile.R;
import com.taltelin.mobile.validation.MinimumLengthTextValidatorNoInitialBlankSpace;
import com.taltelin.mobile.validation.Validator;
import com.taltelin.mobile.validation.ValidatorCallback;

/**
 * A composite multiline input view with a remaining character counter.
 */
public class MultiLineEditTextWithCharCount extends FrameLayout implements Validator {

    /**
     * The view for the composite control.
     */
    private View view;

    /**
     * Defaults come from XML attributes; with the single-argument constructor they stay null, and
     * the numeric fields stay zero.
     */
    private String caption, hintResourceText,errorHelp;
    private int maxCharCount;
    private int minCharCount;
    private boolean shouldShowErroHelp;
    private boolean requiredField;
    private boolean shouldShowCaption;
    private EditText editText;
    private TextView captionText;
    private TextView charCount;
    private TextView errorHelpText;
    private MinimumLengthTextValidatorNoInitialBlankSpace validator;

    private static final String LOG_TAG = "MultiLineEditTextWithCharCount";

    /**
     * @param context - the activity context
     */
    public MultiLineEditTextWithCharCount(Context context) {
        super(context);
        initLayout(context);
    }

    /**
     * @param context - the activity context
     * @param attrs - xml attributes
     */
    public MultiLineEditTextWithCharCount(Context context, AttributeSet attrs) {
        super(context, attrs);
        getAttributes(context, attrs);
        initLayout(context);
    }

    /**
     * Inflate the layout.
     * 
     * @param context the context
     */
    private void initLayout(Context context) {
        // create main layout view and add it to this view
        view = LayoutInflater.from(getContext()).inflate(R.layout.multi_line_edit_text_with_char_count,
                                                                                                    null);
        // In the layout editor only the inflated view is built; nothing is added or wired, so the
        // fields stay null there.
        if (!isInEditMode()) {
            addView(view);

            // wire up all the controls in the view
            wireUpSearchControls(view);
        }
    }

    /**
     * Read the attributes from the XML if any were set.
     * 
     * @param context - the activity context
     * @param attrs - xml attributes
     */
    private void getAttributes(Context context, AttributeSet attrs) {
        final TypedArray a = context.obtainStyledAttributes(attrs,
                                                            R.styleable.MultiLineEditTextWithCharCount);
        // Attributes are read by index; the indices must match the styleable's declared order. A
        // missing max count gives zero.
        this.maxCharCount = a.getInt(3, 0);
        this.minCharCount = a.getInt(4, 0);
        this.caption = a.getString(0);
        this.hintResourceText = a.getString(1);
        this.requiredField = a.getBoolean(5, false);
        // The caption is shown by default unless the attribute turns it off.
        this.shouldShowCaption = a.getBoolean(6,
                        true);
        this.errorHelp= a.getString(2);
        a.recycle();

    }

    /**
     * Setup all the controls on the view.
     * 
     * @param mainView - the inflated layout
     */
    private void wireUpSearchControls(final View mainView) {

        this.editText = (EditText) mainView
                .findViewById(R.id.multi_line_edit_text_id);
        // The length limit is fixed to the XML maximum here; with no attribute it is zero and no
        // length limit is applied until setFilters sets one.
        if (maxCharCount > 0) {
            this.editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxCharCount)});
        }
        this.charCount = (TextView) mainView.findViewById(R.id.char_count_id);
        this.captionText = (TextView) mainView.findViewById(R.id.multi_line_edit_caption_id);
        this.errorHelpText = (TextView) mainView.findViewById(R.id.error_help_text_id);
        // The validator checks the minimum length and whether the field is required; it owns the
        // focus listener set below.
        this.validator =  new MinimumLengthTextValidatorNoInitialBlankSpace(editText, null, minCharCount, requiredField, null);
        if (this.caption != null && this.caption.length() > 0) {
            this.captionText.setText(caption);
        } else {
            this.captionText.setVisibility(GONE);
        }

        if (this.hintResourceText != null && this.hintResourceText.length() > 0) {
            this.editText.setHint(hintResourceText);
        }
        // This overrides the empty-caption check above: with the flag on, an empty caption is made
        // visible again.
        if (shouldShowCaption) {
            this.captionText.setVisibility(VISIBLE);
        } else {
            this.captionText.setVisibility(GONE);
        }

        // The error help is only shown on focus when the XML gave non-empty text for it.
        shouldShowErroHelp = errorHelp != null && !errorHelp.isEmpty();
        if(shouldShowErroHelp){
            errorHelpText.setText(errorHelp);
        }

        // The counter and help appear only while the field has focus and are hidden again when it
        // loses focus.
        validator.setFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    if (shouldShowErroHelp) {
                        errorHelpText.setVisibility(View.VISIBLE);
                    }
                    charCount.setVisibility(View.VISIBLE);
                    // Refreshes on gaining focus, since the text may have changed while the
                    // counter was hidden.
                    updateCharCounter(editText.getText().toString());
                } else {
                    errorHelpText.setVisibility(View.GONE);
                    charCount.setVisibility(View.GONE);
                }
            }
        });

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Ignore
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateCharCounter(s);
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Ignore
            }

        });
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // Only the editor is toggled along with the frame; the other child views keep their state.
        editText.setEnabled(enabled);
    }

    /**
     * For a maximum of 100 with 30 characters typed the counter shows 70 remaining out of 100.
     * With no maximum from XML or setFilters, the remaining count goes below zero.
     */
    private void updateCharCounter(CharSequence editTextContents) {
        int currentContentCount = editTextContents.length();
        int remainingChars = maxCharCount - currentContentCount;

        charCount.setText(String.format(getResources().getString(R.string.common_multi_line_text_counter),
                String.valueOf(remainingChars),
                Integer.valueOf(maxCharCount)));
        // Colour and help visibility follow validity, so an invalid field shows the help even when
        // no help text was set.
        if (validator.isValid()) {
            charCount.setTextColor(getResources().getColor(R.color.hint_text));
            errorHelpText.setVisibility(View.GONE);
        } else {
            charCount.setTextColor(getResources().getColor(R.color.kds_ink_color_negative_500));
            errorHelpText.setVisibility(View.VISIBLE);
        }
    }

    public Editable getText() {
        return editText.getText();
    }

    public void setText(String text) {
        editText.setText(text);
    }

    /**
     * Replaces the length filter set from XML; the counter then uses the new filter's maximum.
     */
    public void setFilters(InputFilter[] filters) {
        editText.setFilters(filters);
        for (InputFilter filter : filters) {
            if (filter instanceof InputFilter.LengthFilter) {
                maxCharCount = ((InputFilter.LengthFilter) filter).getMax();
            }
        }
    }

    public EditText getEditText() {
        return editText;
    }

    @Override
    public boolean isValid() {
        return validator.isValid();
    }

    public void setValidatorCallback(ValidatorCallback callback) {
        validator.setValidatorCallback(callback);
    }
}
