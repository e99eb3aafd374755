/*
 * Implements the past-order row binding by recording changed values in a bit mask and pushing only
 * those into the TextViews when executeBindings runs. Each setter stores its value, sets its bit,
 * notifies listeners and requests a rebind. invalidateAll sets a separate bit that every text
 * update also checks, which forces a full refresh. The mask is read and cleared under the object's
 * lock, so a setter called during a pass keeps its bit for the next pass.
 */
package com.taltelin.mobile.mypurchases.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.taltelin.mobile.mypurchases.BR;
import com.taltelin.mobile.mypurchases.R;

public class PastOrderWidgetListItemBindingImpl extends PastOrderWidgetListItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps views that have an id but no binding expression to their slot in the bindings array. The
   * icon goes to slot 4 and the chevron to slot 5, matching the casts in the private constructor.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.past_order_widget_icon, 4);
    sViewsWithIds.put(R.id.my_purchases_navigation_chevron, 5);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  public PastOrderWidgetListItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills a six-slot array: slot 0 is the root layout, slots 1 to 3 are the bound
    // TextViews, and slots 4 and 5 are the id-only ImageViews.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private PastOrderWidgetListItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the superclass constructor order, not slot order: the chevron (slot 5)
    // comes first and the icon (slot 4) third.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[5]
        , (android.widget.TextView) bindings[1]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the tags on the mapped views; setRootTag then tags the root with this binding.
    this.mboundView0.setTag(null);
    this.pastOrderWidgetHeader.setTag(null);
    this.pastOrderWidgetSubHeader.setTag(null);
    this.pastOrderWidgetTotal.setTag(null);
    setRootTag(root);
    // Runs last so the first executeBindings pass writes all three texts, even those whose values
    // are still null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns instead of OR-ing. 0x8 is the refresh bit, and every mask in executeBindings
      // includes it, so the next pass updates all three TextViews.
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero bit counts as pending, including the initial all-ones value.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns false for an id this layout does not declare. A value of the wrong type throws
    // ClassCastException at the cast.
    boolean variableSet = true;
    if (BR.header == variableId) {
      setHeader((String) variable);
    }
    else if (BR.subheader == variableId) {
      setSubheader((String) variable);
    }
    else if (BR.total == variableId) {
      setTotal((Double) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setHeader(@Nullable String header) {
    this.mHeader = header;
    synchronized(this) {
      // Bit 0x1 marks the header dirty. requestRebind schedules executeBindings instead of
      // updating the view at once.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.header);
    super.requestRebind();
  }

  @Override
  public void setSubheader(@Nullable String subheader) {
    this.mSubheader = subheader;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.subheader);
    super.requestRebind();
  }

  @Override
  public void setTotal(@Nullable Double total) {
    this.mTotal = total;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.total);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Tracks no observable fields (the local field count is 0), so no change ever arrives through
    // this path.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Takes a snapshot of the mask and clears it under the lock, then reads the values without
      // the lock. A value changed between the clear and the read is applied now and applied again
      // on the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String header = mHeader;
    String subheader = mSubheader;
    Double total = mTotal;
    String totalString = null;
    // 0xc is the total bit 0x4 plus the refresh bit 0x8. For example, after setTotal alone the
    // mask is 0x4, 0x4 & 0xc is nonzero, and only the total text is rebuilt. A total of 12.5
    // becomes "12.5"; a null total becomes "null".
    if ((dirtyFlags & 0xcL) != 0) {
      totalString = String.valueOf(total);
    }
    // 0x9 is the header bit 0x1 plus refresh 0x8, and 0xa below is the subheader bit 0x2 plus
    // refresh. After setHeader alone, 0x1 & 0xa is 0, so the subheader view is left as it is.
    if ((dirtyFlags & 0x9L) != 0) {
      TextViewBindingAdapter.setText(this.pastOrderWidgetHeader, header);
    }
    if ((dirtyFlags & 0xaL) != 0) {
      TextViewBindingAdapter.setText(this.pastOrderWidgetSubHeader, subheader);
    }
    if ((dirtyFlags & 0xcL) != 0) {
      TextViewBindingAdapter.setText(this.pastOrderWidgetTotal, totalString);
    }
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): header
      flag 1 (0x2L): subheader
      flag 2 (0x4L): total
      flag 3 (0x8L): null
  flag mapping end*/
}
