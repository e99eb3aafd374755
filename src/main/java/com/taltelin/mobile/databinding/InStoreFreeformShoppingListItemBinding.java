/*
 * Binds the in_store_freeform_shopping_list_item layout: a LinearLayout root, a nested
 * LinearLayout and a TextView item name. bind takes itemLayout from the root itself, then looks up
 * item_name and name_layout in that order, throwing a NullPointerException that names the first
 * missing id. The inflate overloads inflate unattached, optionally attach to parent, then call
 * bind.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

/**
 * A view binding class for in_store_freeform_shopping_list_item.
 */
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
    // Inflated unattached so that bind always receives the LinearLayout root rather than the
    // parent.
    View root = inflater.inflate(R.layout.in_store_freeform_shopping_list_item, parent, false);
    // A true flag needs a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InStoreFreeformShoppingListItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // itemLayout is the root cast to LinearLayout, so it and getRoot() are one object. The cast
      // runs before any lookup, so a wrong root type fails with ClassCastException even if
      // children are also missing.
      LinearLayout itemLayout = (LinearLayout) rootView;

      // If both children are absent, the exception names item_name, because it is checked first.
      id = R.id.item_name;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.name_layout;
      // name_layout must be a LinearLayout in the layout; the lookup result is assigned to that
      // type without a check here.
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
