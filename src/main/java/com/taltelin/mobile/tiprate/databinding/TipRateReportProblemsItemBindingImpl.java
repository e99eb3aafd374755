/*
 * Binds the tip_rate_report_problems_item layout, whose root is a ConstraintLayout, to its seven
 * child views. mapBindings first places the views into an array by slot, and the constructor then
 * passes them to the parent's fields. No variables or observed fields are declared. The dirty flag
 * is set at construction and by invalidateAll, and executeBindings clears it.
 */
package com.taltelin.mobile.tiprate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltelin.mobile.tiprate.R;

public class TipRateReportProblemsItemBindingImpl extends TipRateReportProblemsItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id gets a slot from 1 to 7; slot 0 is reserved for the root ConstraintLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_tip_rate_problem, 1);
        sViewsWithIds.put(R.id.tv_tip_rate_problem_name, 2);
        sViewsWithIds.put(R.id.tv_tip_rate_problem_qty, 3);
        sViewsWithIds.put(R.id.btn_tip_rate_problem_report_cancel, 4);
        sViewsWithIds.put(R.id.btn_tip_rate_problem_report, 5);
        sViewsWithIds.put(R.id.tv_tip_rate_problem_reason, 6);
        sViewsWithIds.put(R.id.ks_tip_rate_problem, 7);
    }
    /**
     * All bits set, so hasPendingBindings returns true before the first bind.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public TipRateReportProblemsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 8 covers the root in slot 0 plus seven mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private TipRateReportProblemsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in the order 5, 4, 1, 7, 2, 3, 6, which matches the parent's parameters: report
        // button, cancel button, image, spinner, name, quantity, reason.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (com.taltelin.design.components.input.KdsSpinner) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first bind only after the root tag is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Shares this lock with hasPendingBindings and executeBindings to keep reads and writes of
        // the flag consistent across threads.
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
        // Accepts any variableId and ignores the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, because super received a local field count of 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions exist, so a bind only clears the pending flag.
            mDirtyFlags = 0;
        }
    }
}
