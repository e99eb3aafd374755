/*
 * Concrete binding for the dollar-tag layout: it finds the root LinearLayout and the four tag
 * views by id and hands the tags to the parent constructor. The layout declares no variables and
 * observes no fields, so its binding pass only clears state. Dirty state is a single long guarded
 * by synchronized(this). The constructor marks it dirty through invalidateAll, and executeBindings
 * resets it to zero.
 */
package com.taltelin.mobile.tiprate.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taltelin.design.components.KdsTags;
import com.taltelin.mobile.tiprate.R;

public class TipRateDollarTagsBindingImpl extends TipRateDollarTagsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 holds the root, which is why
        // mapBindings is asked for 5 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tipRateTagTwoDollar, 1);
        sViewsWithIds.put(R.id.tipRateTagThreeDollar, 2);
        sViewsWithIds.put(R.id.tipRateTagFourDollar, 3);
        sViewsWithIds.put(R.id.tipRateTagFiveDollar, 4);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public TipRateDollarTagsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills the array by id, so root must come from this
        // layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TipRateDollarTagsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing is observed. Slots 4 down to 1 are passed in
        // the parent's five-to-two order, which reverses the id table above.
        super(bindingComponent, root, 0
            , (KdsTags) bindings[4]
            , (KdsTags) bindings[3]
            , (KdsTags) bindings[2]
            , (KdsTags) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag so that setRootTag can store this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag bit used, and any nonzero value means a rebind is pending.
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
        // No variables exist, so nothing is stored and every id is reported as accepted.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, so the binding counts as pending until invalidateAll sets it to
     * 0x1L.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
