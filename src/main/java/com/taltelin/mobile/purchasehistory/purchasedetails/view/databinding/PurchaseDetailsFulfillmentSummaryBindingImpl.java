/*
 * Binds one FulfillmentSummary model onto the fulfillment summary layout, which holds a
 * status-and-date view, an items header, pending and past summary views, and a container at slot
 * 2. setFulfillmentSummary stores the model, sets dirty bit 0x1 and requests a rebind. Later,
 * executeBindings takes and clears the dirty bits under the instance lock, reads each model
 * property once, and pushes text, data and visibility to the child views. Every check in
 * executeBindings masks 0x3, so any model change or full invalidation rebinds all of these views
 * together.
 */
package com.taltelin.mobile.purchasehistory.purchasedetails.view.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltelin.mobile.purchasehistory.purchasedetails.view.BR;
import com.taltelin.mobile.purchasehistory.purchasedetails.view.R;

import java.time.LocalDate;

public class PurchaseDetailsFulfillmentSummaryBindingImpl extends PurchaseDetailsFulfillmentSummaryBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // mapBindings places views that have an id but no binding expression into the slots given
        // here, 6 and 7. Tagged views fill slots 0 to 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fullfilment_summary_receipt_icon, 6);
        sViewsWithIds.put(R.id.my_purchases_shipment_message_alert_layout, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    /**
     * mapBindings walks the inflated hierarchy into an 8-slot array that the private constructor
     * then unpacks by index.
     */
    public PurchaseDetailsFulfillmentSummaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private PurchaseDetailsFulfillmentSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields are tracked, which is why onFieldChange can
        // always return false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (com.taltelin.mobile.purchasehistory.purchasedetails.view.fulfillmentsummary.FulfillmentSummaryPastView) bindings[4]
            , (com.taltelin.mobile.purchasehistory.purchasedetails.view.fulfillmentsummary.FulfillmentSummaryPendingView) bindings[3]
            , (com.taltelin.mobile.purchasehistory.purchasedetails.view.fulfillmentsummary.FulfillmentStatusDateView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            );
        // mapBindings found these views by their binding tags, and the tags are cleared once the
        // views are held in fields.
        this.fulfillmentSummaryOrderedItemsHeader.setTag(null);
        this.fulfillmentSummaryPast.setTag(null);
        this.fulfillmentSummaryPending.setTag(null);
        this.fulfillmentSummaryPurchaseStatus.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first pass applies the current model, which is still null
        // at this point, to every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The bits are replaced rather than ORed. 0x2 alone still passes the 0x3 checks in
        // executeBindings, so every view is refreshed.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true from any setter or invalidateAll call until executeBindings resets the bits
        // to zero.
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
        // Only the fulfillmentSummary variable is handled here. Any other id returns false so the
        // caller knows it was not applied.
        if (BR.fulfillmentSummary == variableId) {
            setFulfillmentSummary((com.taltelin.mobile.purchasehistory.model.FulfillmentSummary) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFulfillmentSummary(@Nullable com.taltelin.mobile.purchasehistory.model.FulfillmentSummary FulfillmentSummary) {
        // The field is written before the dirty bit is set, so any pass that sees the bit reads
        // the new model.
        this.mFulfillmentSummary = FulfillmentSummary;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.fulfillmentSummary);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the bits under the lock means a setter that runs after this block
        // sets a fresh bit and schedules another pass, so its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.taltelin.mobile.purchasehistory.model.FulfillmentSummary fulfillmentSummary = mFulfillmentSummary;
        // These defaults are what the views receive when the model is null. With a null model the
        // header and past view get true, and the pending view, status view and slot-2 container
        // get false.
        double total = 0.0;
        java.lang.String itemHeaderDetails = null;
        LocalDate purchaseDate = null;
        boolean orderedHeader = false;
        boolean clickAndCollect = false;
        boolean shipment = false;
        boolean pickUpView = false;
        int itemCount = 0;
        boolean showOrderDate = false;
        boolean orderHeader = false;
        com.taltelin.mobile.purchasehistory.model.OrderStatus status = null;
        boolean pastOrderView = false;

        // 0x3 covers both the model bit 0x1 and the invalidateAll bit 0x2.
        if ((dirtyFlags & 0x3L) != 0) {



                if (fulfillmentSummary != null) {
                    // read fulfillmentSummary.date
                    purchaseDate = fulfillmentSummary.getDate();
                    // read fulfillmentSummary.showOrderDate
                    showOrderDate = fulfillmentSummary.getShowOrderDate();
                    // read fulfillmentSummary.status
                    status = fulfillmentSummary.getStatus();
                    // read fulfillmentSummary.total
                    total = fulfillmentSummary.getTotal();
                    // read fulfillmentSummary.showOrderDetailsHeader
                    orderHeader = fulfillmentSummary.getShowOrderDetailsHeader();
                    // read fulfillmentSummary.ship
                    shipment = fulfillmentSummary.isShip();
                    // read fulfillmentSummary.completed
                    clickAndCollect = fulfillmentSummary.isCompleted();
                    // read fulfillmentSummary.itemCount
                    itemCount = fulfillmentSummary.getItemCount();
                    // read fulfillmentSummary.pending
                    pickUpView = fulfillmentSummary.isPending();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(clickAndCollect) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read !shipment
                orderedHeader = !shipment;
            // The header text comes from the header view's resources. isCompleted true gives the
            // purchased-items string, and false, including a null model, gives the ordered-items
            // string.
            if (clickAndCollect) {
                    itemHeaderDetails = fulfillmentSummaryOrderedItemsHeader.getResources().getString(R.string.fulfillment_summary_purchased_items);
            }
            else {
                    itemHeaderDetails = fulfillmentSummaryOrderedItemsHeader.getResources().getString(R.string.fulfillment_summary_ordered_items);
            }


                // read !pickUpView
                pastOrderView = !pickUpView;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fulfillmentSummaryOrderedItemsHeader, itemHeaderDetails);
            // orderedHeader is the negation of isShip. A shipped summary passes false to
            // visibleIf, and any other summary passes true.
            com.taltelin.mobile.ui.extensions.ViewVisibilityExtensionsKt.visibleIf(this.fulfillmentSummaryOrderedItemsHeader, orderedHeader);
            // The past view gets the whole model plus the item count and total read from it, while
            // the pending view gets only the model.
            this.fulfillmentSummaryPast.setFulfillmentSummary(fulfillmentSummary);
            this.fulfillmentSummaryPast.setItemsCount(itemCount);
            this.fulfillmentSummaryPast.setTotal(total);
            // The past and pending views take opposite flags from isPending. For example,
            // isPending true sends false to the past view and true to the pending view.
            com.taltelin.mobile.ui.extensions.ViewVisibilityExtensionsKt.visibleIf(this.fulfillmentSummaryPast, pastOrderView);
            this.fulfillmentSummaryPending.setFulfillmentSummary(fulfillmentSummary);
            com.taltelin.mobile.ui.extensions.ViewVisibilityExtensionsKt.visibleIf(this.fulfillmentSummaryPending, pickUpView);
            // Status and date are pushed even when showOrderDate is false, so the view already
            // holds current data if it is shown later.
            this.fulfillmentSummaryPurchaseStatus.setStatus(status);
            this.fulfillmentSummaryPurchaseStatus.setTransactionDate(purchaseDate);
            com.taltelin.mobile.ui.extensions.ViewVisibilityExtensionsKt.visibleIf(this.fulfillmentSummaryPurchaseStatus, showOrderDate);
            // The slot-2 container's visibility follows getShowOrderDetailsHeader.
            com.taltelin.mobile.ui.extensions.ViewVisibilityExtensionsKt.visibleIf(this.mboundView2, orderHeader);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fulfillmentSummary
        flag 1 (0x2L): null (invalidateAll)
        flag 2 (0x4L): !fulfillmentSummary.completed
        flag 3 (0x8L): fulfillmentSummary.completed
    flag mapping end*/
}
