/*
 * Holds typed references to the views of the swipeable freeform list item layout, whose root is a
 * FrameLayout. The one-argument inflate passes a null parent and no attach. The three-argument
 * inflate inflates the layout, adds it to the parent only when asked, then hands the root to bind.
 * bind looks up each required child by id in a fixed order and wraps the nested item view in its
 * own binding. It throws on the first missing view, and because the constructor is private,
 * instances come only from bind.
 */
package com.taltelin.mobile.shoppinglist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.shoppinglist.R;

/**
 * A view binding class that allows referencing {@link View} components defined in the associated layout
 * file.
 */
public final class SwipeableInStoreFreeformShoppingListItemBinding implements ViewBinding {
  /**
   * The root returned by getRoot; it is the same view passed to bind, cast to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout checkboxContainer;

  /**
   * A nested binding built over the child whose id is in_store_freeform_shopping_list_item, giving
   * typed access to that child's own views.
   */
  @NonNull
  public final InStoreFreeformShoppingListItemBinding inStoreFreeformShoppingListItem;

  @NonNull
  public final CheckBox itemCheckbox;

  @NonNull
  public final LinearLayout listLeaveBehind;

  @NonNull
  public final ImageView listLeaveBehindImage;

  @NonNull
  public final LinearLayout listViewCell;

  private SwipeableInStoreFreeformShoppingListItemBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout checkboxContainer,
      @NonNull InStoreFreeformShoppingListItemBinding inStoreFreeformShoppingListItem,
      @NonNull CheckBox itemCheckbox, @NonNull LinearLayout listLeaveBehind,
      @NonNull ImageView listLeaveBehindImage, @NonNull LinearLayout listViewCell) {
    this.rootView = rootView;
    this.checkboxContainer = checkboxContainer;
    this.inStoreFreeformShoppingListItem = inStoreFreeformShoppingListItem;
    this.itemCheckbox = itemCheckbox;
    this.listLeaveBehind = listLeaveBehind;
    this.listLeaveBehindImage = listLeaveBehindImage;
    this.listViewCell = listViewCell;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SwipeableInStoreFreeformShoppingListItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwipeableInStoreFreeformShoppingListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent supply layout params while inflate still
    // returns the inflated view rather than the parent. The explicit addView below then attaches
    // it when requested.
    View root = inflater.inflate(R.layout.swipeable_in_store_freeform_shopping_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwipeableInStoreFreeformShoppingListItemBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its id for the error message.
    int id;
    missingId: {
      // The lookup order only decides which id is reported when several views are missing, since
      // the block exits at the first null.
      id = R.id.checkbox_container;
      FrameLayout checkboxContainer = ViewBindings.findChildViewById(rootView, id);
      if (checkboxContainer == null) {
        break missingId;
      }

      id = R.id.in_store_freeform_shopping_list_item;
      View inStoreFreeformShoppingListItem = ViewBindings.findChildViewById(rootView, id);
      if (inStoreFreeformShoppingListItem == null) {
        break missingId;
      }
      // The found child is wrapped in its own binding right away, before the remaining ids here
      // are looked up.
      InStoreFreeformShoppingListItemBinding binding_inStoreFreeformShoppingListItem = InStoreFreeformShoppingListItemBinding.bind(inStoreFreeformShoppingListItem);

      id = R.id.item_checkbox;
      CheckBox itemCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (itemCheckbox == null) {
        break missingId;
      }

      id = R.id.list_leave_behind;
      LinearLayout listLeaveBehind = ViewBindings.findChildViewById(rootView, id);
      if (listLeaveBehind == null) {
        break missingId;
      }

      id = R.id.list_leave_behind_image;
      ImageView listLeaveBehindImage = ViewBindings.findChildViewById(rootView, id);
      if (listLeaveBehindImage == null) {
        break missingId;
      }

      id = R.id.list_view_cell;
      LinearLayout listViewCell = ViewBindings.findChildViewById(rootView, id);
      if (listViewCell == null) {
        break missingId;
      }

      // All six views were found, but the cast still throws ClassCastException if the root handed
      // to bind is not a FrameLayout.
      return new SwipeableInStoreFreeformShoppingListItemBinding((FrameLayout) rootView,
          checkboxContainer, binding_inStoreFreeformShoppingListItem, itemCheckbox,
          listLeaveBehind, listLeaveBehindImage, listViewCell);
    }
    // Turns the numeric id into its package:type/entry resource name, so a missing checkbox gives
    // a name ending in id/item_checkbox.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException here reports a missing view in the layout, not a null argument.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
