/*
 * Keeps its own copy of the change listener so that setCheckedState can detach it from the base
 * class, change the checked state, and reattach it. The overridden setOnCheckedChangeListener
 * stores the listener before passing it on, so the copy stays in step with what the base class
 * holds.
 */
package com.taltelin.mobile.components;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CompoundButton;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;

/**
 * Checkbox whose checked state can be changed without notifying its change listener.
 */
public class AdvancedCheckBox extends AppCompatCheckBox {

    private CompoundButton.OnCheckedChangeListener checkChangeListener;

    public AdvancedCheckBox(Context context) {
        super(context);
    }

    public AdvancedCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AdvancedCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Set checked state but do not call change listeners */
    public void setCheckedState(boolean checked){
        // super is called so the stored copy is not cleared; going through this class's override
        // would set checkChangeListener to null and the listener would be lost.
        super.setOnCheckedChangeListener(null);
        this.setChecked(checked);
        super.setOnCheckedChangeListener(checkChangeListener);
    }

    @Override
    public void setOnCheckedChangeListener(@Nullable CompoundButton.OnCheckedChangeListener listener) {
        // Stored first so setCheckedState can restore this same listener; a null listener is
        // stored as well and is then what gets reattached.
        this.checkChangeListener = listener;
        super.setOnCheckedChangeListener(listener);
    }
}
