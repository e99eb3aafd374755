/*
 * Gives typed access to a category item row card: its image, name text and price component.
 * inflate builds the card from the layout and passes it to bind. bind confirms the three children
 * in order and throws with the first missing id's resource name. The returned holder's references
 * are fixed at bind time, so a row that is reused can be refilled through the same fields without
 * new lookups.
 */
package com.taltelin.mobile.storeordering.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.design.components.KdsPrice;
import com.taltelin.mobile.storeordering.view.R;

public final class StoreOrderingCategoryItemsViewHolderBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView smohCategoryItemImage;

  @NonNull
  public final TextView smohCategoryItemName;

  @NonNull
  public final KdsPrice smohCategoryItemPrice;

  /**
   * Only bind calls this, and only after every child reference has passed its null check.
   */
  private StoreOrderingCategoryItemsViewHolderBinding(@NonNull CardView rootView,
      @NonNull ImageView smohCategoryItemImage, @NonNull TextView smohCategoryItemName,
      @NonNull KdsPrice smohCategoryItemPrice) {
    this.rootView = rootView;
    this.smohCategoryItemImage = smohCategoryItemImage;
    this.smohCategoryItemName = smohCategoryItemName;
    this.smohCategoryItemPrice = smohCategoryItemPrice;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreOrderingCategoryItemsViewHolderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the card root's layout attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreOrderingCategoryItemsViewHolderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the row take the parent's layout
    // params. attachToParent true needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.store_ordering_category_items_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreOrderingCategoryItemsViewHolderBinding bind(@NonNull View rootView) {
    // Tracks the id of each lookup so a missing view can be reported by its resource name.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming exactly the view that was
    // not found.
    missingId: {
      id = R.id.smoh_category_item_image;
      ImageView smohCategoryItemImage = ViewBindings.findChildViewById(rootView, id);
      if (smohCategoryItemImage == null) {
        break missingId;
      }

      id = R.id.smoh_category_item_name;
      TextView smohCategoryItemName = ViewBindings.findChildViewById(rootView, id);
      if (smohCategoryItemName == null) {
        break missingId;
      }

      id = R.id.smoh_category_item_price;
      KdsPrice smohCategoryItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (smohCategoryItemPrice == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a CardView, even when all
      // three children were found.
      return new StoreOrderingCategoryItemsViewHolderBinding((CardView) rootView,
          smohCategoryItemImage, smohCategoryItemName, smohCategoryItemPrice);
    }
    // For example, if only the price view is absent, the image and name checks pass, and the
    // message names smoh_category_item_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
