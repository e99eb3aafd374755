/*
 * Binds the views of the swipeable_in_store_freeform_shopping_list_item layout to typed final
 * fields, so callers need no per-view lookups. Either inflate overload turns the layout resource
 * into a view tree and passes its root to bind. bind looks up six child views by id in a fixed
 * order and wraps the included item in its own binding. It then builds the instance through the
 * private constructor. A caller that already holds the inflated view can call bind directly.
 */
package com.taltelin.mobile.databinding;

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

import com.taltelin.mobile.R;

public final class SwipeableInStoreFreeformShoppingListItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout checkboxContainer;

  /**
   * Wraps the included item layout in its own binding object, so the included layout's inner views
   * are reached through this field, not through this class.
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
    // Inflates with attachToRoot false even when attachment is requested, so the parent only lends
    // layout params; the addView below does the attaching, and attachToParent true with a null
    // parent fails there.
    View root = inflater.inflate(R.layout.swipeable_in_store_freeform_shopping_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwipeableInStoreFreeformShoppingListItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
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
      // The included view is bound as soon as it is found, before the checkbox and leave-behind
      // lookups run, so a later missing id throws away this nested binding along with the
      // exception.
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

      // The FrameLayout cast comes only after all six lookups succeed, so a missing id is reported
      // before a root of the wrong type fails with ClassCastException.
      return new SwipeableInStoreFreeformShoppingListItemBinding((FrameLayout) rootView,
          checkboxContainer, binding_inStoreFreeformShoppingListItem, itemCheckbox,
          listLeaveBehind, listLeaveBehindImage, listViewCell);
    }
    // id still holds the id whose lookup returned null; for example, if item_checkbox is absent,
    // id holds item_checkbox, because checkbox_container and the included item were found first.
    // getResourceName expands it to the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
