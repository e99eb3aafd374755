/*
 * Gives typed access to the leave-behind row: a LinearLayout holder, its image, and the
 * FrameLayout root. inflate builds the tree from the layout and routes it through bind, which
 * looks up the two children by id and stops at the first absent one. The root is stored twice: as
 * the private rootView returned by getRoot and as the public sbgProductBackground field.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

public final class SeasonalCartLeaveBehindItemViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout productLeaveBehind;

  @NonNull
  public final ImageView productLeaveBehindImage;

  @NonNull
  public final FrameLayout sbgProductBackground;

  private SeasonalCartLeaveBehindItemViewBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout productLeaveBehind, @NonNull ImageView productLeaveBehindImage,
      @NonNull FrameLayout sbgProductBackground) {
    this.rootView = rootView;
    this.productLeaveBehind = productLeaveBehind;
    this.productLeaveBehindImage = productLeaveBehindImage;
    this.sbgProductBackground = sbgProductBackground;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeasonalCartLeaveBehindItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeasonalCartLeaveBehindItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes layout parameters during inflation. Attaching happens
    // afterwards, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.seasonal_cart_leave_behind_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeasonalCartLeaveBehindItemViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // These ids come from com.dratetia.mobile.R, so the layout must define them under that
      // package's resources.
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

      // The root is taken only after both lookups succeed. A wrong root type therefore surfaces as
      // ClassCastException here, after any missing-view error would already have been thrown.
      FrameLayout sbgProductBackground = (FrameLayout) rootView;

      return new SeasonalCartLeaveBehindItemViewBinding((FrameLayout) rootView, productLeaveBehind,
          productLeaveBehindImage, sbgProductBackground);
    }
    // product_leave_behind is checked before the image. If both are absent, only
    // product_leave_behind appears in the message, resolved to a name through the root's
    // Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
