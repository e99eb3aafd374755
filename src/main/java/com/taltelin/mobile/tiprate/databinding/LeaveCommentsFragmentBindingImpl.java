/*
 * Concrete binding for the comment layout. The constructor maps the root and the comment field
 * into a two-slot array, hands the field to the parent class, and requests a first rebind. It
 * keeps the tip-rate view model for getTipRateData, but no expression reads it, so a rebind only
 * clears the dirty flags. mDirtyFlags is guarded by the object's lock and decides what
 * hasPendingBindings reports.
 */
package com.taltelin.mobile.tiprate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.taltelin.mobile.tiprate.BR;

import com.taltelin.mobile.tiprate.R;

/**
 * Binding for a layout with the tipRateData variable and no expressions. Views are only mapped by ID.
 */
public class LeaveCommentsFragmentBindingImpl extends LeaveCommentsFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Places the comment field in slot 1 of the bindings array; slot 0 is always the root.
        sViewsWithIds.put(R.id.etTipRateComment, 1);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundRoot;

    public LeaveCommentsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the slot count: the root in slot 0 and the EditText in slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LeaveCommentsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields are tracked, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            );
        this.boundRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundRoot.setTag(null);
        // Records this binding on the root view so it can be found again from the view.
        setRootTag(root);
        // The field initializer leaves every flag bit set once super returns; this call narrows
        // the flags to 0x2L and schedules executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only tipRateData is recognised; any other id returns false to tell the caller the
        // variable does not belong here.
        if (BR.tipRateData == variableId) {
            setTipRateData((com.taltelin.mobile.tiprate.TipRateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTipRateData(@Nullable com.taltelin.mobile.tiprate.TipRateViewModel TipRateData) {
        // No expression of the layout reads the view model, so nothing is marked dirty.
        this.mTipRateData = TipRateData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so a change never marks anything dirty.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is written to a view; clearing the flags is what makes hasPendingBindings return
        // false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tipRateData
        flag 1 (0x2L): null
    flag mapping end*/
}
