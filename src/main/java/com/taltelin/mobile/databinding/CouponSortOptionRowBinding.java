/*
 * Binds the coupon_sort_option_row layout, a LinearLayout root that holds a label TextView and a
 * RadioButton. inflate builds the tree and passes its root to bind. bind looks up the label and
 * then the radio button by id and stores them in final fields. If a child is not found, bind
 * throws a NullPointerException that names that id.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

public final class CouponSortOptionRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView sortLabel;

  @NonNull
  public final RadioButton sortSelection;

  private CouponSortOptionRowBinding(@NonNull LinearLayout rootView, @NonNull TextView sortLabel,
      @NonNull RadioButton sortSelection) {
    this.rootView = rootView;
    this.sortLabel = sortLabel;
    this.sortSelection = sortSelection;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponSortOptionRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponSortOptionRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind casts the LinearLayout root. When attachToParent is true the
    // root is then added to parent, which must be non-null.
    View root = inflater.inflate(R.layout.coupon_sort_option_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponSortOptionRowBinding bind(@NonNull View rootView) {
    // id holds the child being looked up, so a missing one can be reported by name.
    int id;
    // If sortLabel is missing, the block is left with id equal to the sortLabel id, so the message
    // names that id even when sortSelection is missing too. A found view of the wrong type throws
    // ClassCastException on assignment instead.
    missingId: {
      id = com.dratetia.mobile.R.id.sortLabel;
      TextView sortLabel = ViewBindings.findChildViewById(rootView, id);
      if (sortLabel == null) {
        break missingId;
      }

      id = com.dratetia.mobile.R.id.sortSelection;
      RadioButton sortSelection = ViewBindings.findChildViewById(rootView, id);
      if (sortSelection == null) {
        break missingId;
      }

      return new CouponSortOptionRowBinding((LinearLayout) rootView, sortLabel, sortSelection);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
