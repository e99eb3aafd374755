package com.taltelin.mobile.mypurchases.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taltelin.mobile.mypurchases.BR;
import com.taltelin.mobile.mypurchases.R;

public class PastOrderWidgetListItemBindingImpl extends PastOrderWidgetListItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to their slots in the binding's view array. These two views get no expressions;
   * they are looked up by id only.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.past_order_widget_icon, 4);
    sViewsWithIds.put(R.id.my_purchases_navigation_chevron, 5);
  }

  @NonNull
  private final ConstraintLayoutHolder mboundView0Holder = null;
}
