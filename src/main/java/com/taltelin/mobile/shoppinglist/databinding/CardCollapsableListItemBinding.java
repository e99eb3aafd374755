/*
 * Holds typed references to the views of the card_collapsable_list_item layout, whose root is a
 * FrameLayout. Both inflate overloads inflate the layout and hand its root to bind, which looks up
 * nine required child views by ID and builds the instance only when all of them are found. The
 * fields are set once in the constructor and never reassigned, so a binding stays tied to the one
 * view tree it was built from.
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
import com.taltelin.mobile.shoppinglist.R;

// clang-format off
public final class CardCollapsableListItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView collapseIcon;

  @NonNull
  public final LinearLayout expandedView;

  @NonNull
  public final LinearLayout foreground;

  @NonNull
  public final CheckBox itemCheckbox;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemQuantityText;

  @NonNull
  public final LinearLayout leaveBehind;

  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final ImageView productLeaveBehindImage;

  /**
   * Private, so every instance comes from bind, which has already checked each of these views for
   * null.
   */
  private CardCollapsableListItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView collapseIcon, @NonNull LinearLayout expandedView, @NonNull LinearLayout foreground, @NonNull CheckBox itemCheckbox, @NonNull TextView itemName, @NonNull TextView itemQuantityText, @NonNull LinearLayout leaveBehind, @NonNull LinearLayout parentLayout, @NonNull ImageView productLeaveBehindImage) {
    this.rootView = rootView;
    this.collapseIcon = collapseIcon;
    this.expandedView = expandedView;
    this.foreground = foreground;
    this.itemCheckbox = itemCheckbox;
    this.itemName = itemName;
    this.itemQuantityText = itemQuantityText;
    this.leaveBehind = leaveBehind;
    this.parentLayout = parentLayout;
    this.productLeaveBehindImage = productLeaveBehindImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardCollapsableListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is inflated with no layout parameters from a container and
    // is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardCollapsableListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, so the parent only supplies layout parameters and bind
    // always receives the layout's own root; attaching is done by the explicit addView below.
    View root = inflater.inflate(R.layout.card_collapsable_list_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardCollapsableListItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so a break out of this labeled block leaves id at the
    // first view not found, in the order collapse_icon, expanded_view and so on down to
    // product_leave_behind_image.
    missingId: {
      id = R.id.collapse_icon;
      ImageView collapseIcon = ViewBindings.findChildViewById(rootView, id);
      if (collapseIcon == null) {
        break missingId;
      }

      id = R.id.expanded_view;
      LinearLayout expandedView = ViewBindings.findChildViewById(rootView, id);
      if (expandedView == null) {
        break missingId;
      }

      id = R.id.foreground;
      LinearLayout foreground = ViewBindings.findChildViewById(rootView, id);
      if (foreground == null) {
        break missingId;
      }

      id = R.id.item_checkbox;
      CheckBox itemCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (itemCheckbox == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_quantity_text;
      TextView itemQuantityText = ViewBindings.findChildViewById(rootView, id);
      if (itemQuantityText == null) {
        break missingId;
      }

      id = R.id.leave_behind;
      LinearLayout leaveBehind = ViewBindings.findChildViewById(rootView, id);
      if (leaveBehind == null) {
        break missingId;
      }

      id = R.id.parent_layout;
      LinearLayout parentLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentLayout == null) {
        break missingId;
      }

      id = R.id.product_leave_behind_image;
      ImageView productLeaveBehindImage = ViewBindings.findChildViewById(rootView, id);
      if (productLeaveBehindImage == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast throws ClassCastException if
      // rootView is not a FrameLayout.
      return new CardCollapsableListItemBinding((FrameLayout) rootView, collapseIcon, expandedView, foreground, itemCheckbox, itemName, itemQuantityText, leaveBehind, parentLayout, productLeaveBehindImage);
    }
    // Turns the numeric ID into its resource name so the exception message names the missing view;
    // if only item_name is absent, the message ends with id/item_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
