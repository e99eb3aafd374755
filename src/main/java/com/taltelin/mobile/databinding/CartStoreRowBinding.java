/*
 * Binds the cart store row layout, a LinearLayout root holding three TextViews, a Button, an
 * ImageView, three RelativeLayouts and a divider View, to typed fields. The row layout field is
 * the root itself and not a looked-up child, so it and getRoot refer to the same object. bind
 * checks the nine other children in a fixed order and throws on the first one that is absent. Both
 * inflate overloads delegate to bind.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

public final class CartStoreRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, taken from the cast at the start of bind, so it is never reported
   * missing and needs no id lookup.
   */
  @NonNull
  public final LinearLayout cartStoreRowLayout;

  @NonNull
  public final Button changeButton;

  @NonNull
  public final RelativeLayout itemImageGroup;

  @NonNull
  public final ImageView mapMarker;

  @NonNull
  public final RelativeLayout storeDetailsContainer;

  @NonNull
  public final RelativeLayout storeIconContainer;

  @NonNull
  public final TextView storeInformation1;

  @NonNull
  public final TextView storeInformation2;

  @NonNull
  public final TextView storeVanityName;

  @NonNull
  public final View viewDivider;

  /**
   * Private constructor; rootView and cartStoreRowLayout receive the same LinearLayout.
   */
  private CartStoreRowBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cartStoreRowLayout, @NonNull Button changeButton,
      @NonNull RelativeLayout itemImageGroup, @NonNull ImageView mapMarker,
      @NonNull RelativeLayout storeDetailsContainer, @NonNull RelativeLayout storeIconContainer,
      @NonNull TextView storeInformation1, @NonNull TextView storeInformation2,
      @NonNull TextView storeVanityName, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.cartStoreRowLayout = cartStoreRowLayout;
    this.changeButton = changeButton;
    this.itemImageGroup = itemImageGroup;
    this.mapMarker = mapMarker;
    this.storeDetailsContainer = storeDetailsContainer;
    this.storeIconContainer = storeIconContainer;
    this.storeInformation1 = storeInformation1;
    this.storeInformation2 = storeInformation2;
    this.storeVanityName = storeVanityName;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartStoreRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it.
   */
  @NonNull
  public static CartStoreRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cart_store_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartStoreRowBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException ahead of any missing-view check.
      LinearLayout cartStoreRowLayout = (LinearLayout) rootView;

      id = R.id.change_button;
      Button changeButton = ViewBindings.findChildViewById(rootView, id);
      if (changeButton == null) {
        break missingId;
      }

      id = R.id.item_image_group;
      RelativeLayout itemImageGroup = ViewBindings.findChildViewById(rootView, id);
      if (itemImageGroup == null) {
        break missingId;
      }

      id = R.id.map_marker;
      ImageView mapMarker = ViewBindings.findChildViewById(rootView, id);
      if (mapMarker == null) {
        break missingId;
      }

      id = R.id.store_details_container;
      RelativeLayout storeDetailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (storeDetailsContainer == null) {
        break missingId;
      }

      id = R.id.store_icon_container;
      RelativeLayout storeIconContainer = ViewBindings.findChildViewById(rootView, id);
      if (storeIconContainer == null) {
        break missingId;
      }

      id = R.id.store_information_1;
      TextView storeInformation1 = ViewBindings.findChildViewById(rootView, id);
      if (storeInformation1 == null) {
        break missingId;
      }

      id = R.id.store_information_2;
      TextView storeInformation2 = ViewBindings.findChildViewById(rootView, id);
      if (storeInformation2 == null) {
        break missingId;
      }

      id = R.id.store_vanity_name;
      TextView storeVanityName = ViewBindings.findChildViewById(rootView, id);
      if (storeVanityName == null) {
        break missingId;
      }

      // This id is written viewDivider, not in snake_case like the others, and the layout's id
      // must match it exactly or bind throws.
      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The second cast repeats the first on the same object, so it cannot fail once the earlier
      // cast has succeeded.
      return new CartStoreRowBinding((LinearLayout) rootView, cartStoreRowLayout, changeButton,
          itemImageGroup, mapMarker, storeDetailsContainer, storeIconContainer, storeInformation1,
          storeInformation2, storeVanityName, viewDivider);
    }
    // Example: if store_information_1 and store_vanity_name are both missing, only
    // store_information_1 is named, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
