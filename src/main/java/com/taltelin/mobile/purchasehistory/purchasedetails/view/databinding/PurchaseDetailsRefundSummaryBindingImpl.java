/*
 * Applies the refund summary bindings. Each of the six setters stores its value, sets its own
 * dirty bit from 0x1 to 0x20, and requests a rebind, while invalidateAll sets bit 0x40.
 * executeBindings takes and clears the bits under the lock, then updates only the row parts whose
 * inputs changed. Each check masks its input's bit together with 0x40, so a full invalidation
 * refreshes everything. The subtotal also drives visibility: the TextView and CardView in slots 1
 * and 2 get visibleIf true only for a negative subtotal.
 */
package com.taltelin.mobile.purchasehistory.purchasedetails.view.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltelin.mobile.purchasehistory.purchasedetails.view.BR;

public class PurchaseDetailsRefundSummaryBindingImpl extends PurchaseDetailsRefundSummaryBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no includes and no id-only views, mapBindings fills all six slots from tagged
        // views.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView2;

    public PurchaseDetailsRefundSummaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // In the six slots, 0 to 2 are the root LinearLayout, the TextView and the CardView, and 3
        // to 5 are the subtotal, tax and total rows.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PurchaseDetailsRefundSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable local fields are tracked, matching onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (com.taltelin.mobile.purchasehistory.purchasedetails.view.PurchaseSummaryItemView) bindings[3]
            , (com.taltelin.mobile.purchasehistory.purchasedetails.view.PurchaseSummaryItemView) bindings[4]
            , (com.taltelin.mobile.purchasehistory.purchasedetails.view.PurchaseSummaryItemView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.cardview.widget.CardView) bindings[2];
        this.mboundView2.setTag(null);
        this.purchaseRefundSubtotal.setTag(null);
        this.purchaseRefundTax.setTag(null);
        this.purchaseRefundTotal.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 alone passes every mask in executeBindings, since each mask includes it.
                mDirtyFlags = 0x40L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Dispatches on the BR id. A value of the wrong type fails at the cast with
        // ClassCastException, and an unknown id returns false.
        if (BR.totalTitle == variableId) {
            setTotalTitle((java.lang.String) variable);
        }
        else if (BR.tax == variableId) {
            setTax((java.lang.Double) variable);
        }
        else if (BR.taxTitle == variableId) {
            setTaxTitle((java.lang.String) variable);
        }
        else if (BR.total == variableId) {
            setTotal((java.lang.Double) variable);
        }
        else if (BR.subtotalTitle == variableId) {
            setSubtotalTitle((java.lang.String) variable);
        }
        else if (BR.subtotal == variableId) {
            setSubtotal((java.lang.Double) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTotalTitle(@Nullable java.lang.String TotalTitle) {
        // Every setter follows the same order: store the field, set its bit under the lock, notify
        // observers, then request a rebind.
        this.mTotalTitle = TotalTitle;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.totalTitle);
        super.requestRebind();
    }
    @Override
    public void setTax(@Nullable java.lang.Double Tax) {
        this.mTax = Tax;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.tax);
        super.requestRebind();
    }
    @Override
    public void setTaxTitle(@Nullable java.lang.String TaxTitle) {
        this.mTaxTitle = TaxTitle;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.taxTitle);
        super.requestRebind();
    }
    @Override
    public void setTotal(@Nullable java.lang.Double Total) {
        this.mTotal = Total;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.total);
        super.requestRebind();
    }
    @Override
    public void setSubtotalTitle(@Nullable java.lang.String SubtotalTitle) {
        this.mSubtotalTitle = SubtotalTitle;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.subtotalTitle);
        super.requestRebind();
    }
    @Override
    public void setSubtotal(@Nullable java.lang.Double Subtotal) {
        this.mSubtotal = Subtotal;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.subtotal);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read only after the bits are cleared, so a concurrent setter's value is
        // either seen now or picked up by the pass it schedules.
        java.lang.String totalTitle = mTotalTitle;
        java.lang.Double tax = mTax;
        java.lang.String taxTitle = mTaxTitle;
        java.lang.Double total = mTotal;
        java.lang.String subtotalTitle = mSubtotalTitle;
        java.lang.Double subtotal = mSubtotal;
        boolean showSubtotal = false;

        // 0x60 combines the subtotal bit 0x20 with the invalidateAll bit 0x40.
        if ((dirtyFlags & 0x60L) != 0) {



                // read subtotal < 0.0
                showSubtotal = (androidx.databinding.ViewDataBinding.safeUnbox(subtotal)) < 0.0;
        }
        if ((dirtyFlags & 0x60L) != 0) {

            com.taltelin.mobile.ui.extensions.ViewVisibilityExtensionsKt.visibleIf(this.mboundView1, showSubtotal);
            com.taltelin.mobile.ui.extensions.ViewVisibilityExtensionsKt.visibleIf(this.mboundView2, showSubtotal);
            // The boxed value is passed on as is, null included.
            this.purchaseRefundSubtotal.setPrice(subtotal);
        }
        // 0x50 is subtotalTitle (0x10) plus invalidateAll.
        if ((dirtyFlags & 0x50L) != 0) {

            this.purchaseRefundSubtotal.setLabel(subtotalTitle);
        }
        // 0x44 is taxTitle (0x4) plus invalidateAll.
        if ((dirtyFlags & 0x44L) != 0) {

            this.purchaseRefundTax.setLabel(taxTitle);
        }
        // 0x42 is tax (0x2) plus invalidateAll.
        if ((dirtyFlags & 0x42L) != 0) {

            this.purchaseRefundTax.setPrice(tax);
        }
        // 0x41 is totalTitle (0x1) plus invalidateAll.
        if ((dirtyFlags & 0x41L) != 0) {

            this.purchaseRefundTotal.setLabel(totalTitle);
        }
        // 0x48 is total (0x8) plus invalidateAll. After setTotal alone, dirtyFlags is 0x8, so this
        // is the only block that runs.
        if ((dirtyFlags & 0x48L) != 0) {

            this.purchaseRefundTotal.setPrice(total);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): totalTitle
        flag 1 (0x2L): tax
        flag 2 (0x4L): taxTitle
        flag 3 (0x8L): total
        flag 4 (0x10L): subtotalTitle
        flag 5 (0x20L): subtotal
        flag 6 (0x40L): null (invalidateAll)
    flag mapping end*/
}
