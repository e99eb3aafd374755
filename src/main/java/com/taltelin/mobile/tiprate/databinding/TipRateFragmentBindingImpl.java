/*
 * Binds the tip-and-rate screen layout to a TipRateViewModel. It pushes the model's star rating,
 * problem-count text and over-40 flag, plus six LiveData strings, into the views, and shows one of
 * two included tag layouts. The long bitmask mDirtyFlags records what changed. setTipRateData sets
 * 0x100, invalidateAll sets 0x200, and each onChange handler sets one bit for its LiveData or
 * included binding. executeBindings snapshots and clears that mask under a lock, then re-reads
 * only the values whose bits are set. It re-registers LiveData observers at local slots 2 to 7,
 * writes the affected views, and finally runs both included bindings.
 */
package com.taltelin.mobile.tiprate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.taltelin.mobile.tiprate.BR;
import com.taltelin.mobile.tiprate.R;

/**
 * Each call that changes mTipRateData or mDirtyFlags also requests a rebind, so the view updates
 * happen later, in executeBindings.
 */
public class TipRateFragmentBindingImpl extends TipRateFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The table has 36 entries, one per slot of the bindings array that mapBindings fills.
        sIncludes = new ViewDataBinding.IncludedLayouts(36);
        // The view at slot 4 (llTipTags) hosts two included layouts, stored at slots 10 and 11,
        // which the constructor casts to the dollar and percent tag bindings.
        sIncludes.setIncludes(4, 
            new String[] {"tip_rate_dollar_tags", "tip_rate_percent_tags"},
            new int[] {10, 11},
            new int[] {R.layout.tip_rate_dollar_tags,
                R.layout.tip_rate_percent_tags});
        // Views found by ID take slots 12 to 35; slots 0 to 9 are the root and the views the
        // constructor resets tags on or binds.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clTipRateMain, 12);
        sViewsWithIds.put(R.id.tvTipYourShopper, 13);
        sViewsWithIds.put(R.id.tvTipDescription, 14);
        sViewsWithIds.put(R.id.clTipRateTotals, 15);
        sViewsWithIds.put(R.id.tvTipRateBeforeTipString, 16);
        sViewsWithIds.put(R.id.tipRateDivider1, 17);
        sViewsWithIds.put(R.id.tipRateTagNone, 18);
        sViewsWithIds.put(R.id.tipRateTagOther, 19);
        sViewsWithIds.put(R.id.tipRateDivider2, 20);
        sViewsWithIds.put(R.id.tvTotalAfterTipString, 21);
        sViewsWithIds.put(R.id.tvRateLabel, 22);
        sViewsWithIds.put(R.id.clRate, 23);
        sViewsWithIds.put(R.id.tvFeedbackHelps, 24);
        sViewsWithIds.put(R.id.tvTellUsMoreLabel, 25);
        sViewsWithIds.put(R.id.llTellUsMore, 26);
        sViewsWithIds.put(R.id.clReportProblems, 27);
        sViewsWithIds.put(R.id.ivReportProblems, 28);
        sViewsWithIds.put(R.id.tvReportProblems, 29);
        sViewsWithIds.put(R.id.clLeaveComments, 30);
        sViewsWithIds.put(R.id.ivLeaveComments, 31);
        sViewsWithIds.put(R.id.tvLeaveComments, 32);
        sViewsWithIds.put(R.id.clReportPoorService, 33);
        sViewsWithIds.put(R.id.ivReportPoorService, 34);
        sViewsWithIds.put(R.id.tvReportPoorService, 35);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundRoot;

    public TipRateFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and fills a 36-entry array, using sIncludes and
        // sViewsWithIds to place each view or included binding in its slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private TipRateFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of local observable slots, matching onFieldChange cases 0 to 7 and
        // flag bits 0 to 7; each cast index must match the slot that mapBindings used for that
        // view.
        super(bindingComponent, root, 8
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[28]
            , (com.taltelin.design.components.KdsRatingBar) bindings[6]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[4]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[20]
            , (com.taltelin.mobile.tiprate.databinding.TipRateDollarTagsBinding) bindings[10]
            , (com.taltelin.mobile.tiprate.databinding.TipRatePercentTagsBinding) bindings[11]
            , (com.taltelin.design.components.KdsTags) bindings[18]
            , (com.taltelin.design.components.KdsTags) bindings[19]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        // With mapping done, these views' tags are reset to null, which leaves getTag free for
        // other code.
        this.krbRating.setTag(null);
        this.llTipTags.setTag(null);
        this.boundRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundRoot.setTag(null);
        // Registers each included binding as a child of this one; executeBindings ends by running
        // both children.
        setContainedBinding(this.tipRateDollarTags);
        setContainedBinding(this.tipRatePercentTags);
        this.tvPoorServiceReported.setTag(null);
        this.tvTipRateBeforeTip.setTag(null);
        this.tvTipRateTipAmount.setTag(null);
        this.tvTipRateTipAmountString.setTag(null);
        this.tvTotalAfterTip.setTag(null);
        this.tvUserComment.setTag(null);
        this.tvYouReportedProblems.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings fills every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 9 (0x200) appears in every group mask in executeBindings, so this single bit
                // forces every branch. For example, 0x200 & 0x304 = 0x200, which is nonzero; it
                // also replaces the all-ones starting value.
                mDirtyFlags = 0x200L;
        }
        // The included bindings keep their own dirty masks, so they have to be invalidated
        // separately.
        tipRateDollarTags.invalidateAll();
        tipRatePercentTags.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this mask is nonzero or if either child still has pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (tipRateDollarTags.hasPendingBindings()) {
            return true;
        }
        if (tipRatePercentTags.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.tipRateData is accepted; any other id returns false and changes nothing. An
        // object that is not a TipRateViewModel throws ClassCastException at the cast.
        boolean variableSet = true;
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
        // Null is allowed. executeBindings then leaves rating 0 and null strings, and with
        // isOver40n false it computes !false = true, so the percent tags row gets the true flag.
        this.mTipRateData = TipRateData;
        synchronized(this) {
            // Bit 8 (0x100) is in every group mask, so replacing the model re-reads all derived
            // values and re-registers all six LiveData observers.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.tipRateData);
        // Schedules executeBindings rather than updating the views in this call.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner on to both children so that their LiveData observation follows
        // this lifecycle too.
        super.setLifecycleOwner(lifecycleOwner);
        tipRateDollarTags.setLifecycleOwner(lifecycleOwner);
        tipRatePercentTags.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration (2 to 7) or a child slot (0
        // or 1). An unknown id returns false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeTipRateDollarTags((com.taltelin.mobile.tiprate.databinding.TipRateDollarTagsBinding) object, fieldId);
            case 1 :
                return onChangeTipRatePercentTags((com.taltelin.mobile.tiprate.databinding.TipRatePercentTagsBinding) object, fieldId);
            case 2 :
                return onChangeTipRateDataTipAmountStr((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeTipRateDataTotalAfterTipStr((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeTipRateDataTotalBeforeTipStr((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeTipRateDataTipTotalStr((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeTipRateDataPoorServicesDisplayText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeTipRateDataUserComment((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets 0x1 only for BR._all. No group mask in executeBindings includes 0x1 or 0x2, so a child
     * change only triggers a pass whose last steps run the children.
     */
    private boolean onChangeTipRateDollarTags(com.taltelin.mobile.tiprate.databinding.TipRateDollarTagsBinding TipRateDollarTags, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTipRatePercentTags(com.taltelin.mobile.tiprate.databinding.TipRatePercentTagsBinding TipRatePercentTags, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * The handlers for slots 2 to 7 share one pattern: bit 1 << slot, set only for BR._all. For
     * example, a userComment emission at slot 7 sets 0x80, which only the 0x380 branches match.
     */
    private boolean onChangeTipRateDataTipAmountStr(androidx.lifecycle.LiveData<java.lang.String> TipRateDataTipAmountStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTipRateDataTotalAfterTipStr(androidx.lifecycle.LiveData<java.lang.String> TipRateDataTotalAfterTipStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTipRateDataTotalBeforeTipStr(androidx.lifecycle.LiveData<java.lang.String> TipRateDataTotalBeforeTipStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTipRateDataTipTotalStr(androidx.lifecycle.LiveData<java.lang.String> TipRateDataTipTotalStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTipRateDataPoorServicesDisplayText(androidx.lifecycle.LiveData<java.lang.String> TipRateDataPoorServicesDisplayText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTipRateDataUserComment(androidx.lifecycle.MutableLiveData<java.lang.String> TipRateDataUserComment, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared under the lock, so a change that arrives mid-pass
            // sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tipRateDataTipAmountStrGetValue = null;
        int tipRateDataStarRating = 0;
        java.lang.String tipRateDataTotalAfterTipStrGetValue = null;
        boolean tipRateDataIsOver40n = false;
        java.lang.String tipRateDataProblemCountString = null;
        androidx.lifecycle.LiveData<java.lang.String> tipRateDataTotalBeforeTipStr = null;
        boolean tipRateDataIsOver40 = false;
        androidx.lifecycle.LiveData<java.lang.String> tipRateDataPoorServicesDisplayText = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> tipRateDataUserComment = null;
        java.lang.String tipRateDataTotalBeforeTipStrGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> tipRateDataTipTotalStr = null;
        java.lang.String tipRateDataPoorServicesDisplayTextGetValue = null;
        java.lang.String tipRateDataTipTotalStrGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> tipRateDataTotalAfterTipStr = null;
        com.taltelin.mobile.tiprate.TipRateViewModel tipRateData = mTipRateData;
        androidx.lifecycle.LiveData<java.lang.String> tipRateDataTipAmountStr = null;
        java.lang.String tipRateDataUserCommentGetValue = null;

        // 0x3fc covers bits 2 to 9. A pass where only child bits (0x1 or 0x2) are set skips all
        // model reads.
        if ((dirtyFlags & 0x3fcL) != 0) {


            // 0x300 is bits 8 and 9. These plain getters are re-read only when the model is
            // replaced or everything is invalidated, not when a LiveData emits.
            if ((dirtyFlags & 0x300L) != 0) {

                    if (tipRateData != null) {
                        // read tipRateData.problemCountString
                        tipRateDataProblemCountString = tipRateData.getProblemCountString();
                        // read tipRateData.isOver40
                        tipRateDataIsOver40n = tipRateData.isOver40();
                        // read tipRateData.starRating
                        tipRateDataStarRating = tipRateData.getStarRating();
                    }


                    // read !tipRateData.isOver40
                    tipRateDataIsOver40 = !tipRateDataIsOver40n;
            }
            // 0x304 is bits 2, 8 and 9, so tipAmountStr is re-read on a model change, a full
            // invalidation, or its own emission.
            if ((dirtyFlags & 0x304L) != 0) {

                    if (tipRateData != null) {
                        // read tipRateData.tipAmountStr
                        tipRateDataTipAmountStr = tipRateData.getTipAmountStr();
                    }
                    // Moves the slot-2 observer to the current LiveData, or drops it when that is
                    // null. Emissions from a replaced model's LiveData then no longer reach
                    // onFieldChange.
                    updateLiveDataRegistration(2, tipRateDataTipAmountStr);


                    // getValue can still be null before the LiveData is first set; that null is
                    // passed on to the TextView.
                    if (tipRateDataTipAmountStr != null) {
                        // read tipRateData.tipAmountStr.getValue()
                        tipRateDataTipAmountStrGetValue = tipRateDataTipAmountStr.getValue();
                    }
            }
            // Slots 3 to 7 repeat the slot-2 pattern with masks 0x308, 0x310, 0x320, 0x340 and
            // 0x380.
            if ((dirtyFlags & 0x308L) != 0) {

                    if (tipRateData != null) {
                        // read tipRateData.totalAfterTipStr
                        tipRateDataTotalAfterTipStr = tipRateData.getTotalAfterTipStr();
                    }
                    updateLiveDataRegistration(3, tipRateDataTotalAfterTipStr);


                    if (tipRateDataTotalAfterTipStr != null) {
                        // read tipRateData.totalAfterTipStr.getValue()
                        tipRateDataTotalAfterTipStrGetValue = tipRateDataTotalAfterTipStr.getValue();
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (tipRateData != null) {
                        // read tipRateData.totalBeforeTipStr
                        tipRateDataTotalBeforeTipStr = tipRateData.getTotalBeforeTipStr();
                    }
                    updateLiveDataRegistration(4, tipRateDataTotalBeforeTipStr);


                    if (tipRateDataTotalBeforeTipStr != null) {
                        // read tipRateData.totalBeforeTipStr.getValue()
                        tipRateDataTotalBeforeTipStrGetValue = tipRateDataTotalBeforeTipStr.getValue();
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (tipRateData != null) {
                        // read tipRateData.tipTotalStr
                        tipRateDataTipTotalStr = tipRateData.getTipTotalStr();
                    }
                    updateLiveDataRegistration(5, tipRateDataTipTotalStr);


                    if (tipRateDataTipTotalStr != null) {
                        // read tipRateData.tipTotalStr.getValue()
                        tipRateDataTipTotalStrGetValue = tipRateDataTipTotalStr.getValue();
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (tipRateData != null) {
                        // read tipRateData.poorServicesDisplayText
                        tipRateDataPoorServicesDisplayText = tipRateData.getPoorServicesDisplayText();
                    }
                    updateLiveDataRegistration(6, tipRateDataPoorServicesDisplayText);


                    if (tipRateDataPoorServicesDisplayText != null) {
                        // read tipRateData.poorServicesDisplayText.getValue()
                        tipRateDataPoorServicesDisplayTextGetValue = tipRateDataPoorServicesDisplayText.getValue();
                    }
            }
            if ((dirtyFlags & 0x380L) != 0) {

                    if (tipRateData != null) {
                        // read tipRateData.userComment
                        tipRateDataUserComment = tipRateData.getUserComment();
                    }
                    // userComment is a MutableLiveData, but this code only reads its value into
                    // tvUserComment; nothing here writes the view's text back into it.
                    updateLiveDataRegistration(7, tipRateDataUserComment);


                    if (tipRateDataUserComment != null) {
                        // read tipRateData.userComment.getValue()
                        tipRateDataUserCommentGetValue = tipRateDataUserComment.getValue();
                    }
            }
        }
        // View writes run outside the lock and use the same masks as the reads, so a view is
        // written only when its source was re-read. For example, with only 0x40 set, only
        // tvPoorServiceReported is updated.
        if ((dirtyFlags & 0x300L) != 0) {

            this.krbRating.setRate(tipRateDataStarRating);
            // The two tag roots get opposite flags (isOver40n and its negation), so the dollar and
            // percent rows always switch in opposition.
            com.taltelin.mobile.ui.extensions.ViewVisibilityExtensionsKt.visibleIf(this.tipRateDollarTags.getRoot(), tipRateDataIsOver40n);
            com.taltelin.mobile.ui.extensions.ViewVisibilityExtensionsKt.visibleIf(this.tipRatePercentTags.getRoot(), tipRateDataIsOver40);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvYouReportedProblems, tipRateDataProblemCountString);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPoorServiceReported, tipRateDataPoorServicesDisplayTextGetValue);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTipRateBeforeTip, tipRateDataTotalBeforeTipStrGetValue);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTipRateTipAmount, tipRateDataTipTotalStrGetValue);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTipRateTipAmountString, tipRateDataTipAmountStrGetValue);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalAfterTip, tipRateDataTotalAfterTipStrGetValue);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserComment, tipRateDataUserCommentGetValue);
        }
        // The children run after this layout's own views are written, using their own pending
        // state.
        executeBindingsOn(tipRateDollarTags);
        executeBindingsOn(tipRatePercentTags);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tipRateDollarTags
        flag 1 (0x2L): tipRatePercentTags
        flag 2 (0x4L): tipRateData.tipAmountStr
        flag 3 (0x8L): tipRateData.totalAfterTipStr
        flag 4 (0x10L): tipRateData.totalBeforeTipStr
        flag 5 (0x20L): tipRateData.tipTotalStr
        flag 6 (0x40L): tipRateData.poorServicesDisplayText
        flag 7 (0x80L): tipRateData.userComment
        flag 8 (0x100L): tipRateData
        flag 9 (0x200L): null
    flag mapping end*/
}
