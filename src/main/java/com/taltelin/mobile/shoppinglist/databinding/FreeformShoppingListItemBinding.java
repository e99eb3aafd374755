/*
 * Binds one freeform shopping-list row. inflate builds R.layout.freeform_shopping_list_item, and
 * bind collects three required children by id. itemLayout is the root itself, so itemLayout and
 * getRoot refer to the same ConstraintLayout. A missing child ends binding with a
 * NullPointerException naming it.
 */
package com.taltelin.mobile.shoppinglist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.shoppinglist.R;

public final class FreeformShoppingListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView findItems;

  /**
   * Same object as rootView.
   */
  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final ProgressBar itemsProcessing;

  private FreeformShoppingListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView findItems, @NonNull ConstraintLayout itemLayout,
      @NonNull TextView itemName, @NonNull ProgressBar itemsProcessing) {
    this.rootView = rootView;
    this.findItems = findItems;
    this.itemLayout = itemLayout;
    this.itemName = itemName;
    this.itemsProcessing = itemsProcessing;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FreeformShoppingListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FreeformShoppingListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is this row rather than the parent;
    // attaching, when asked, needs a non-null parent.
    View root = inflater.inflate(R.layout.freeform_shopping_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FreeformShoppingListItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it names the child that was not found.
    missingId: {
      id = R.id.find_items;
      TextView findItems = ViewBindings.findChildViewById(rootView, id);
      if (findItems == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so this step never breaks out of the block; a root
      // that is not a ConstraintLayout throws ClassCastException instead.
      ConstraintLayout itemLayout = (ConstraintLayout) rootView;

      id = R.id.item_name;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.items_processing;
      ProgressBar itemsProcessing = ViewBindings.findChildViewById(rootView, id);
      if (itemsProcessing == null) {
        break missingId;
      }

      return new FreeformShoppingListItemBinding((ConstraintLayout) rootView, findItems, itemLayout,
          itemName, itemsProcessing);
    }
    // Example: with find_items present but item_name absent, id holds R.id.item_name and the
    // message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
