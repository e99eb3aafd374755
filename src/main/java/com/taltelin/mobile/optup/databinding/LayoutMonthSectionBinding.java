/*
 * View binding for the month section: a ConstraintLayout with left and right chevron buttons from
 * the design components, the month name, an order-included label and a constraint Group. bind
 * resolves all five children in order and fails on the first one that is absent. The fragment
 * binding calls bind on the view it finds under month_section, and callers drive the month display
 * through these fields.
 */
package com.taltelin.mobile.optup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.design.components.KdsStatefulButton;
import com.taltelin.mobile.optup.R;

public final class LayoutMonthSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final KdsStatefulButton leftChevron;

  @NonNull
  public final TextView monthName;

  /**
   * A ConstraintLayout Group, a helper that applies visibility and similar changes to the views it
   * references; which views those are is not set here.
   */
  @NonNull
  public final Group monthNameOrderGroup;

  @NonNull
  public final TextView orderIncluded;

  @NonNull
  public final KdsStatefulButton rightChevron;

  private LayoutMonthSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull KdsStatefulButton leftChevron, @NonNull TextView monthName,
      @NonNull Group monthNameOrderGroup, @NonNull TextView orderIncluded,
      @NonNull KdsStatefulButton rightChevron) {
    this.rootView = rootView;
    this.leftChevron = leftChevron;
    this.monthName = monthName;
    this.monthNameOrderGroup = monthNameOrderGroup;
    this.orderIncluded = orderIncluded;
    this.rightChevron = rightChevron;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMonthSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMonthSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the ConstraintLayout root is what bind receives; attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_month_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMonthSectionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.left_chevron;
      KdsStatefulButton leftChevron = ViewBindings.findChildViewById(rootView, id);
      if (leftChevron == null) {
        break missingId;
      }

      id = R.id.month_name;
      TextView monthName = ViewBindings.findChildViewById(rootView, id);
      if (monthName == null) {
        break missingId;
      }

      id = R.id.month_name_order_group;
      Group monthNameOrderGroup = ViewBindings.findChildViewById(rootView, id);
      if (monthNameOrderGroup == null) {
        break missingId;
      }

      id = R.id.order_included;
      TextView orderIncluded = ViewBindings.findChildViewById(rootView, id);
      if (orderIncluded == null) {
        break missingId;
      }

      id = R.id.right_chevron;
      KdsStatefulButton rightChevron = ViewBindings.findChildViewById(rootView, id);
      if (rightChevron == null) {
        break missingId;
      }

      // Chevrons and labels are passed in lookup order. The root cast throws ClassCastException if
      // the layout's top view is not a ConstraintLayout.
      return new LayoutMonthSectionBinding((ConstraintLayout) rootView, leftChevron, monthName,
          monthNameOrderGroup, orderIncluded, rightChevron);
    }
    // id still holds the lookup that failed, e.g. right_chevron when the four earlier views exist.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
