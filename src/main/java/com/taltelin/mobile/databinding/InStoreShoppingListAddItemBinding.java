/*
 * Binds the in-store shopping list add-item row layout, exposing its icon, name text and
 * item-count text. inflate builds the row and calls bind, which resolves the three children by id
 * in that order and fails at the first missing one. The root ConstraintLayout is also published as
 * inStoreAddListLayout, so the row can be addressed through either field.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

/**
 * View binding class for the in-store shopping list add item layout
 */
public final class InStoreShoppingListAddItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addItemIcon;

  @NonNull
  public final TextView inStoreAddItemName;

  @NonNull
  public final TextView inStoreAddItemNumItems;

  /**
   * Holds the root itself, assigned in bind by a cast rather than found by id.
   */
  @NonNull
  public final ConstraintLayout inStoreAddListLayout;

  private InStoreShoppingListAddItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView addItemIcon, @NonNull TextView inStoreAddItemName,
      @NonNull TextView inStoreAddItemNumItems,
      @NonNull ConstraintLayout inStoreAddListLayout) {
    this.rootView = rootView;
    this.addItemIcon = addItemIcon;
    this.inStoreAddItemName = inStoreAddItemName;
    this.inStoreAddItemNumItems = inStoreAddItemNumItems;
    this.inStoreAddListLayout = inStoreAddListLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InStoreShoppingListAddItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InStoreShoppingListAddItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.in_store_shopping_list_add_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InStoreShoppingListAddItemBinding bind(@NonNull View rootView) {
    int id;
    // Each id assignment comes before its lookup. A missing count text, for example, leaves id at
    // in_store_add_item_num_items after the icon and name were found.
    missingId: {
      id = R.id.add_item_icon;
      ImageView addItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (addItemIcon == null) {
        break missingId;
      }

      id = R.id.in_store_add_item_name;
      TextView inStoreAddItemName = ViewBindings.findChildViewById(rootView, id);
      if (inStoreAddItemName == null) {
        break missingId;
      }

      id = R.id.in_store_add_item_num_items;
      TextView inStoreAddItemNumItems = ViewBindings.findChildViewById(rootView, id);
      if (inStoreAddItemNumItems == null) {
        break missingId;
      }

      // No lookup here: the root is reused, so this step can only fail with ClassCastException if
      // the root is not a ConstraintLayout.
      ConstraintLayout inStoreAddListLayout = (ConstraintLayout) rootView;

      return new InStoreShoppingListAddItemBinding((ConstraintLayout) rootView, addItemIcon,
          inStoreAddItemName, inStoreAddItemNumItems, inStoreAddListLayout);
    }
    // Reached only by a break from the block above; the NullPointerException carries the full
    // resource name of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
