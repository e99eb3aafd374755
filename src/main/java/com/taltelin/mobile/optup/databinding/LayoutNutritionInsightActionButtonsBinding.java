/*
 * View binding for the insight action buttons: a FrameLayout root with a message component for the
 * no-purchases tag and two buttons, shop all items and view my purchases. bind requires all three
 * children and reports the first absent one. The fragment binding calls bind on the view under
 * action_button_container, and callers show the tag or wire up the buttons through these fields.
 */
package com.taltelin.mobile.optup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.design.components.KdsMessage;
import com.taltelin.mobile.optup.R;

public final class LayoutNutritionInsightActionButtonsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final KdsMessage noPurchasesTag;

  @NonNull
  public final Button shopAllItems;

  @NonNull
  public final Button viewMyPurchases;

  private LayoutNutritionInsightActionButtonsBinding(@NonNull FrameLayout rootView,
      @NonNull KdsMessage noPurchasesTag, @NonNull Button shopAllItems,
      @NonNull Button viewMyPurchases) {
    this.rootView = rootView;
    this.noPurchasesTag = noPurchasesTag;
    this.shopAllItems = shopAllItems;
    this.viewMyPurchases = viewMyPurchases;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNutritionInsightActionButtonsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNutritionInsightActionButtonsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout parameters. Adding the root by hand afterwards keeps the
    // FrameLayout, not parent, as the bound view, and needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.layout_nutrition_insight_action_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNutritionInsightActionButtonsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.no_purchases_tag;
      KdsMessage noPurchasesTag = ViewBindings.findChildViewById(rootView, id);
      if (noPurchasesTag == null) {
        break missingId;
      }

      id = R.id.shop_all_items;
      Button shopAllItems = ViewBindings.findChildViewById(rootView, id);
      if (shopAllItems == null) {
        break missingId;
      }

      id = R.id.view_my_purchases;
      Button viewMyPurchases = ViewBindings.findChildViewById(rootView, id);
      if (viewMyPurchases == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the root cast throws ClassCastException for a
      // top view other than FrameLayout.
      return new LayoutNutritionInsightActionButtonsBinding((FrameLayout) rootView, noPurchasesTag,
          shopAllItems, viewMyPurchases);
    }
    // For example, a layout lacking view_my_purchases breaks out on the last check, and the
    // message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
