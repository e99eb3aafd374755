/*
 * Binds the in-store shopping list item row layout, exposing the list icon, list-name text and
 * item-count text under a ConstraintLayout root. inflate builds the row and hands it to bind,
 * which resolves the three children by id in order and throws NullPointerException naming the
 * first one not found. Unlike the add-item row, this binding keeps the root only privately and
 * exposes it through getRoot.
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
 * View binding class for the in-store shopping list item layout
 */
public final class InStoreShoppingListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView existingListIcon;

  @NonNull
  public final TextView inStoreExistingListName;

  @NonNull
  public final TextView inStoreExistingNumItems;

  private InStoreShoppingListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView existingListIcon, @NonNull TextView inStoreExistingListName,
      @NonNull TextView inStoreExistingNumItems) {
    this.rootView = rootView;
    this.existingListIcon = existingListIcon;
    this.inStoreExistingListName = inStoreExistingListName;
    this.inStoreExistingNumItems = inStoreExistingNumItems;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InStoreShoppingListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InStoreShoppingListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attachment is left to the addView call below,
    // which runs only when attachToParent is true.
    View root = inflater.inflate(R.layout.in_store_shopping_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InStoreShoppingListItemBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block used as an early exit: any failed lookup jumps past the return to the
    // exception code, with id holding that lookup's resource id.
    missingId: {
      id = R.id.existing_list_icon;
      ImageView existingListIcon = ViewBindings.findChildViewById(rootView, id);
      if (existingListIcon == null) {
        break missingId;
      }

      id = R.id.in_store_existing_list_name;
      TextView inStoreExistingListName = ViewBindings.findChildViewById(rootView, id);
      if (inStoreExistingListName == null) {
        break missingId;
      }

      id = R.id.in_store_existing_num_items;
      TextView inStoreExistingNumItems = ViewBindings.findChildViewById(rootView, id);
      if (inStoreExistingNumItems == null) {
        break missingId;
      }

      // Built only after all three lookups succeed; the cast requires a ConstraintLayout root.
      return new InStoreShoppingListItemBinding((ConstraintLayout) rootView, existingListIcon,
          inStoreExistingListName, inStoreExistingNumItems);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
