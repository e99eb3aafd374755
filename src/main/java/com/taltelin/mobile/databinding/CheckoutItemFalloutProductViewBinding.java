/*
 * Binds checkout_item_fallout_product_view: a CardView root with an add-to-list Button and a plain
 * View named productBorder. bind requires both and throws a NullPointerException naming whichever
 * is missing first. inflate only creates the tree and passes it to bind.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

/**
 * A view binding class for the checkout_item_fallout_product_view.xml layout file
 */
public final class CheckoutItemFalloutProductViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button itemFalloutAddToListButton;

  /**
   * Typed as a plain View, so a view of any class with this id satisfies the lookup.
   */
  @NonNull
  public final View productBorder;

  private CheckoutItemFalloutProductViewBinding(@NonNull CardView rootView,
      @NonNull Button itemFalloutAddToListButton, @NonNull View productBorder) {
    this.rootView = rootView;
    this.itemFalloutAddToListButton = itemFalloutAddToListButton;
    this.productBorder = productBorder;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckoutItemFalloutProductViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckoutItemFalloutProductViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added by hand only when attachToParent is true. That path needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.checkout_item_fallout_product_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckoutItemFalloutProductViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The button is checked first, so if both views are missing, the error names the button's
      // id.
      id = R.id.item_fallout_add_to_list_button;
      Button itemFalloutAddToListButton = ViewBindings.findChildViewById(rootView, id);
      if (itemFalloutAddToListButton == null) {
        break missingId;
      }

      id = R.id.product_border;
      View productBorder = ViewBindings.findChildViewById(rootView, id);
      if (productBorder == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view passed in is not a CardView.
      return new CheckoutItemFalloutProductViewBinding((CardView) rootView, itemFalloutAddToListButton, productBorder);
    }
    // Converts the stored id to its resource name so the exception says which view the layout
    // lacks.
    String missingId2 = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
  }
}
