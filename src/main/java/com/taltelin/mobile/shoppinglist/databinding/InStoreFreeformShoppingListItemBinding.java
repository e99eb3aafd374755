/*
 * Binds an in-store freeform list row whose root LinearLayout doubles as itemLayout. inflate
 * builds R.layout.in_store_freeform_shopping_list_item and calls bind, which looks up the
 * item_name text and the name_layout container by id. If either child is missing, binding throws a
 * NullPointerException naming its id.
 */
package com.taltelin.mobile.shoppinglist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.shoppinglist.R;

public final class InStoreFreeformShoppingListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final LinearLayout nameLayout;

  private InStoreFreeformShoppingListItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemLayout, @NonNull TextView itemName,
      @NonNull LinearLayout nameLayout) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.itemName = itemName;
    this.nameLayout = nameLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InStoreFreeformShoppingListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InStoreFreeformShoppingListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done after inflation so bind receives this row's root, not the parent;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.in_store_freeform_shopping_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InStoreFreeformShoppingListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before id is first set, but it cannot break out of the block, so every
      // break below sees an assigned id. A root of another type throws ClassCastException.
      LinearLayout itemLayout = (LinearLayout) rootView;

      id = R.id.item_name;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      // Checked after item_name, so if both are missing only item_name is reported.
      id = R.id.name_layout;
      LinearLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      return new InStoreFreeformShoppingListItemBinding((LinearLayout) rootView, itemLayout,
          itemName, nameLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
