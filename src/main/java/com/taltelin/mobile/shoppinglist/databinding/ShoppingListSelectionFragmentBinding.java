/*
 * Gives callers typed access to the product image, name and price, a KdsStepper and the
 * list_names_rv RecyclerView of the shopping_list_selection_fragment layout. Both inflate
 * overloads funnel into the three-argument form, which inflates the layout and passes the root to
 * bind. bind resolves the five children in a fixed order and returns a binding only when every one
 * is found; otherwise it throws a NullPointerException naming the first absent ID.
 */
package com.taltelin.mobile.shoppinglist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.design.components.KdsStepper;
import com.taltelin.mobile.components.product_price.ProductPriceView;
import com.taltelin.mobile.shoppinglist.R;

/**
 * A view binding class that allows referencing {@link View} components defined in the associated layout
 * file (shopping_list_selection_fragment).
 */
public final class ShoppingListSelectionFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivProductImage;

  @NonNull
  public final KdsStepper kdsStepper;

  @NonNull
  public final RecyclerView listNamesRv;

  @NonNull
  public final TextView tvProductName;

  /**
   * Typed as ProductPriceView; the lookup in bind fails with ClassCastException if the view with
   * ID tv_product_price is of another type.
   */
  @NonNull
  public final ProductPriceView tvProductPrice;

  private ShoppingListSelectionFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivProductImage, @NonNull KdsStepper kdsStepper,
      @NonNull RecyclerView listNamesRv, @NonNull TextView tvProductName,
      @NonNull ProductPriceView tvProductPrice) {
    this.rootView = rootView;
    this.ivProductImage = ivProductImage;
    this.kdsStepper = kdsStepper;
    this.listNamesRv = listNamesRv;
    this.tvProductName = tvProductName;
    this.tvProductPrice = tvProductPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShoppingListSelectionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShoppingListSelectionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps root equal to the layout root handed to bind; the optional
    // addView below then attaches it and requires a non-null parent.
    View root = inflater.inflate(R.layout.shopping_list_selection_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShoppingListSelectionFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup so that, after a break, it identifies the failing view; if
    // kds_stepper and list_names_rv are both missing, kds_stepper is reported since it is searched
    // first.
    missingId: {
      id = R.id.iv_product_image;
      ImageView ivProductImage = ViewBindings.findChildViewById(rootView, id);
      if (ivProductImage == null) {
        break missingId;
      }

      id = R.id.kds_stepper;
      KdsStepper kdsStepper = ViewBindings.findChildViewById(rootView, id);
      if (kdsStepper == null) {
        break missingId;
      }

      id = R.id.list_names_rv;
      RecyclerView listNamesRv = ViewBindings.findChildViewById(rootView, id);
      if (listNamesRv == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_product_price;
      ProductPriceView tvProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProductPrice == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the cast requires the root to be a
      // LinearLayout.
      return new ShoppingListSelectionFragmentBinding((LinearLayout) rootView, ivProductImage,
          kdsStepper, listNamesRv, tvProductName, tvProductPrice);
    }
    // The resource name turns the integer ID into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
