/*
 * Binds the allow_substitutions_header layout, which declares no variables: construction resolves
 * the root, checkbox and info image into slots, and the dirty-flag cycle runs with a single flag
 * and writes nothing to the views. invalidateAll sets the flag and requests a rebind, and
 * executeBindings later clears it under the same lock.
 */
package com.taltelin.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taltelin.mobile.R;

/**
 * The allow_substitutions_header layout has no bindable variables: binding only resolves its
 * views.
 */
public class AllowSubstitutionsHeaderBindingImpl extends AllowSubstitutionsHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots of the bindings array: the checkbox to 1 and the info image to 2,
        // with slot 0 taken by the root, as the casts in the private constructor expect.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.checkbox_allow_all_substitutes, 1);
        sViewsWithIds.put(R.id.allow_substitutes_info_img, 2);
    }

    public AllowSubstitutionsHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AllowSubstitutionsHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed fields, so no field changes are watched.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[1]
            );
        this.allowSubstitutionsHeader.setTag(null);
        setRootTag(root);
        // Marks everything dirty so a first, empty binding pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock keeps a concurrent invalidateAll from being
            // lost; no view is written afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
