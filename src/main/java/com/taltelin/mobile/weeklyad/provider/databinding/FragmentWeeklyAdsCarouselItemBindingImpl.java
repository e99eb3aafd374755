/*
 * Binds the weekly ad carousel item layout to its view fields. The constructor maps the root and
 * the six views with ids into a seven-slot array, keeps slot 0 itself and passes slots 1 to 6 to
 * the superclass. The layout has no variables or observed fields, so binding work is only
 * bookkeeping of mDirtyFlags. The flag starts with all bits set, invalidateAll sets it to 1 and
 * requests a rebind, hasPendingBindings reports any non-zero flag, and executeBindings sets it
 * back to 0.
 */
package com.taltelin.mobile.weeklyad.provider.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltelin.mobile.weeklyad.provider.R;

public class FragmentWeeklyAdsCarouselItemBindingImpl extends FragmentWeeklyAdsCarouselItemBinding {

    /**
     * With no included layouts, mapBindings gets null here and fills slots only from the root and
     * sViewsWithIds.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root layout; the views with ids take slots 1 to 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.weekly_carousel_view_container, 1);
        sViewsWithIds.put(R.id.weekly_ad_image, 2);
        sViewsWithIds.put(R.id.weekly_ad_title, 3);
        sViewsWithIds.put(R.id.weekly_ad_description, 4);
        sViewsWithIds.put(R.id.add_to_list_stepper, 5);
        sViewsWithIds.put(R.id.barrier_price, 6);
    }
    /**
     * With every bit set, a binding reports pending work from the moment it exists until
     * executeBindings first runs.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentWeeklyAdsCarouselItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the slot count: the root in slot 0 plus the six ids mapped to slots 1 to 6 above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentWeeklyAdsCarouselItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the superclass that no observable fields are watched. The casts follow the
        // superclass's parameter order, not slot order: the stepper in slot 5 comes first and the
        // card in slot 1 comes last.
        super(bindingComponent, root, 0
            , (com.taltelin.design.components.KdsStepper) bindings[5]
            , (androidx.constraintlayout.widget.Barrier) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is read and written only under this object's lock, here and in
        // hasPendingBindings and executeBindings.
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
        // There are no layout variables, so every id is reported as set and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole binding pass, because there are no expressions to
        // evaluate.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
