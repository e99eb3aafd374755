/*
 * Binds leave_behind_product_view_in_store_mode to typed fields with the same shape as the plain
 * leave-behind binding: a CardView root, a LinearLayout and an ImageView. Only the inflated layout
 * resource differs, so this layout must also use the IDs product_leave_behind and
 * product_leave_behind_image for bind to succeed. The inflate overloads build the tree and pass it
 * to bind. bind throws NullPointerException naming the first child it cannot find.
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

public final class LeaveBehindProductViewInStoreModeBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout productLeaveBehind;

  @NonNull
  public final ImageView productLeaveBehindImage;

  private LeaveBehindProductViewInStoreModeBinding(@NonNull CardView rootView,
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
  public static LeaveBehindProductViewInStoreModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeaveBehindProductViewInStoreModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the card itself; when attachToParent is true, parent
    // must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.leave_behind_product_view_in_store_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeaveBehindProductViewInStoreModeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The child IDs resolve through com.dratetia.mobile.R, not the com.taltelin.mobile.R class that
      // supplies the layout.
      id = com.dratetia.mobile.R.id.product_leave_behind;
      // If product_leave_behind is missing, id still holds it when the block is left, so the error
      // names it and the image lookup is skipped.
      LinearLayout productLeaveBehind = ViewBindings.findChildViewById(rootView, id);
      if (productLeaveBehind == null) {
        break missingId;
      }

      id = com.dratetia.mobile.R.id.product_leave_behind_image;
      ImageView productLeaveBehindImage = ViewBindings.findChildViewById(rootView, id);
      if (productLeaveBehindImage == null) {
        break missingId;
      }

      return new LeaveBehindProductViewInStoreModeBinding((CardView) rootView, productLeaveBehind,
          productLeaveBehindImage);
    }
    // The message is built from the ID that failed, resolved through this root view's Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
