/*
 * Binds the checkbox_product_viewholder_row layout, a CardView row with a checkbox, an
 * availability view, a product view and a leave-behind area with an image. The inflate methods
 * create the view and pass it to bind, which looks up the five children by id and stores them in
 * public final fields. If any child is missing, bind throws instead of returning a partly filled
 * binding.
 */
package com.taltelin.mobile.enrichedproductcatalog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.components.availability.ProductAvailabilityView;
import com.taltelin.mobile.enrichedproductcatalog.R;

public final class CheckboxProductViewholderRowBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * These fields are set once in the constructor, and bind passes them only after every lookup
   * returned a non-null view.
   */
  @NonNull
  public final CheckBox itemCheckbox;

  @NonNull
  public final ProductAvailabilityView productAvailabilityView;

  @NonNull
  public final LinearLayout productLeaveBehind;

  @NonNull
  public final ImageView productLeaveBehindImage;

  @NonNull
  public final LinearLayout productView;

  private CheckboxProductViewholderRowBinding(@NonNull CardView rootView,
      @NonNull CheckBox itemCheckbox, @NonNull ProductAvailabilityView productAvailabilityView,
      @NonNull LinearLayout productLeaveBehind, @NonNull ImageView productLeaveBehindImage,
      @NonNull LinearLayout productView) {
    this.rootView = rootView;
    this.itemCheckbox = itemCheckbox;
    this.productAvailabilityView = productAvailabilityView;
    this.productLeaveBehind = productLeaveBehind;
    this.productLeaveBehindImage = productLeaveBehindImage;
    this.productView = productView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckboxProductViewholderRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckboxProductViewholderRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is not attached here; attachment happens through addView below, which requires a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.checkbox_product_viewholder_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckboxProductViewholderRowBinding bind(@NonNull View rootView) {
    // Looks up each required child view, stopping at the first one that is missing.
    int id;
    // Breaking out of the labeled block skips the return and goes straight to the error path, and
    // id still holds the last id tried, so the message names the first missing view.
    missingId: {
      id = R.id.item_checkbox;
      // findChildViewById returns null when no view with this id is found under rootView, and that
      // null triggers the break.
      CheckBox itemCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (itemCheckbox == null) {
        break missingId;
      }

      id = R.id.product_availability_view;
      ProductAvailabilityView productAvailabilityView = ViewBindings.findChildViewById(rootView, id);
      if (productAvailabilityView == null) {
        break missingId;
      }

      id = R.id.product_leave_behind;
      LinearLayout productLeaveBehind = ViewBindings.findChildViewById(rootView, id);
      if (productLeaveBehind == null) {
        break missingId;
      }

      id = R.id.product_leave_behind_image;
      ImageView productLeaveBehindImage = ViewBindings.findChildViewById(rootView, id);
      if (productLeaveBehindImage == null) {
        break missingId;
      }

      id = R.id.product_view;
      LinearLayout productView = ViewBindings.findChildViewById(rootView, id);
      if (productView == null) {
        break missingId;
      }

      // This line is reached only when all five lookups succeeded; the root is cast to CardView,
      // so a root of another type throws ClassCastException.
      return new CheckboxProductViewholderRowBinding((CardView) rootView, itemCheckbox,
          productAvailabilityView, productLeaveBehind, productLeaveBehindImage, productView);
    }
    // getResourceName turns the numeric id into its resource name, so a layout lacking
    // product_view reports that id's full name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
