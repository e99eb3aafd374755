/*
 * View binding for one row of the purchases breakdown: a ConstraintLayout holding the aim text, a
 * rating description, a rating indicator image and a rating value. inflate creates the row and
 * calls bind, which requires all four children and reports the first absent one by resource name.
 * Callers fill in a row through the fields rather than finding views themselves.
 */
package com.taltelin.mobile.optup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.optup.R;

public final class LayoutItemPurchasesBreakdownBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView aim;

  @NonNull
  public final TextView ratingDesc;

  @NonNull
  public final ImageView ratingIndicator;

  @NonNull
  public final TextView ratingValue;

  private LayoutItemPurchasesBreakdownBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView aim, @NonNull TextView ratingDesc, @NonNull ImageView ratingIndicator,
      @NonNull TextView ratingValue) {
    this.rootView = rootView;
    this.aim = aim;
    this.ratingDesc = ratingDesc;
    this.ratingIndicator = ratingIndicator;
    this.ratingValue = ratingValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemPurchasesBreakdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemPurchasesBreakdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only; attaching afterwards keeps the row root as the bound
    // view. parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_item_purchases_breakdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemPurchasesBreakdownBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in the order aim, rating_desc, rating_indicator, rating_value. If both
    // rating_desc and rating_value are absent, the message names rating_desc, since the first
    // break wins.
    missingId: {
      id = R.id.aim;
      TextView aim = ViewBindings.findChildViewById(rootView, id);
      if (aim == null) {
        break missingId;
      }

      id = R.id.rating_desc;
      TextView ratingDesc = ViewBindings.findChildViewById(rootView, id);
      if (ratingDesc == null) {
        break missingId;
      }

      id = R.id.rating_indicator;
      ImageView ratingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ratingIndicator == null) {
        break missingId;
      }

      id = R.id.rating_value;
      TextView ratingValue = ViewBindings.findChildViewById(rootView, id);
      if (ratingValue == null) {
        break missingId;
      }

      // The root is cast, so a layout whose top view is not a ConstraintLayout fails with
      // ClassCastException.
      return new LayoutItemPurchasesBreakdownBinding((ConstraintLayout) rootView, aim, ratingDesc,
          ratingIndicator, ratingValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
