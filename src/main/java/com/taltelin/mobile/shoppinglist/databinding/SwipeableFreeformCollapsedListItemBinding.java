/*
 * Holds references to the views of a list row whose LinearLayout root contains a checkbox, an
 * error message with its divider, an area with an image, and a nested item layout. inflate builds
 * the tree and hands its root to bind. bind finds every required view, wraps the nested item
 * layout in its own binding, and passes everything to the private constructor. The root also
 * serves as swipeableFreeFormContainer, so those two names refer to the same view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.design.components.KdsDivider;
import com.taltelin.mobile.shoppinglist.R;

public final class SwipeableFreeformCollapsedListItemBinding implements ViewBinding {
  /**
   * The same object as swipeableFreeFormContainer, since both come from the view passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout checkboxContainer;

  @NonNull
  public final KdsDivider freeFormErrorMessageSeparator;

  /**
   * Binding for the nested item layout; that layout's own children are reached through this
   * object's fields.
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
   * A FrameLayout found by ID below the root, unlike SwipeableFreeformListItemBinding, where the
   * outer view is the root itself.
   */
  @NonNull
  public final FrameLayout outerLayout;

  /**
   * Not looked up: bind fills it with the root, cast to LinearLayout.
   */
  @NonNull
  public final LinearLayout swipeableFreeFormContainer;

  /**
   * Only bind calls this, after each lookup has succeeded, so no field is null.
   */
  private SwipeableFreeformCollapsedListItemBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout checkboxContainer, @NonNull KdsDivider freeFormErrorMessageSeparator,
      @NonNull FreeformShoppingListItemBinding freeFormShoppingListItemLayout,
      @NonNull TextView freeFromSimilarItemsErrorMessage, @NonNull CheckBox itemCheckbox,
      @NonNull LinearLayout listLeaveBehind, @NonNull ImageView listLeaveBehindImage,
      @NonNull LinearLayout listViewCell, @NonNull FrameLayout outerLayout,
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
    this.outerLayout = outerLayout;
    this.swipeableFreeFormContainer = swipeableFreeFormContainer;
  }

  /**
   * Returns the view that was inflated or passed to bind, typed as LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the row is attached nowhere and gets no layout params from a
   * container.
   */
  @NonNull
  public static SwipeableFreeformCollapsedListItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only lets the inflater build layout params, because attachToRoot is always false.
   * When attachToParent is true the row is added by hand, so the parent must be non-null in that
   * case.
   */
  @NonNull
  public static SwipeableFreeformCollapsedListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.swipeable_freeform_collapsed_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the IDs in a fixed order and stops at the first that is missing. For example, if
   * item_checkbox is absent, the exception names item_checkbox, and list_leave_behind and the IDs
   * after it are never searched, although the nested item binding has already been built by then.
   */
  @NonNull
  public static SwipeableFreeformCollapsedListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // id is reassigned before each lookup, so after a break it names the view that was not found.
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
      // The nested binding is created before the later lookups, so any failure it raises surfaces
      // ahead of them.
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

      // This resource ID is written in camel case, unlike the others, and the lookup depends on
      // that exact name.
      id = R.id.outerLayout;
      FrameLayout outerLayout = ViewBindings.findChildViewById(rootView, id);
      if (outerLayout == null) {
        break missingId;
      }

      // The root is not a child of itself, so it is taken by cast; a root that is not a
      // LinearLayout fails here with a ClassCastException.
      LinearLayout swipeableFreeFormContainer = (LinearLayout) rootView;

      return new SwipeableFreeformCollapsedListItemBinding((LinearLayout) rootView, checkboxContainer,
          freeFormErrorMessageSeparator, binding_freeFormShoppingListItemLayout,
          freeFromSimilarItemsErrorMessage, itemCheckbox, listLeaveBehind, listLeaveBehindImage,
          listViewCell, outerLayout, swipeableFreeFormContainer);
    }
    // Reached only after a break; the numeric id is turned into its resource name so the message
    // shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
