/*
 * Binds the in-store swipe row layout. inflate builds R.layout.in_store_swipe_row under a
 * FrameLayout root, and bind resolves six required children: a checkbox and its container, the
 * list_leave_behind layout and its image, the list_view_cell layout, and a ProductCardCouponView.
 * Lookups run in a fixed order, and the first missing one stops binding with a
 * NullPointerException naming that id, so a constructed binding never holds a null view.
 */
package com.taltelin.mobile.shoppinglist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.components.product_card_coupon.ProductCardCouponView;
import com.taltelin.mobile.shoppinglist.R;

public final class InStoreSwipeRowBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout checkboxContainer;

  @NonNull
  public final CheckBox itemCheckbox;

  @NonNull
  public final LinearLayout listLeaveBehind;

  @NonNull
  public final ImageView listLeaveBehindImage;

  @NonNull
  public final LinearLayout listViewCell;

  @NonNull
  public final ProductCardCouponView productCardCoupon;

  /**
   * Only bind calls this, after all six lookups returned non-null views.
   */
  private InStoreSwipeRowBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout checkboxContainer, @NonNull CheckBox itemCheckbox,
      @NonNull LinearLayout listLeaveBehind, @NonNull ImageView listLeaveBehindImage,
      @NonNull LinearLayout listViewCell, @NonNull ProductCardCouponView productCardCoupon) {
    this.rootView = rootView;
    this.checkboxContainer = checkboxContainer;
    this.itemCheckbox = itemCheckbox;
    this.listLeaveBehind = listLeaveBehind;
    this.listLeaveBehindImage = listLeaveBehindImage;
    this.listViewCell = listViewCell;
    this.productCardCoupon = productCardCoupon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InStoreSwipeRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InStoreSwipeRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; it is attached below so that bind
    // searches the row, not the parent.
    View root = inflater.inflate(R.layout.in_store_swipe_row, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InStoreSwipeRowBinding bind(@NonNull View rootView) {
    int id;
    // Before each findChildViewById, id is set to the id being sought, so the code after this
    // block can report which one failed without tracking it separately.
    missingId: {
      id = R.id.checkbox_container;
      FrameLayout checkboxContainer = ViewBindings.findChildViewById(rootView, id);
      if (checkboxContainer == null) {
        break missingId;
      }

      id = R.id.item_checkbox;
      CheckBox itemCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (itemCheckbox == null) {
        break missingId;
      }

      id = R.id.list_leave_behind;
      LinearLayout listLeaveBehind = ViewBindings.findChildViewById(rootView, id);
      if (listLeaveBehind == null) {
        break missingId;
      }

      id = R.id.list_leave_behind_image;
      ImageView listLeaveBehindImage = ViewBindings.findChildViewById(rootView, id);
      if (listLeaveBehindImage == null) {
        break missingId;
      }

      id = R.id.list_view_cell;
      LinearLayout listViewCell = ViewBindings.findChildViewById(rootView, id);
      if (listViewCell == null) {
        break missingId;
      }

      // Checked last, so a layout lacking both list_view_cell and product_card_coupon reports only
      // list_view_cell.
      id = R.id.product_card_coupon;
      ProductCardCouponView productCardCoupon = ViewBindings.findChildViewById(rootView, id);
      if (productCardCoupon == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout, even when all children were
      // found.
      return new InStoreSwipeRowBinding((FrameLayout) rootView, checkboxContainer, itemCheckbox,
          listLeaveBehind, listLeaveBehindImage, listViewCell, productCardCoupon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
