/*
 * Binds a layout whose ConstraintLayout root holds two ImageView tabs, and gives callers leftTab
 * and rightTab directly. inflate builds the tree and passes its root to bind, which looks up both
 * tabs and throws if either one is absent.
 */
package com.taltelin.mobile.shoppinglist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.shoppinglist.R;

public final class ShoppingListViewSwitchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView leftTab;

  @NonNull
  public final ImageView rightTab;

  /**
   * Called only from bind once both tabs are found, so neither field is ever null.
   */
  private ShoppingListViewSwitchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView leftTab, @NonNull ImageView rightTab) {
    this.rootView = rootView;
    this.leftTab = leftTab;
    this.rightTab = rightTab;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShoppingListViewSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params during inflation. The root is attached by hand when
   * attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static ShoppingListViewSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shopping_list_view_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up left_tab and then right_tab. If left_tab is missing, the exception names it and
   * right_tab is never searched. The root must be a ConstraintLayout, or the cast when the object
   * is built fails.
   */
  @NonNull
  public static ShoppingListViewSwitchBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.left_tab;
      ImageView leftTab = ViewBindings.findChildViewById(rootView, id);
      if (leftTab == null) {
        break missingId;
      }

      id = R.id.right_tab;
      ImageView rightTab = ViewBindings.findChildViewById(rootView, id);
      if (rightTab == null) {
        break missingId;
      }

      return new ShoppingListViewSwitchBinding((ConstraintLayout) rootView, leftTab, rightTab);
    }
    // Reached only after a break, with id still holding the tab that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
