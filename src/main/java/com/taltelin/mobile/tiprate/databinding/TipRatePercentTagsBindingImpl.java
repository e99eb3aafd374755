/*
 * Binds a layout whose root is a LinearLayout holding four KdsTags views and hands those views to
 * the parent binding's constructor. The layout declares no variables or observed fields, so the
 * dirty flag only records whether a rebind is pending. The constructor calls invalidateAll, which
 * sets the flag and requests a rebind. executeBindings later clears the flag without touching any
 * view.
 */
package com.taltelin.mobile.tiprate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltelin.mobile.tiprate.R;

public class TipRatePercentTagsBindingImpl extends TipRatePercentTagsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array that mapBindings fills; slot 0 holds the
        // root, so the tags occupy slots 1 to 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tipRateTag5Percent, 1);
        sViewsWithIds.put(R.id.tipRateTag10Percent, 2);
        sViewsWithIds.put(R.id.tipRateTag15Percent, 3);
        sViewsWithIds.put(R.id.tipRateTag20Percent, 4);
    }
    /**
     * -1 has every bit set, so a new instance counts as having pending bindings even before
     * invalidateAll runs.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public TipRatePercentTagsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 5 must exceed the highest slot index used in sViewsWithIds, which is 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TipRatePercentTagsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the parent in the order 2, 3, 4, 1, so the 5 percent tag (slot 1) is passed
        // last; changing this order would attach views to the wrong parent parameters.
        super(bindingComponent, root, 0
            , (com.taltelin.design.components.KdsTags) bindings[2]
            , (com.taltelin.design.components.KdsTags) bindings[3]
            , (com.taltelin.design.components.KdsTags) bindings[4]
            , (com.taltelin.design.components.KdsTags) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first bind once the views are in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Uses the same lock as hasPendingBindings and executeBindings, so a flag read on one
        // thread sees a write made on another.
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            // Returns true for any variableId and stores nothing.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to super is 0, so no observed field can mark this binding
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, clearing the flag is all a bind does;
            // hasPendingBindings then reports false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
