/*
 * Binds the leave_behind_product_view layout to two typed fields: a CardView root holding a
 * LinearLayout and an ImageView. inflate builds the tree from com.taltelin.mobile.R and hands it
 * to bind. bind looks up both children in order and throws NullPointerException naming the first
 * one missing.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

public final class LeaveBehindProductViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout productLeaveBehind;

  @NonNull
  public final ImageView productLeaveBehindImage;

  private LeaveBehindProductViewBinding(@NonNull CardView rootView,
      @NonNull LinearLayout productLeaveBehind, @NonNull ImageView productLeaveBehindImage) {
    this.rootView = rootView;
    this.productLeaveBehind = productLeaveBehind;
    this.productLeaveBehindImage = productLeaveBehindImage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LeaveBehindProductViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the card is returned detached and the caller must add it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeaveBehindProductViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the card as the returned view, which bind needs.
    // Here parent only supplies layout params, and it must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.leave_behind_product_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeaveBehindProductViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // These IDs come from the com.dratetia.mobile R class while the layout comes from
      // com.taltelin.mobile.R, so both resource sets must agree on these IDs for lookup to succeed.
      id = com.dratetia.mobile.R.id.product_leave_behind;
      LinearLayout productLeaveBehind = ViewBindings.findChildViewById(rootView, id);
      if (productLeaveBehind == null) {
        break missingId;
      }

      id = com.dratetia.mobile.R.id.product_leave_behind_image;
      ImageView productLeaveBehindImage = ViewBindings.findChildViewById(rootView, id);
      if (productLeaveBehindImage == null) {
        break missingId;
      }

      // rootView is cast to CardView, so bind throws ClassCastException for a root of another type
      // even when both children are present.
      return new LeaveBehindProductViewBinding((CardView) rootView, productLeaveBehind,
          productLeaveBehindImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
