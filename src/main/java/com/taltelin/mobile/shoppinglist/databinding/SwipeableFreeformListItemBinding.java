/*
 * Holds references to the views of a list row whose root is a CardView, with the same inner views
 * as the collapsed row: a checkbox, an error message with its divider, an area with an image, and
 * a nested item layout. inflate builds the tree and passes the root to bind. bind finds every
 * required view, wraps the nested item layout in its own binding, and passes all of them to the
 * private constructor. Here the root serves as outerCardView, while swipeableFreeFormContainer is
 * a LinearLayout found by ID.
 */
package com.taltelin.mobile.shoppinglist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.design.components.KdsDivider;
import com.taltelin.mobile.shoppinglist.R;

public final class SwipeableFreeformListItemBinding implements ViewBinding {
  /**
   * The same object as outerCardView, since both come from the view passed to bind.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final FrameLayout checkboxContainer;

  @NonNull
  public final KdsDivider freeFormErrorMessageSeparator;

  /**
   * Binding for the nested item layout, built from the view with ID
   * free_form_shopping_list_item_layout.
   */
  @NonNull
  public final FreeformShoppingListItemBinding freeFormShoppingListItemLayout;

  @NonNull
  public final TextView freeFromSimilarItemsErrorMessage;

  @NonNull
  public final CheckBox itemCheckbox;

  @NonNull
  public final LinearLayout listLeaveBehind;

  @NonNull
  public final ImageView listLeaveBehindImage;

  @NonNull
  public final LinearLayout listViewCell;

  /**
   * Not looked up: bind fills it by casting the root to CardView.
   */
  @NonNull
  public final CardView outerCardView;

  /**
   * A LinearLayout found below the root by ID, unlike the collapsed row, where this field is the
   * root itself.
   */
  @NonNull
  public final LinearLayout swipeableFreeFormContainer;

  /**
   * Only bind calls this, after every lookup has succeeded, so each field is non-null.
   */
  private SwipeableFreeformListItemBinding(@NonNull CardView rootView,
      @NonNull FrameLayout checkboxContainer, @NonNull KdsDivider freeFormErrorMessageSeparator,
      @NonNull FreeformShoppingListItemBinding freeFormShoppingListItemLayout,
      @NonNull TextView freeFromSimilarItemsErrorMessage, @NonNull CheckBox itemCheckbox,
      @NonNull LinearLayout listLeaveBehind, @NonNull ImageView listLeaveBehindImage,
      @NonNull LinearLayout listViewCell, @NonNull CardView outerCardView,
      @NonNull LinearLayout swipeableFreeFormContainer) {
    this.rootView = rootView;
    this.checkboxContainer = checkboxContainer;
    this.freeFormErrorMessageSeparator = freeFormErrorMessageSeparator;
    this.freeFormShoppingListItemLayout = freeFormShoppingListItemLayout;
    this.freeFromSimilarItemsErrorMessage = freeFromSimilarItemsErrorMessage;
    this.itemCheckbox = itemCheckbox;
    this.listLeaveBehind = listLeaveBehind;
    this.listLeaveBehindImage = listLeaveBehindImage;
    this.listViewCell = listViewCell;
    this.outerCardView = outerCardView;
    this.swipeableFreeFormContainer = swipeableFreeFormContainer;
  }

  /**
   * Returns the inflated or bound root view, typed as CardView.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the card is attached nowhere and gets no layout params from a
   * container.
   */
  @NonNull
  public static SwipeableFreeformListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only for layout params, because attachToRoot is always false. When
   * attachToParent is true the card is added by hand, which needs a non-null parent.
   */
  @NonNull
  public static SwipeableFreeformListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.swipeable_freeform_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the IDs in a fixed order and stops at the first one missing. For example, if
   * list_view_cell is absent, id holds list_view_cell, the exception names it, and
   * swipeable_free_form_container is never searched. A root that is not a CardView fails at the
   * cast with a ClassCastException.
   */
  @NonNull
  public static SwipeableFreeformListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // id is set before each lookup, so after a break it still names the view that was not found.
    missingId: {
      id = R.id.checkbox_container;
      FrameLayout checkboxContainer = ViewBindings.findChildViewById(rootView, id);
      if (checkboxContainer == null) {
        break missingId;
      }

      id = R.id.free_form_error_message_separator;
      KdsDivider freeFormErrorMessageSeparator = ViewBindings.findChildViewById(rootView, id);
      if (freeFormErrorMessageSeparator == null) {
        break missingId;
      }

      id = R.id.free_form_shopping_list_item_layout;
      View freeFormShoppingListItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (freeFormShoppingListItemLayout == null) {
        break missingId;
      }
      // The nested binding is created before the remaining lookups, so any failure it raises
      // surfaces ahead of them.
      FreeformShoppingListItemBinding binding_freeFormShoppingListItemLayout = FreeformShoppingListItemBinding.bind(freeFormShoppingListItemLayout);

      id = R.id.free_from_similar_items_error_message;
      TextView freeFromSimilarItemsErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (freeFromSimilarItemsErrorMessage == null) {
        break missingId;
      }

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

      // The child lookup searches below the root, and this card is the root itself, so it is taken
      // by cast.
      CardView outerCardView = (CardView) rootView;

      // The last lookup, which runs only after every other view in this row has been found.
      id = R.id.swipeable_free_form_container;
      LinearLayout swipeableFreeFormContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeableFreeFormContainer == null) {
        break missingId;
      }

      return new SwipeableFreeformListItemBinding((CardView) rootView, checkboxContainer,
          freeFormErrorMessageSeparator, binding_freeFormShoppingListItemLayout,
          freeFromSimilarItemsErrorMessage, itemCheckbox, listLeaveBehind, listLeaveBehindImage,
          listViewCell, outerCardView, swipeableFreeFormContainer);
    }
    // Reached only through a break; the message names the resource with the ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
