/*
 * Wraps the pending_order_widget_list_item layout, whose root is itself a PendingOrderWidget. The
 * item therefore exposes that single widget both as getRoot and as orderWidget. inflate creates
 * the view and hands it to bind, which only checks for null and casts, with no child lookups.
 */
package com.taltelin.mobile.purchasehistory.pendingorder.model.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltelin.mobile.purchasehistory.pendingorder.model.R;
import com.taltelin.mobile.purchasehistory.pendingorder.view.PendingOrderWidget;

public final class PendingOrderWidgetListItemBinding implements ViewBinding {
  @NonNull
  private final PendingOrderWidget rootView;

  @NonNull
  public final PendingOrderWidget orderWidget;

  private PendingOrderWidgetListItemBinding(@NonNull PendingOrderWidget rootView,
      @NonNull PendingOrderWidget orderWidget) {
    this.rootView = rootView;
    this.orderWidget = orderWidget;
  }

  @Override
  @NonNull
  public PendingOrderWidget getRoot() {
    return rootView;
  }

  @NonNull
  public static PendingOrderWidgetListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PendingOrderWidgetListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates the view detached and attaches it by hand, so bind gets the item root itself. A
    // null parent with attachToParent true makes addView throw.
    View root = inflater.inflate(R.layout.pending_order_widget_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PendingOrderWidgetListItemBinding bind(@NonNull View rootView) {
    // The explicit check raises a NullPointerException naming rootView instead of failing later
    // without a clear cause.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout root is not a PendingOrderWidget. Both
    // fields end up referencing the same object.
    PendingOrderWidget orderWidget = (PendingOrderWidget) rootView;

    return new PendingOrderWidgetListItemBinding((PendingOrderWidget) rootView, orderWidget);
  }
}
